/*
 * Reads the file at path into memory in 8 KB chunks and hands the collected bytes to Android's
 * Base64 encoder; the stream is closed in the finally block whether reading succeeds or throws.
 */
package com.jalravex.common.utils.aes;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Base64Utils {

    private Base64Utils() {
    }

    /**
     * Base64 (no line breaks) of the bytes of the file at path.
     */
    public static String encodeBase64File(String path) throws IOException {
        InputStream in = new FileInputStream(path);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 only at end of file, and n may be less than the buffer size, so only
            // the first n bytes of each chunk are copied.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } finally {
            in.close();
        }
    }
}
