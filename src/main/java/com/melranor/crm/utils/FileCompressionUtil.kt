package com.melranor.crm.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import java.io.File
import java.io.FileOutputStream

object FileCompressionUtil {
    private const val MAX_SIDE = 1280
    private const val QUALITY = 80

    /**
     * Writes each image as a JPEG of at most MAX_SIDE px on its longer side into the cache dir and
     * returns the new paths in the same order. Files that cannot be decoded as images are left
     * out. Runs blocking; call it off the main thread.
     */
    fun compressImages(context: Context, paths: List<String>): MutableList<String> {
        // The mkdirs result is not checked, so an existing folder is fine.
        val dir = File(context.cacheDir, "compressed").apply { mkdirs() }
        val result = mutableListOf<String>()
        paths.forEachIndexed { index, path ->
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, bounds)
            // A file that cannot be read as an image reports no positive size and is skipped.
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return@forEachIndexed
            var sampleSize = 1
            // Halves while the result stays at or above MAX_SIDE: 4000 px gives sample 2 (2000
            // px), since 4000/4 is below 1280; exact scaling comes later.
            while (maxOf(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= MAX_SIDE) sampleSize *= 2
            val decoded = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sampleSize })
                ?: return@forEachIndexed
            val bitmap = scaleAndRotate(decoded, rotationOf(path))
            // Time plus index keeps names distinct within one call.
            val file = File(dir, "IMG_${System.currentTimeMillis()}_$index.jpg")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
            // This may be the decoded bitmap itself when no scale or rotation was needed.
            bitmap.recycle()
            result.add(file.absolutePath)
        }
        return result
    }

    /** The JPEG written here carries no EXIF, so a camera photo's orientation is applied to the pixels. */
    private fun rotationOf(path: String): Int = when (
        runCatching { ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0) }.getOrDefault(0)
    ) {
        ExifInterface.ORIENTATION_ROTATE_90 -> 90
        ExifInterface.ORIENTATION_ROTATE_180 -> 180
        ExifInterface.ORIENTATION_ROTATE_270 -> 270
        else -> 0
    }

    private fun scaleAndRotate(bitmap: Bitmap, degrees: Int): Bitmap {
        // Never scales up: 2000 px gives 0.64, while 1000 px keeps 1.
        val scale = minOf(1f, MAX_SIDE.toFloat() / maxOf(bitmap.width, bitmap.height))
        // Returns the input itself, which the caller then recycles.
        if (scale == 1f && degrees == 0) return bitmap
        val matrix = Matrix().apply { postScale(scale, scale); postRotate(degrees.toFloat()) }
        val result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        // createBitmap can return its input; only a distinct copy frees the source.
        if (result != bitmap) bitmap.recycle()
        return result
    }
}
