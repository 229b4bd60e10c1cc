/*
 * Wraps a required list of status options, which has no default value.
 */
package com.melranor.crm.entity

data class OrderStatusPackageEntity(
        val orderstatus: List<OrderStatusEntity>
)
