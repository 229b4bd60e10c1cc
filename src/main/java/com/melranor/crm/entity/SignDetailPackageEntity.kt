package com.melranor.crm.entity

import com.melranor.crm.ui.sfasign.SignDetailEntity

/**
 * Wraps the detail under a field named ordersDetails.
 */
data class SignDetailPackageEntity(
        var ordersDetails:SignDetailEntity
)
