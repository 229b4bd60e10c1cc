/*
 * Wraps a required list of person options under customerdata, with no default.
 */
package com.melranor.crm.entity

data class OrderUserPackageEntity(
        val customerdata: List<OrderUserEntity>
)
