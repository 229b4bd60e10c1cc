/*
 * Holds the option lists a follow-up form picks from; any list may be null.
 */
package com.melranor.crm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FollowUpEntity(
    /**
     * 跟进类型
     */
    val communicationtypelist: ArrayList<FollowUpTypeEntity>?,
    /**
     * 跟进状态
     */
    val communicationstatuslist: ArrayList<FollowUpStatusEntity>?,
    /**
     * 付款状态
     */
    val paystatuslist: ArrayList<FollowUpPaysStatusEntity>?,
    /**
     * 服务
     */
    val servicelist: ArrayList<ServiceListEntity>?
) : Parcelable {
    companion object {
        /**
         * Sentinel ID meaning nothing selected; FollowUpDetailEntity checks for it before saving.
         */
        const val All_INT_ID_DEFULT: Int = -999999
    }
}
