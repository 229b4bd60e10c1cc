package com.jalravex.common.utils.aes;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Base64Decoder {

    private Base64Decoder() {
    }

    /**
     * Decodes Base64 text (line breaks allowed) into the UTF-8 text it encodes.
     */
    public static String decode(String base64) {
        // Text that is not valid Base64 makes Base64.decode throw IllegalArgumentException.
        return new String(Base64.decode(base64, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
