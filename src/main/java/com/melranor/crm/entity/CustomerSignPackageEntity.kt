/*
 * Wraps the list of MainSignEntity orders held under ordersdata.
 */
package com.melranor.crm.entity

data class CustomerSignPackageEntity(var ordersdata: MutableList<MainSignEntity>)
