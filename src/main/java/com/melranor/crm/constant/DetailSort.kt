package com.melranor.crm.constant

/**
 * Selects which detail section is shown.
 */
enum class DetailSort {
    CUSTOMER,//客户详情
    FOLLOW_UP,//跟进记录
    SIGNING//签单记录
}
