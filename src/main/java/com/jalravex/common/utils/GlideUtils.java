package com.jalravex.common.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;

/**
 * Glide shortcuts for the app's image views.
 */
public class GlideUtils {

    private GlideUtils() {
    }

    /**
     * Loads url into imageView, showing placeholder while loading and when the url is empty or
     * fails.
     */
    public static void loadImage(Context context, String url, ImageView imageView, @DrawableRes int placeholder) {
        if (!ImageLoaderUtils.assertValidRequest(context)) {
            return;
        }
        // One drawable serves three cases: placeholder while loading, error after a failed load,
        // and fallback for a null url.
        Glide.with(context)
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .fallback(placeholder)
                .into(imageView);
    }
}
