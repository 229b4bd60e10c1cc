package com.jalravex.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * SharedPreferences access for the common library. Entities are stored as Base64 text of their
 * Java serialization, so they must implement {@link Serializable}.
 */
public class SpUtils {

    /**
     * One preferences file for SpUtils and {@link Preference}.
     */
    public static final String FILE_NAME = "jalravex_sp";

    private SpUtils() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        // Writes through the application context. Readers pass their own context, but both go to
        // the same file.
        sp(AppUtils.getContext()).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    /**
     * Stores the entity under key; null removes the key.
     */
    public static void setDataEntity(String key, Object entity) {
        SharedPreferences.Editor editor = sp(AppUtils.getContext()).edit();
        if (entity == null) {
            editor.remove(key);
        } else {
            // The cast throws ClassCastException for an entity that is not Serializable, and
            // nothing is written then.
            editor.putString(key, serialize((Serializable) entity));
        }
        editor.apply();
    }

    /**
     * Returns the entity stored under key, or null when nothing (or something of another class)
     * is stored there.
     */
    public static <T> T getDataEntity(String key, Class<T> clazz) {
        Object value = deserialize(sp(AppUtils.getContext()).getString(key, null));
        // A value of another class reads as null rather than throwing.
        return clazz.isInstance(value) ? clazz.cast(value) : null;
    }

    public static String serialize(Serializable value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            // NO_WRAP keeps the text on one line, and deserialize decodes with the same flag.
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            // Also thrown when a field of the entity is not Serializable.
            throw new IllegalArgumentException("cannot serialize " + value.getClass().getName(), e);
        }
    }

    /**
     * Returns null for null text or text that no longer reads (e.g. a class that changed).
     */
    public static Object deserialize(String text) {
        if (text == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(
                    new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)));
            try {
                return in.readObject();
            } finally {
                // The stream is closed even when readObject fails.
                in.close();
            }
        } catch (Exception e) {
            LogUtils.e("SpUtils", "cannot read stored value: " + e);
            // Unreadable text reads as null, so callers fall back to their default.
            return null;
        }
    }
}
