/*
 * Maps customer levels, genders, ages and order statuses to display colors, labels, icons and
 * string resources. Each lookup is a when on the raw value with a fallback for unknown input, and
 * the level and status lookups match exact Chinese label strings.
 */
package com.melranor.crm.utils

import android.content.Context
import android.graphics.Color
import com.melranor.crm.R

object DataUtil {

    //颜色边框、背景、文字
    fun getColorByLevel(level: String): Triple<Int, Int, String> {
        // These orange defaults apply to 潜在客户 and to any unknown level, and unknown levels also
        // get an empty label.
        var bgColor = "#FFE0CD"
        var borderColor = "#FB6401"
        val levelStr: String = when (level) {
            "重点客户" -> {
                borderColor = "#223ADC"
                bgColor = "#DBDFFF"
                "重点"
            }

            "精准客户" -> {
                borderColor = "#45C90F"
                bgColor = "#DFF3D8"
                "精准"

            }

            "潜在客户" -> {
                "潜在"
            }

            "无效客户" -> {
                borderColor = "#A3A3A3"
                bgColor = "#E4E1E1"
                "无效"
            }

            "成单客户" -> {
                borderColor = "#C03AF5"
                bgColor = "#F3D8FD"
                "成单"
            }

            else -> {
                ""
            }
        }
        // The Triple is ordered border, background, label, and callers that destructure it depend
        // on this order.
        return Triple(Color.parseColor(borderColor), Color.parseColor(bgColor), levelStr)
    }

    //性别
    fun getGenderList(context: Context): List<GenderBean> {
        val list: MutableList<GenderBean> = ArrayList()
        list.add(GenderBean(1, context.getString(R.string.male)))
        list.add(GenderBean(2, context.getString(R.string.female)))
        return list
    }

    /**
     * Uses the same codes as getGenderList: 1 is male, 2 is female, and anything else gives an
     * empty string.
     */
    fun getGenderName(context: Context, gender: Int): String {
        return when (gender) {
            1 -> context.getString(R.string.male)
            2 -> context.getString(R.string.female)
            else -> ""
        }
    }

    //年龄
    val ageList: List<AgeBean> get() {
        // Because this is a getter, every read builds a new list of 101 entries, ages 0 through
        // 100 inclusive.
        val list = mutableListOf<AgeBean>()
        for (i in 0..100) {
            list.add(AgeBean(i))
        }
        return list
    }

    /**
     * 0 gives no icon. Any value other than 0 or 1, including 2 and unknown codes, gets the female
     * icon.
     */
    fun getGenderIcon(gender: Int): Int {
        return when (gender) {
            0 -> 0
            1 -> R.mipmap.icon_male
            else -> R.mipmap.icon_female
        }
    }

    /**
     * An unknown status leaves all three values at 0, so callers get resource id 0 and fully
     * transparent colors.
     */
    fun getSFAOrderStatus(status: String): Triple<Int, Int, Int> {
        var nameResource = 0
        var borderColor = 0
        var bg = 0
        when (status) {
            "待发货" -> {
                nameResource = R.string.to_be_deliver
                borderColor = Color.parseColor("#FB6401")
                // The eight-digit form is #AARRGGBB, so the first byte sets a low alpha over the
                // same RGB as the border color.
                bg = Color.parseColor("#1CFB6401")
            }

            "交易成功" -> {
                nameResource = R.string.completed
                borderColor = Color.parseColor("#507AFF")
                bg = Color.parseColor("#1C507AFF")
            }

            "已发货" -> {
                nameResource = R.string.delivered
                borderColor = Color.parseColor("#507AFF")
                bg = Color.parseColor("#1C507AFF")
            }

            "交易关闭" -> {
                nameResource = R.string.cancelled
                borderColor = Color.parseColor("#45C90F")
                bg = Color.parseColor("#1C45C90F")
            }
        }
        return Triple(nameResource, borderColor, bg)
    }
}
