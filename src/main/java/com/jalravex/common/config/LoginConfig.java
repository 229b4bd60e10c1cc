/*
 * Defines shared string constants and four mutable static fields, with no methods. Most constants
 * equal their own names, so callers can use them as lookup keys. CountryCode is a fixed literal
 * that includes the leading plus sign. The four static fields hold state for the whole process.
 * Any code that writes a value under one of these keys must read it back with the same constant.
 */
package com.jalravex.common.config;

public class LoginConfig {
    public static final String HavAccPassword = "HavAccPassword";
    public static final String ProvinceID = "ProvinceID";
    public static final String RegAccEmail = "RegAccEmail";
    public static final String RegID = "RegID";
    public static final String CurrencyName = "CurrencyName";
    public static final String CountryID = "CountryID";
    public static final String hasPassword = "hasPassword";
    public static final String CurrencyName1 = "CurrencyName1";
    public static final String CityId = "CityId";
    public static final String Currency_id1 = "Currency_id1";
    public static final String CountryName = "CountryName";
    public static final String ProvinceID1 = "ProvinceID1";
    public static final String CountryName1 = "CountryName1";
    public static final String ProvinceName = "ProvinceName";
    public static final String CityName = "CityName";
    public static final String ProvinceName1 = "ProvinceName1";
    public static final String Currency_id = "Currency_id";
    public static final String CountryID1 = "CountryID1";
    public static final String CityName1 = "CityName1";
    public static final String CityId1 = "CityId1";
    public static final String PolicyApplied = "PolicyApplied";
    /**
     * The name and the value differ here: the key text is "ContactID", so any code that matches on
     * the raw string must use that text, not "C_USER_ID".
     */
    public static final String C_USER_ID = "ContactID";
    public static final String USER_ID = "user_id";
    public static final String TOKEN = "token";
    public static final String USER_INFO = "user_info";

    public static final String TEMPORARY_INFORMATION = "temporary_information";  //临时信息
    public static final String ADD_SERVICE_INFO = "add_service_info";  //服务单

    public static final String CountryCode = "+86";

    /**
     * Every caller in the process reads and writes this same field. It starts as an empty string,
     * and the three flags below start as false.
     */
    public static String orderId = "";

    public static boolean isService = false;
    public static boolean isBossService = false;

    public static boolean isBossType = false;
}
