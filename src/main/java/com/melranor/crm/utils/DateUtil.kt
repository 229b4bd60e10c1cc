/*
 * Formats and parses dates with SimpleDateFormat in the default locale and time zone, and converts
 * between a birthday string and a whole-year age.
 */
package com.melranor.crm.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateUtil {

    fun getDayString(time: Long, formatStr: String = "yyyy-MM-dd"): String {
        // A new formatter is built on each call, because SimpleDateFormat instances are not
        // thread-safe to share.
        val timeFormat = SimpleDateFormat(formatStr)
        return timeFormat.format(Date(time))
    }

    fun getDayLong(time: String, formatStr: String = "yyyy-MM-dd"): Long {
        val timeFormat = SimpleDateFormat(formatStr)
        // parse throws ParseException when the text does not match the pattern.
        return timeFormat.parse(time).time
    }

    fun getCurrentString(formatStr: String = "yyyy-MM-dd"): String {
        val timeFormat = SimpleDateFormat(formatStr)
        return timeFormat.format(Date())
    }

    /**
     * 生日转换年龄
     */
    fun birthdayToAge(birthday: String, formatStr: String = "yyyy-MM-dd"): Int {
        // Blank input returns -1 as a no-birthday marker, which is distinct from age 0.
        if (birthday.isBlank()) return -1
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1 // 月份从0开始，所以需要加1
        val day = calendar.get(Calendar.DATE)

        // 设置出生日期
        val dateFormat = SimpleDateFormat(formatStr)
        val birthDate = dateFormat.parse(birthday)

        // 设置出生日期对应的Calendar对象
        calendar.time = birthDate
        val birthYear = calendar.get(Calendar.YEAR)
        val birthMonth = calendar.get(Calendar.MONTH) + 1
        val birthDay = calendar.get(Calendar.DATE)
        // Starts one below the year gap and adds one once this year's birthday has arrived. With a
        // gap of 24 and a birthday of month 6, day 15, today month 6 day 14 gives 23 and day 15
        // gives 24.
        var age = year - birthYear - 1

        // 根据出生月份和当前月份计算年龄
        if (month > birthMonth || (month == birthMonth && day >= birthDay)) {
            age++
        }
        // A birthday in the future makes the age negative, so it is clamped to 0.
        return if (age < 0) 0 else age
    }

    /**
     * 年龄转换生日
     */
    fun ageToBirthday(age: Int): String {

        val calendar = Calendar.getInstance() //获取当前日期
        val year = calendar[Calendar.YEAR]

        // Only the year comes from the age. For example, age 30 in year Y gives (Y-30)-01-01, and
        // since January 1 has always passed, birthdayToAge returns 30 for it.
        return "${year - age}-01-01"
    }

    /**
     * When run as a JVM entry point, it prints ageToBirthday(1).
     */
    @JvmStatic
    fun main(args: Array<String>) {
        val ageToBirthday = ageToBirthday(1)
        println(ageToBirthday)
    }
}
