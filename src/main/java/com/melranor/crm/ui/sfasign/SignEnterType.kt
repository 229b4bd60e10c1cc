/*
 * Lists the ways of entering the sign form, each carrying an Int value.
 */
package com.melranor.crm.ui.sfasign

/**
 * 签收单进入类型
 */
enum class SignEnterType(val value: Int) {
    NONE(0),
    // 客户
    CUSTOMER_ID(1),
    // 签收明细
    DETAIL(2),
}
