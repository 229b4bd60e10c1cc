package com.jalravex.common.utils.language;

/**
 *
 * @description 语言类型
 */
public class LanguageType {

    /**
     * 中文
     */
    public static final String LANGUAGE_CHINESE_SIMPLIFIED = "zh";
    /**
     * 英语
     */
    public static final String LANGUAGE_EN = "en";
    /**
     * 希腊语
     */
    public static final String LANGUAGE_EL = "gr";
    /**
     * 跟随系统
     */
    public static final String LANGUAGE_FOLLOW_SYSTEM = "-1";
    /**
     　 韩语
     */
    public static final String LANGUAGE_KO = "kr";
    /**
     　 法语
     */
    public static final String French = "fr";
    /**
     　 西班牙
     */
    public static final String Spanish = "es";
    /**
     　 日本
     */
    public static final String JAPAN = "jp";
    /**
     　 GERMAN
     */
    public static final String GERMAN = "de";


}
