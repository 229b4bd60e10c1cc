/*
 * Holds fixed string keys for storing and reading the user's token, ID, profile data and
 * configuration.
 */
package com.jalravex.common.enumerate;

public class UserEnumerate {
    /**
     * 用户TOKEN
     */
    public static final String TOKEN = "TOKEN";
    /**
     * 用户ID
     */
    public static final String USER_ID = "User_id";

    /**
     * 用户信息
     */
    public static final String USER_INFO = "UserInfo_data";

    /**
     * 保存用户配置
     */
    public static final String USER_INFO_CONFIGURATION = "UserInfo_UserConfiguration";
}
