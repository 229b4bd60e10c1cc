package com.jalravex.common.utils;

/**
 * Text helpers for values that come from the server.
 */
public class StringUtils {

    private StringUtils() {
    }

    public static String NoNull(String text) {
        return text == null ? "" : text;
    }

    /**
     * Normalises a field holding several phone numbers: splits on commas (also full-width),
     * semicolons, slashes and whitespace, drops empty parts and joins the numbers with ",".
     * E.g. "13800138000， 13900139000;" gives "13800138000,13900139000"; null gives "".
     */
    public static String morePhoneNumFormat(String phones) {
        if (phones == null) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        // The "+" treats a run of separators as one, so "a,,b" gives two parts. A leading
        // separator still yields an empty first part, which the check below drops.
        for (String phone : phones.split("[,，;；/、\\s]+")) {
            if (!phone.isEmpty()) {
                if (result.length() > 0) {
                    result.append(',');
                }
                result.append(phone);
            }
        }
        return result.toString();
    }
}
