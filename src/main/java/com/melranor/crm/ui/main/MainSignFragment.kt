/*
 * Home-page list of sales sign orders, built on BaseSignListFragment. When the shared refreshIndex
 * becomes 2, it zeroes the counters, empties the list and queries again. getSignOrderList posts
 * the user id and the filters held by the base class to "ordermainpage" under mPostlistCode.
 * onSuccess stops the pull-to-refresh spinner and pushes the totals and rows back through
 * refreshNum and refreshList.
 */
package com.melranor.crm.ui.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.utils.CJSON
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.melranor.crm.R
import com.melranor.crm.constant.SpConstant
import com.melranor.crm.entity.SignNumEntity
import com.melranor.crm.entity.SignPageEntity
import com.melranor.crm.ui.followup.base.BaseSignListFragment

//（首页-）销售签单
class MainSignFragment : BaseSignListFragment() {
    private val mMianViewModel by activityViewModels<MainViewModel>()

    override fun createObserver() {
        mMianViewModel.refreshIndex.observe(viewLifecycleOwner) {
            if (it != null && it == 2) {
                // Clearing first means the old figures are not shown while the new request is
                // pending.
                refreshNum(SignNumEntity(0, 0, 0))
                refreshList(ArrayList())
                getSignOrderList()
            }
        }
    }

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        super.initUI(view, savedInstanceState)
    }

    /****************************************************************查询列表 Start****************************************************************/
    override fun getSignOrderList() {
        val map = HashMap<String, Any>()
        map["UserID"] = SpConstant.getUserId()
        // The service, pay status and date range filters come from the base class fields as they
        // currently stand.
        map["ServiceID"] = mSelectServerId
        map["PayStatusID"] = mSelectPaysStatusId
        map["StartDate"] = mStartDate
        map["EndDate"] = mEndDate
        (mPresenter as FastPresenter).postData(map, "ordermainpage", mPostlistCode)
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        // The base class handles its own response codes before this list code is checked.
        super.onSuccess(json, code)
        if (code == mPostlistCode) {
            // Ends the refresh animation of srl_follow_up, which lives in the fragment_main_sign
            // layout.
            view!!.findViewById<SmartRefreshLayout>(R.id.srl_follow_up).finishRefresh()
            val item = CJSON.getResults(json, SignPageEntity::class.java)
            refreshNum(item.orderBasenum)
            refreshList(item.ordersList)
        }
    }

    /**
     * The base class inflates this layout, so it must contain srl_follow_up.
     */
    override fun getLayoutId() = R.layout.fragment_main_sign
    /****************************************************************查询列表 End****************************************************************/
}
