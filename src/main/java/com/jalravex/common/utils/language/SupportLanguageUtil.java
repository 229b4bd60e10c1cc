/*
 * Maps a language code to a Locale: known codes get a fixed Locale, and any other code falls back
 * to the device's preferred locale.
 */
package com.jalravex.common.utils.language;

import android.os.Build;
import android.os.LocaleList;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SupportLanguageUtil {

    private static Map<String, Locale> mSupportLanguages = new HashMap<String, Locale>(7) {
        {
            put(LanguageConfig.ENGLISH, Locale.ENGLISH);
            put(LanguageConfig.SIMPLIFIED_CHINESE, Locale.SIMPLIFIED_CHINESE);
        }
    };

    public static boolean isSupportLanguage(String language) {
        return mSupportLanguages.containsKey(language);
    }


    /**
     * E.g. "zh-hant" or null is not a key, so the system locale is returned.
     */
    public static Locale getSupportLanguage(String language) {
        return isSupportLanguage(language) ?
                mSupportLanguages.get(language)
                : getSystemPreferredLanguage();
    }

    public static Locale getSystemPreferredLanguage() {
        // From API 24, takes the top entry of the user's locale list.
        return Build.VERSION.SDK_INT >= 24 ?
                LocaleList.getDefault().get(0)
                : Locale.getDefault();
    }


}
