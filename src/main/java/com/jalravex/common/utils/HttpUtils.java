package com.jalravex.common.utils;

/**
 * Server addresses. The server is a setting: the system property "crm.server" (a base URL ending
 * in '/'), by default this machine's port 8080. CRM and SFA endpoints are told apart by prefix.
 */
public class HttpUtils {
    /**
     * Read once when the class loads; later changes to the property do not apply.
     */
    public static final String SERVER = System.getProperty("crm.server", "http://localhost:8080/");
    public static final String CRM_BASE_URL = SERVER;
    public static final String SFA_BASE_URL = SERVER;
    public static final String CRM_PREFIX = "crm/";
    public static final String SFA_PREFIX = "sfa/";
    public static boolean isRelease = true;
    /**
     * Built from CRM_BASE_URL at class load, so images and shares use the same server as the API.
     */
    public static String ImgAppendUrl = CRM_BASE_URL + "TinaNurse/PHOTOSPATH/";
    public static String ShareAppendUrl = CRM_BASE_URL + "proxy/share?name=";
}
