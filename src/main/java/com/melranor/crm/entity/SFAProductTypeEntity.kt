/*
 * Pairs a product category's id with its name, returned by getShowName.
 */
package com.melranor.crm.entity

/**
 * Description 产品类别item
 */
data class SFAProductTypeEntity(val id: Int, val name: String) : BaseSelectedBean() {
    override fun getShowName() = name
}
