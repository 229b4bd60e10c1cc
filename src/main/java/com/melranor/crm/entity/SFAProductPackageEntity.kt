package com.melranor.crm.entity

/**
 * Description 产品类别
 */
data class SFAProductPackageEntity(val goodsclass: List<SFAProductTypeEntity>) {
}
