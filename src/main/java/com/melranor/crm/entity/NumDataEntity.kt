/*
 * Three integer counts that default to zero; @Parcelize generates the Parcelable code so Android
 * can put it in a Bundle.
 */
package com.melranor.crm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NumDataEntity(
        val daynum: Int = 0,//日报
        val total: Int = 0,//总单
        val weeknum: Int = 0//周报
) : Parcelable
