/*
 * Switches a button between expand and collapse styles while hiding or showing a group of views,
 * and renders a view to a PNG file in the external DCIM directory. view2File(view) builds a
 * timestamped path and hands off to view2File(view, dstPath). That overload draws the view through
 * view2Bitmap and writes the file, returning null when writing fails.
 */
package com.melranor.crm.controller

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.melranor.crm.R
import com.melranor.crm.controller.impl.IViewStatController

import java.io.File
import java.io.FileOutputStream

class ViewStatController : IViewStatController {

    /**
     * When mIsClose is true the button shows "expand" and every view in mCloseView is hidden;
     * otherwise it shows "collapse" and they are shown.
     */
    override fun <T : View> setViewCollapseOrOpen(context: Context, clickView: TextView, mIsClose: Boolean, mCloseView: Array<T>) {
        if (mIsClose) {
            clickView.text = context.getString(R.string.expand)
            clickView.setBackgroundResource(R.drawable.bg_c0000_radius12_cfa6604_line)
            clickView.setTextColor(ContextCompat.getColor(context, R.color.cfa6604))
        } else {
            clickView.text = context.getString(R.string.collapse)
            clickView.setBackgroundResource(R.drawable.bg_cfa6604_radius12)
            clickView.setTextColor(ContextCompat.getColor(context, R.color.cffffff))
        }
        for (t in mCloseView) {
            t.visibility = if (mIsClose) View.GONE else View.VISIBLE
        }
    }

    /**
     * The target is <external storage>/DCIM/order_share_<millis>.png, and the DCIM directory is
     * created first when missing.
     */
    fun view2File(view: View): File? {
        var baseDir = Environment.getExternalStorageDirectory().absolutePath + File.separator + Environment.DIRECTORY_DCIM

        if (!File(baseDir).exists()) {
            File(baseDir).mkdirs()
        }

        var path = File(baseDir, "order_share_" + System.currentTimeMillis() + ".png").absolutePath

        return view2File(view, path)
    }

    /**
     * Writes only when external storage is mounted. Otherwise the thrown exception is caught like
     * any I/O error, and null is returned. On success it returns a File for dstPath.
     */
    fun view2File(view: View, dstPath: String): File? {
        var bitmap = view2Bitmap(view)
        try {
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                FileOutputStream(dstPath).apply {
                    // PNG is lossless, so the quality value 100 is ignored by compress.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, this)
                    flush()
                    close()
                }
            } else {
                throw Exception("创建文件失败!")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

        return File(dstPath)
    }

    /**
     * The bitmap takes the view's current size. A view that has not been laid out has a zero width
     * or height, which makes createBitmap throw. Because view2File calls this before its try
     * block, that exception reaches the caller instead of becoming null.
     */
    fun view2Bitmap(v: View): Bitmap {
        // ARGB_8888 uses 4 bytes per pixel, so a 1080x1920 view needs about 8.3 MB.
        var bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        var canvas = Canvas(bitmap)
        v.draw(canvas)
        return bitmap
    }

}
