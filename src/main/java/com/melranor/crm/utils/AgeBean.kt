package com.melranor.crm.utils

import com.melranor.crm.entity.BaseSelectedBean

/**
 * Age choice for the wheel picker, shown as the number itself.
 */
data class AgeBean(val age: Int) : BaseSelectedBean() {
    /**
     * No padding: age 5 shows as "5", unlike NumberAdapter's "05".
     */
    override fun getShowName() = age.toString()
}
