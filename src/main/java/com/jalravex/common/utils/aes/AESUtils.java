package com.jalravex.common.utils.aes;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128/CBC/PKCS5Padding of a request text with the app's key and IV, written as upper-case hex
 * so that it travels unchanged in JSON and in a URL. The server reads it with the same key and IV.
 */
public class AESUtils {
    public static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    public static final String KEY = "Mr7CrmSfaKey2019";
    public static final String IV = "Jx4Iv0Common2019";

    private static volatile AESUtils instance;
    private final SecretKeySpec key = new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES");
    private final IvParameterSpec iv = new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8));

    private AESUtils() {
    }

    /**
     * Double-checked creation: the volatile field makes a second thread see a fully built
     * instance, and only one instance is ever kept.
     */
    public static AESUtils getInstance() {
        if (instance == null) {
            synchronized (AESUtils.class) {
                if (instance == null) {
                    instance = new AESUtils();
                }
            }
        }
        return instance;
    }

    /**
     * A null text throws NullPointerException at getBytes.
     */
    public String encrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key, iv);
            // PKCS5 padding always adds 1 to 16 bytes, so 5 bytes of UTF-8 give 16 cipher bytes
            // and 32 hex characters, and an empty text also gives 32.
            byte[] bytes = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            // Wraps the checked crypto failures in an unchecked one, so callers need no throws
            // clause.
            throw new IllegalStateException(e);
        }
    }
}
