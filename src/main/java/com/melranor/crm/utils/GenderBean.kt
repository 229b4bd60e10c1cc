package com.melranor.crm.utils

import com.melranor.crm.entity.BaseSelectedBean

/**
 * Gender choice for the wheel picker: 1 male, 2 female.
 */
data class GenderBean(val genderId: Int, val genderName: String) : BaseSelectedBean() {
    /**
     * Shown as given; genderId is not displayed.
     */
    override fun getShowName() = genderName
}
