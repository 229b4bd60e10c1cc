/*
 * Random four-digit codes drawn from one shared Random.
 */
package com.jalravex.common.utils;

import java.util.Locale;
import java.util.Random;

public class NumberUtils {

    private static final Random RANDOM = new Random();

    private NumberUtils() {
    }

    /**
     * Four random digits, with leading zeros, e.g. "0427".
     */
    public static String get4RandomNumber() {
        // nextInt(10000) gives 0 to 9999, and %04d pads it, so 7 becomes "0007".
        return String.format(Locale.US, "%04d", RANDOM.nextInt(10000));
    }
}
