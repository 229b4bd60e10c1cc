/*
 * Static helpers that convert between epoch timestamps, Date and Calendar objects and date strings
 * using the SimpleDateFormat patterns in the constants below, plus localized weekday names, age in
 * whole years and second counts shown as clock strings. Each call builds its own SimpleDateFormat,
 * so no formatter is shared between calls or threads. Parse failures are mostly absorbed:
 * depending on the method the result is 0, null, the input string, or the current time, so callers
 * check for those values instead of catching exceptions. Parsing and formatting use the device's
 * default time zone and locale.
 */
package com.jalravex.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.jalravex.common.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateFormatUtils {
    /**
     * Pattern strings passed as the format argument of the methods below; DATE_FORMAT_4 and
     * DATE_FORMAT_14 hold the same pattern.
     */
    public static final String DATE_FORMAT_1 = "yyyyMMddHHmmss";
    public static final String DATE_FORMAT_2 = "yyyy-MM-dd HH:mm:ss";
    /**
     * The Z letter reads and prints a numeric offset such as +0800, which getDateStringT depends
     * on when parsing.
     */
    public static final String DATE_FORMAT_3 = "yyyy-MM-dd'T'HH:mm:ssZ";
    public static final String DATE_FORMAT_4 = "yyyy-MM-dd";
    public static final String DATE_FORMAT_5 = "yyyy.M.d";
    public static final String DATE_FORMAT_6 = "yyyy-MM-dd HH:mm";
    public static final String DATE_FORMAT_7 = "HH:mm";
    public static final String DATE_FORMAT_8 = "MM-dd HH:mm";
    public static final String DATE_FORMAT_9 = "HH:mm:ss";
    public static final String DATE_FORMAT_10 = "MM-dd";
    public static final String DATE_FORMAT_11 = "yy-MM-dd HH:mm";
    public static final String DATE_FORMAT_12 = "yyyy年MM月dd日HH时mm分ss秒";
    public static final String DATE_FORMAT_13 = "yyyy年MM月dd日";

    public static final String DATE_FORMAT_14 = "yyyy-MM-dd";
    public static final String DATE_FORMAT_15 = "MM月dd日";
    public static final String DATE_FORMAT_16 = "yyyy-MM";
    public static final String DATE_FORMAT_17 = "yyyy-MM-dd'T'HH:mm";
    public static final String DATE_FORMAT_18 = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String DATE_FORMAT_19 = "yyyy/MM/dd HH:mm";
    public static final String DATE_FORMAT_20 = "yyyy/MM/dd";
    public static final String DATE_FORMAT_21 = "MM/dd";
    public static final String DATE_FORMAT_22 = "yyyy年MM月";
    public static final String DATE_FORMAT_23 = "MM/dd HH:mm";

    /**
     * Minute and second fields only, so formatting a timestamp with these drops the hour.
     */
    public static final String DATE_FORMAT_24 = "mm:ss";
    public static final String DATE_FORMAT_25 = "mm分ss秒";

    public static final int DATE_ORDER_ASC = 0;
    public static final int DATE_ORDER_DESC = 1;


    /**
     * Milliseconds since the epoch, the same value System.currentTimeMillis() gives.
     */
    public static long getNowDataLong() {
        return new Date().getTime();
    }

    /**
     * 按指定时间规格将字符串转为毫秒时间戳
     */
    public static long getTimeLong(String dataStr, String format) {
        // An invalid pattern throws IllegalArgumentException here, before the try, so it reaches
        // the caller.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        try {
            Date date = simpleDateFormat.parse(dataStr);
            return date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any parse failure, including a null or empty dataStr, ends here and yields 0.
        return 0;
    }

    /**
     * 将当前时间转为指定日期格式的字符串
     */
    public static String getNowDateFormat(String format) {
        Date day = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(day);
    }

    /**
     * 将 yyyy-MM-dd HH:mm 格式的字符串转为指定格式的字符串，解析失败时原样返回
     * @param date
     * @param toFormat
     * @return
     */
    public static String getDateString(String date, String toFormat) {
        // Null or empty input skips parsing and is returned as given.
        if (!TextUtils.isEmpty(date)) {
            SimpleDateFormat sdf = new SimpleDateFormat(toFormat);
            Date d = new Date();
            try {
                // The input is always read as DATE_FORMAT_6, whatever toFormat is; parse ignores
                // trailing text, so a seconds part after the minutes is dropped, and a time of
                // 09:30 formatted with DATE_FORMAT_7 gives "09:30".
                d = getFormat(DATE_FORMAT_6).parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
                return date;
            }
            return sdf.format(d);
        }
        return date;
    }

    /**
     * 将日期转为指定格式的字符串
     * @param date
     * @param format
     * @return
     */
    public static String getDateString(Date date, String format)  {
        SimpleDateFormat sdft = new SimpleDateFormat(format);
        String dateString = sdft.format(date);
        return dateString;
    }

    /**
     * 按指定的日期格式将秒级时间戳转为日期字符串
     * @param times
     * @param format
     * @return
     */
    public static String getDateStringForMillis(String times, String format) {
        // times must be non-null; only the empty string maps to an empty result.
        if (times.isEmpty()) {
            return "";
        }
        SimpleDateFormat sdft = new SimpleDateFormat(format);
        // The string holds whole seconds and must parse as an int or NumberFormatException is
        // thrown; multiplying by 1000L widens to long first, e.g. "90" becomes 90000 ms.
        Long millis = Integer.parseInt(times) * 1000L;
        String dateString = sdft.format(new Date(millis));
        return dateString;
    }

    /**
     * 按指定的日期格式将毫秒时间戳转为日期字符串，时间戳不大于0时使用当前时间
     * @param millis
     * @param format
     * @return
     */
    public static String getDateStringForMillis(long millis, String format) {
        // Zero or a negative value formats the current time instead, so timestamps before the
        // epoch cannot be shown here.
        Date date = millis > 0 ? new Date(millis) : new Date();
        SimpleDateFormat sdft = new SimpleDateFormat(format);
        String dateString = sdft.format(date);
        return dateString;
    }

    /**
     * UTC时间日期转化
     *
     * @param createtime
     * @param context
     * @return
     */
    public static String getDateStringT(String createtime, Context context) {
        if (TextUtils.isEmpty(createtime)) {
            return "";
        }
        SimpleDateFormat sdft = new SimpleDateFormat(DATE_FORMAT_6);
        Date date;
        try {
            // Expects text such as a T-separated time ending in an offset like +0800; it is
            // converted to the default zone and rendered as DATE_FORMAT_6, and unparseable text
            // shows the current time instead.
            date = getFormat(DATE_FORMAT_3).parse(createtime);
        } catch (ParseException e) {
            // 日期格式转化错误
            date = new Date();
        }
        String dateString = sdft.format(date);
        return dateString;
    }

    /**
     * Returns a new formatter each time, so callers never share one SimpleDateFormat instance.
     */
    private static SimpleDateFormat getFormat(String format) {
        return new SimpleDateFormat(format);
    }

    /**
     * date is an offset in days from now, negative for the past; the time of day is kept, so -1
     * gives this moment yesterday.
     */
    public static Calendar getNowCalendar(int date) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, date);
        return calendar;
    }

    /**
     * 将日期字符串转为指定格式的日期类型
     * @param date
     * @param format
     * @return
     */
    public static Date getDate(String date, String format) {
        // Stays null for null, empty or unparseable input; parse errors are only logged.
        Date data = null;
        if (!TextUtils.isEmpty(date)) {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            try {
                data = sdf.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return data;
    }

    /**
     * Maps DAY_OF_WEEK to a localized string resource; a null calendar yields the Monday string.
     */
    public static String getWeekDay(Context context, Calendar calendar) {
        if (calendar == null) {
            return context.getString(R.string.monday);
        }
        if (Calendar.MONDAY == calendar.get(Calendar.DAY_OF_WEEK)) {
            return context.getString(R.string.monday);
        }
        if (Calendar.TUESDAY == calendar.get(Calendar.DAY_OF_WEEK)) {
            return context.getString(R.string.tuesday);
        }
        if (Calendar.WEDNESDAY == calendar.get(Calendar.DAY_OF_WEEK)) {
            return context.getString(R.string.wednesday);
        }
        if (Calendar.THURSDAY == calendar.get(Calendar.DAY_OF_WEEK)) {
            return context.getString(R.string.thursday);
        }
        if (Calendar.FRIDAY == calendar.get(Calendar.DAY_OF_WEEK)) {
            return context.getString(R.string.friday);
        }
        if (Calendar.SATURDAY == calendar.get(Calendar.DAY_OF_WEEK)) {
            return context.getString(R.string.saturday);
        }
        if (Calendar.SUNDAY == calendar.get(Calendar.DAY_OF_WEEK)) {
            return context.getString(R.string.sunday);
        }
        return context.getString(R.string.monday);
    }

    /**
     * 以时分秒格式返回
     *
     * @param time
     * @return 00:00:00
     */
    public static String getCountDownTime(int time) {
        // time is a total in seconds, e.g. 3725 gives hour 1, minute 2, second 5, so "01:02:05";
        // hours do not wrap at 24, so 90000 gives "25:00:00".
        int second = time % 60;
        int minute = time % 3600 / 60;
        int hour = time / 3600;
        String time1 = String.format("%02d", hour) + ":" + String.format("%02d", minute) + ":" + String.format("%02d", second);
        return time1;
    }

    /**
     * 小时为零时省略小时部分，其余各部分均补零到两位
     *
     * @param time
     * @return (00:)00:00
     */
    public static String getTurnSecondTime(int time) {
        int second = time % 60;
        int minute = time % 3600 / 60;
        int hour = time / 3600;
        String time1 = "";
        // The hour part appears only when non-zero, e.g. 125 gives "02:05" while 3725 gives
        // "01:02:05".
        if (hour != 0) {
            time1 = String.format("%02d", hour) + ":";
        }
        time1 += String.format("%02d", minute) + ":";
        time1 += String.format("%02d", second);
        return time1;
    }

    /**
     * 比较两个时间戳是否在一天内
     * @param time1
     * @param time2
     * @return
     */
    public static boolean isOneDay(long time1, long time2) {
        long betweenTime = time1 - time2;
        // Pairs more than 24 hours apart are rejected at once; the rest count as one day only when
        // their yyyy-MM-dd strings match in the default zone, so 23:00 and 01:00 of the next day
        // give false, and a timestamp of 0 or less is read as the current date.
        if (Math.abs(betweenTime) > 24 * 3600 * 1000) {
            return false;
        }
        String timeStr = getDateStringForMillis(time1, DATE_FORMAT_14);
        String timeBeforeStr = getDateStringForMillis(time2, DATE_FORMAT_14);
        return timeStr.equals(timeBeforeStr);
    }

    /**
     * 计算年龄
     * @param birthday
     * @param format
     * @return
     */
    public static int getAge(String birthday, String format) {
        // -1 signals an unparseable birthday or one later than now.
        Date d = getDate(birthday, format);
        if (d == null) {
            return -1;
        }
        Calendar cal = Calendar.getInstance();
        //在目标出生日期前,年龄不合法
        if (cal.getTime().before(d)) {
            return -1;
        }
        //当前日期的年月日
        int nowYear = cal.get(Calendar.YEAR);
        int nowMonth = cal.get(Calendar.MONTH);
        int nowDay = cal.get(Calendar.DAY_OF_MONTH);
        //出生日期的年月日
        cal.setTime(d);
        int dYear = cal.get(Calendar.YEAR);
        int dMonth = cal.get(Calendar.MONTH);
        int dDay = cal.get(Calendar.DAY_OF_MONTH);
        //计算整岁数
        int age = nowYear - dYear;
        //当前日期在生日之前，年龄减一
        if (nowMonth <= dMonth) {
            if (nowMonth == dMonth) {
                if (nowDay < dDay) {
                    age--;
                }
            }else {
                age--;
            }
        }
        return age;
    }

}
