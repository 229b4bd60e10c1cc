package com.jalravex.common.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR codes made with zxing.
 */
public class QrCodeUtil {

    /**
     * Pixels per QR module in the bitmaps made here.
     */
    private static final int MODULE_SIZE = 10;

    private QrCodeUtil() {
    }

    /**
     * QR code of text with no white quiet zone around it: the bitmap starts and ends with the
     * code's own black finder patterns. Null for empty text.
     */
    public static Bitmap createQRCodeDeleteWhite(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        // Margin 0 drops the quiet zone around the code.
        hints.put(EncodeHintType.MARGIN, 0);
        BitMatrix matrix;
        try {
            // Size 0 gives one matrix cell per module, with no padding added by the writer.
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0, hints);
        } catch (WriterException e) {
            LogUtils.e("QrCodeUtil", "cannot encode: " + e);
            return null;
        }
        // The matrix is square. For example, 25 modules at MODULE_SIZE 10 give a 250×250 bitmap.
        int modules = matrix.getWidth();
        int size = modules * MODULE_SIZE;
        // Grows with the square of the module count: 177 modules give 1770×1770, about 3.1 million
        // pixels.
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Integer division maps each 10×10 block of pixels to one module.
                pixels[y * size + x] = matrix.get(x / MODULE_SIZE, y / MODULE_SIZE) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }
}
