/*
 * Shows the main screen's follow-up list by filling in the hooks of the shared follow-up list base
 * class. When the activity-scoped view model's refreshIndex becomes 1, it empties the counts and
 * list, then posts the current filters to "communicationsmainpage". The reply arrives in
 * onSuccess, which matches the request code, stops the refresh animation and hands the parsed
 * counts and list back to the base class.
 */
package com.melranor.crm.ui.main

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.utils.CJSON
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.melranor.crm.R
import com.melranor.crm.constant.SpConstant
import com.melranor.crm.entity.CommunicationBasenumEntity
import com.melranor.crm.entity.MainFollowUpEntity
import com.melranor.crm.ui.followup.base.BaseFollowUpListFragment
import com.melranor.crm.ui.followup.edit.FollowUpEditActivity

/** 跟进
 */
class MainFollowUpFragment : BaseFollowUpListFragment() {

    private val mMianViewModel: MainViewModel by activityViewModels()

    override fun addFollowUpClick(mEditResultLauncher: ActivityResultLauncher<Intent>) {
        FollowUpEditActivity.invoke(requireActivity(), mEditResultLauncher)
    }

    override fun createObserver() {
        // Observing with the view lifecycle as owner ties this observer to this fragment's view,
        // so it is removed when the view is destroyed.
        mMianViewModel.refreshIndex.observe(viewLifecycleOwner) {
            // Only the value 1 reloads this list; any other value leaves it unchanged.
            if (it == 1) {
                // Clearing the counts and list first keeps the old results from showing while the
                // new request is pending.
                refreshTitleNum(CommunicationBasenumEntity())
                refreshFollowUpList(arrayListOf())
                getFollowUpList()
            }
        }
    }

    override fun getFollowUpList() {
        val map = hashMapOf<String, Any?>()
        // The filter fields are read when the request is built, so the latest selections are sent;
        // the map allows null values.
        map["UserID"] = SpConstant.userId
        map["CommunicationStatusID"] = mSelectStatusId
        map["PayStatusID"] = mSelectPaysStatusId
        map["CommunicationTypeID"] = mSelectTypeId
        map["StartDate"] = mStartDate
        map["EndDate"] = mEndDate

        mPresenter.postData(map, "communicationsmainpage", mPostlistCode)
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        super.onSuccess(json, code)
        // Replies with other request codes are left to the base class.
        if (code == mPostlistCode) {
            // The refresh is finished before parsing, so it stops even when no result is parsed.
            view!!.findViewById<SmartRefreshLayout>(R.id.srl_follow_up).finishRefresh()
            // A null parse result skips both updates, so the cleared counts and list stay empty.
            CJSON.getResults(json, MainFollowUpEntity::class.java)?.let {
                refreshTitleNum(it.communicationBasenum)
                refreshFollowUpList(it.communicationList)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_follow_up
    }
}
