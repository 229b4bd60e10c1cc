package com.melranor.crm.entity

import com.melranor.crm.ui.product.ProductEntity

/**
 * Description 产品详情
 */
data class SFAProductDetailPackageEntity(val goodslist: List<ProductEntity>) {
}
