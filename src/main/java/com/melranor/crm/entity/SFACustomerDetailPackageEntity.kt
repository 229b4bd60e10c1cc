package com.melranor.crm.entity

/**
 * Description 客户详情
 */
data class SFACustomerDetailPackageEntity(val customer: SFACustomerDetailEntity) {
}
