/*
 * Converts, blurs, rescales, crops and caches bitmaps. Blurring runs through RenderScript's
 * Gaussian intrinsic on API 17 and up. The cache writes a JPEG to the external cache directory and
 * records its path in SpUtils under BITMAP_SAVE_KEY plus a caller key, which getBitmapForUri later
 * reads back.
 */
package com.jalravex.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class BitmapUtils {
    /**
     * SP存放当前图片 Url 的key的前部分名字
     */
    public static final String BITMAP_SAVE_KEY = "BitmapUtils_BITMAP_SAVE_KEY";

    /**
     * view->图片
     */
    public static Bitmap viewToBitmap(View view) {
        // The view must already be measured; a zero measured width or height makes createBitmap
        // throw.
        Bitmap b = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        view.draw(canvas);
        return b;
    }

    /**
     * 获取模糊背景
     *
     * @param context
     * @param bitmap  需要进行模糊变化的BitMap
     * @param radius  模糊范围（25f）
     * @return
     */
    public static Bitmap getBlurBitmap(Context context, Bitmap bitmap, int radius) {
        // Below API 17 the input comes back untouched; otherwise the input is recycled inside
        // blurBitmap, so callers must use only the returned bitmap.
        if (Build.VERSION.SDK_INT >= 17) {
            return blurBitmap(context, bitmap, radius);
        } else
            return bitmap;
    }

    /**
     * 实现图片模糊
     *
     * @param context
     * @param bitmap
     * @param radius  模糊范围（25f）
     * @return
     */
    private static Bitmap blurBitmap(Context context, Bitmap bitmap, int radius) {
        // The radius passed to setRadius must be above 0 and at most 25, or RenderScript throws.
        if (Build.VERSION.SDK_INT >= 17) {
            Bitmap outBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            // 创建RenderScript
            RenderScript rs = RenderScript.create(context);
            // 创建高斯模糊对象
            ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            // 创建Allocations分配内存
            Allocation allIn = Allocation.createFromBitmap(rs, bitmap);
            Allocation allOut = Allocation.createFromBitmap(rs, outBitmap);
            //设置渲染的模糊程度 (值越大越模糊, 25f是最大模糊度)
            blurScript.setRadius(radius);
            //设置blurScript的input为Allocations分配的内存
            blurScript.setInput(allIn);
            // 将输出数据保存到输出内存中
            blurScript.forEach(allOut);
            // 将数据填充到Allocations中
            allOut.copyTo(outBitmap);
            // 回收内存
            bitmap.recycle();
            // 释放RenderScript
            rs.destroy();
            return outBitmap;
        } else
            return bitmap;
    }

    public static Bitmap getBitmap(Context context, int id) {
        return BitmapFactory.decodeResource(context.getResources(), id);
    }


    /**
     * 将图片按照某个尺寸压缩。这里使用的是最笨的一种压缩方式。
     *
     * @param bitMap    原图
     * @param newWidth  新的宽度
     * @param newHeight 新的高度
     * @return 指定大小的图片
     */
    public static Bitmap conversionBitmap(Bitmap bitMap, int newWidth, int newHeight) {
        // Scales the whole image by independent x and y factors, so the aspect ratio is not kept;
        // for example, 200x100 to 100x100 gives sx 0.5 and sy 1.0.
        int width = bitMap.getWidth();
        int height = bitMap.getHeight();
        Matrix matrix = new Matrix();
        //大于1是放大，小于1是缩小
        float sx = (float) newWidth / width;
        float sy = (float) newHeight / height;
        matrix.postScale(sx, sy);
        return Bitmap.createBitmap(bitMap, 0, 0, width, height, matrix, true);
    }

    /**
     * Center-crops to the aspect ratio reqWidth:reqHeight without resizing; only the ratio of the
     * two request values matters, and the crop keeps as much of the source as fits.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float reqWidth, float reqHeight) {
        //该方法根据传入的想要获得的图片的宽、高进行缩放
        float bitmapWidth = bitmap.getWidth();//图片源宽度
        float bitmapHeight = bitmap.getHeight();//图片源的高度
        float scaleWidth = bitmapWidth;
        float scaleHeight = bitmapHeight;
        float left = 0;
        float top = 0;
        if (reqWidth > reqHeight) {//要裁剪的宽高比图片的宽高比更大，说明需要从高度上进行裁剪
            //相同的放大或缩小比例，重新设置 高 ，保证下面的裁剪不会出错
            float scale = reqWidth / reqHeight;
            // Example: a 400x300 source with request 200x100 gives scale 2 and scaleHeight 200;
            // since 300 exceeds 200, top becomes 50 and the crop is 400x200 from (0,50).
            scaleHeight = scaleWidth / scale;
            if (bitmapHeight > scaleHeight) {//原图的高度>需要裁剪的高度
                top = (bitmapHeight - scaleHeight) / 2;//裁剪框据源图顶部的距离
            } else {
                //如果原图的高<裁剪的高，重新设置宽高，保证下面的裁剪不会出错
                scaleWidth = bitmapHeight * scale;
                // Example: a 400x100 source with the same 2:1 request would need height 200, which
                // is too tall, so the width shrinks to 100*2=200 and the crop is 200x100 from
                // (100,0).
                left = (bitmapWidth - scaleWidth) / 2;
                scaleHeight = bitmapHeight;
                top = 0;
            }
            Log.e("gacmy", "scale:" + scale +
                    " scaleWidth:" + scaleWidth +
                    " scaleHeight:" + scaleHeight);
        } else if (reqWidth < reqHeight) {//说明需要从宽度上进行裁剪
            // Mirrors the branch above for tall requests: width is derived from the full height
            // first, and only a too-narrow source has its height cut instead.
            float scale = reqHeight / reqWidth;
            scaleWidth = bitmapHeight / scale;
            if (bitmapWidth > scaleWidth) {//原图的宽度>需要裁剪的宽度
                left = (bitmapWidth - scaleWidth) / 2;//裁剪框据源图左部的距离
            } else {
                scaleHeight = bitmapWidth * scale;
                top = (bitmapHeight - scaleHeight) / 2;
                scaleWidth = bitmapWidth;
                left = 0;
            }
        } else {
            //相同的宽高比，肯定能裁剪，但宽高不相等，说明图片源必然有一边大于需要的，只处理大于的部分
            if (bitmapWidth > bitmapHeight) {
                // Equal request sides take a centered square whose side is the shorter source
                // side; for example, 400x300 gives a 300x300 crop from (50,0).
                scaleWidth = bitmapHeight;
                scaleHeight = scaleWidth;
                left = (bitmapWidth - scaleWidth) / 2;
                top = 0;
            } else {
                scaleHeight = bitmapWidth;
                scaleWidth = scaleHeight;
                left = 0;
                top = (bitmapHeight - scaleHeight) / 2;
            }
        }
        try {
            // Offsets and sizes are truncated to int; any failure from createBitmap is printed and
            // yields null.
            return Bitmap.createBitmap(bitmap, (int) left, (int) top, (int) scaleWidth, (int) scaleHeight, null, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 保存图片至手机缓存
     * 将Bitmap->File，并把文件地址保存到SP中
     */
    public static String saveBitmapForUrl(Context context, Bitmap bitmap, String SaveKey) {
        // Each call makes a new file named by the current time in milliseconds, so an earlier file
        // for the same key stays on disk and only the stored path changes.
        String localPath = context.getExternalCacheDir() + File.separator + System.currentTimeMillis() + ".jpg";
        File f = new File(localPath);
        LogUtils.e(localPath);
        try {
            OutputStream outStream = new FileOutputStream(f);
            // Uses JPEG at quality 100; any exception while writing returns null before the stored
            // path is updated.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.close();
            //保存Url地址
            SpUtils.putString(BITMAP_SAVE_KEY + SaveKey, localPath);
            return localPath;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 根据Key的不同获取手机缓存中的图片
     */
    public static Bitmap getBitmapForUri(Context context, String SaveKey) {
        // An empty string means nothing was saved under this key.
        String Url = SpUtils.getString(context, BITMAP_SAVE_KEY + SaveKey, "");
        Bitmap bitmap;
        if (!"".equals(Url) && Url != null) {
            try {
                bitmap = BitmapFactory.decodeStream(context.getContentResolver().openInputStream(Uri.fromFile(new File(Url))));
            } catch (FileNotFoundException e) {
                return null;
            }
            // Returns a mutable ARGB_8888 copy, so callers can draw onto it.
            return bitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        return null;
    }
}
