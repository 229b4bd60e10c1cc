/*
 * Data-binding adapter: an ImageView using setImagerQrCode shows a QR-code bitmap made from the
 * bound text.
 */
@file:JvmName("ThirdPartyControllerKt")

package com.melranor.crm.controller

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.jalravex.common.utils.QrCodeUtil

@BindingAdapter("setImagerQrCode")
fun setImagerQrCode(imagerView: ImageView, text: String) {
    imagerView.setImageBitmap(QrCodeUtil.createQRCodeDeleteWhite(text))
}
