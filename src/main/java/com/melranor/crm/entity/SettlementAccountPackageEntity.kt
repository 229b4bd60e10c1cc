/*
 * Holds settlement accounts; not Parcelable, and accountdata has no default.
 */
package com.melranor.crm.entity

data class SettlementAccountPackageEntity(
        val accountdata: List<SettlementAccountEntity>
)
