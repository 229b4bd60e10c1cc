package com.melranor.crm.wxapi

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

object Util {

    /**
     * PNG bytes of bmp, as WeChat wants for a message thumbnail; recycles bmp afterwards when
     * needRecycle is true.
     */
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        // PNG is lossless, so the quality value has no effect.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) bmp.recycle()
        return output.toByteArray()
    }
}
