/*
 * Opens ImagePreviewActivity through GPreviewBuilder for a list of ImagePreviewEntity items,
 * starting at the given index.
 */
package com.jalravex.common.utils

import android.app.Activity

import com.jalravex.common.entity.ImagePreviewEntity
import com.jalravex.common.ui.ImagePreviewActivity
import com.previewlibrary.GPreviewBuilder

/**
 * Description:图片预览
 */
object ImagePreviewUtil {

    /**
     * 展示预览图片
     * @param context
     * @param list 图片数据
     * @param index 当前索引
     */
    fun showPreviewImage(context: Activity, list: MutableList<ImagePreviewEntity>, index: Int) {
        // Enables single-tap close, drag, full screen and scaling; index is not checked here
        // against the size of list.
        GPreviewBuilder.from(context)
            .to(ImagePreviewActivity::class.java)
            .setData(list)
            .setCurrentIndex(index)
            .setSingleFling(true)
            .setDrag(true)
            .setFullscreen(true)
            .setIsScale(true)
            .start()
    }

}
