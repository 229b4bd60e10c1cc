/*
 * Preview screen built on GPreviewActivity with its own layout, where both the back view and the
 * back key close it through finish().
 */
package com.jalravex.common.ui

import android.os.Bundle
import android.widget.ImageView

import com.jalravex.common.R
import com.previewlibrary.GPreviewActivity

class ImagePreviewActivity : GPreviewActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<ImageView>(R.id.iv_preview_back).setOnClickListener { finish() }
    }

    override fun onBackPressed() {
        finish()
    }

    override fun setContentLayout(): Int {
        return R.layout.activity_image_preview
    }
}
