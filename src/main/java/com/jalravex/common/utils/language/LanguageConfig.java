/*
 * String constants for language codes. SupportLanguageUtil maps only ENGLISH and
 * SIMPLIFIED_CHINESE to a Locale, so every other code here, such as TRADITIONAL_CHINESE, resolves
 * there to the system's preferred locale.
 */
package com.jalravex.common.utils.language;

/**
 *
 * @description 语言配置
 */
public class LanguageConfig {

    /**
     * Not a language code, unlike every constant below.
     */
    public static final String LANGUAGE = "language";

    /**
     * 英文
     */
    public static final String ENGLISH = "en";
    /**
     * 简体中文
     */
    public static final String SIMPLIFIED_CHINESE = "zh";
    /**
     * 繁体中文
     */
    public static final String TRADITIONAL_CHINESE = "zh-hant";
    /**
     * 德语
     */
    public static final String GERMAN = "de";
    /**
     * 西班牙语
     */
    public static final String Spanish = "es";
    /**
     * 法语
     */
    public static final String French = "fr";
    /**
     * 　韩语
     */
    public static final String KR = "ko";
    /**
     * 　日语
     */
    public static final String JAPAN = "ja";
    /**
     * 　意大利语
     */
    public static final String ITALIAN = "it";

    /**
     * 希腊语
     */
    public static final String GR = "el";



}
