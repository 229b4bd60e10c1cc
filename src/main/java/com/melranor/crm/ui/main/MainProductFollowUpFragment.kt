/*
 * Shows the main screen's product follow-up list on top of the product follow-up list base class.
 * It works like the general follow-up page: refreshIndex value 5 clears the counts and list and
 * re-requests "communicationlist". The reply is matched by request code in onSuccess, which then
 * updates the counts and list.
 */
package com.melranor.crm.ui.main

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.utils.CJSON
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.melranor.crm.R
import com.melranor.crm.entity.NumDataEntity
import com.melranor.crm.entity.SfaFollowUpListEntity
import com.melranor.crm.ui.sfafollowup.base.BaseSfaFollowUpListFragment
import com.melranor.crm.ui.sfafollowup.edit.SfaFollowUpEditActivity

/**产品 跟进列表
 */
class MainProductFollowUpFragment : BaseSfaFollowUpListFragment() {

    private val mMianViewModel: MainViewModel by activityViewModels()

    override fun addFollowUpClick(mEditResultLauncher: ActivityResultLauncher<Intent>) {
        SfaFollowUpEditActivity.invoke(requireActivity(), mEditResultLauncher)
    }

    override fun createObserver() {
        mMianViewModel.refreshIndex.observe(viewLifecycleOwner) {
            // Only the value 5 reloads this list; other values are ignored.
            if (it == 5) {
                refreshTitleNum(NumDataEntity())
                refreshFollowUpList(arrayListOf())
                getFollowUpList()
            }
        }
    }

    override fun getFollowUpList() {
        val map = hashMapOf<String, Any?>()
        // id is always sent as 0, and only a start date is sent, with no end date.
        map["id"] = 0
        map["goodsclass"] = mSelectProductClassificationId
        map["type"] = mSelectTypeId
        map["status"] = mSelectStatusId
        map["starttime"] = mStartDate

        mPresenter.postData(map, "communicationlist", mPostlistCode)
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        super.onSuccess(json, code)
        // Replies with other request codes are left to the base class.
        if (code == mPostlistCode) {
            view!!.findViewById<SmartRefreshLayout>(R.id.srl_follow_up).finishRefresh()
            // If parsing yields null, the refresh still stops, and the counts and list stay
            // cleared.
            CJSON.getResults(json, SfaFollowUpListEntity::class.java)?.let {
                refreshTitleNum(it.numdata)
                refreshFollowUpList(it.communicationlist)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_sfa_follow_up
    }
}
