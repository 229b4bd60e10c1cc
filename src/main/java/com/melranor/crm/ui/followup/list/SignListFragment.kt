/*
 * Loads one customer's signed orders. getSignOrderList posts the customer id together with the
 * service, pay-status and date filters held by the base fragment. onSuccess matches the reply by
 * mPostlistCode, stops the pull-to-refresh spinner and hands the parsed OrdersList array to
 * refreshList.
 */
package com.melranor.crm.ui.followup.list

import android.os.Bundle
import android.view.View

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.utils.CJSON
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.melranor.crm.R
import com.melranor.crm.entity.SignOrderItemEntity
import com.melranor.crm.ui.followup.base.BaseSignListFragment

import java.util.HashMap

class SignListFragment(mCustomerId: Int = -1) : BaseSignListFragment() {
    private val mCustomerId = mCustomerId


    override fun getLayoutId(): Int {
        return R.layout.fragment_sign_list
    }

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        super.initUI(view, savedInstanceState)
        showNum(false)
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        super.onSuccess(json, code)
        if (code == mPostlistCode) {
            // Refresh is finished before parsing, so the spinner stops even when OrdersList is
            // missing and refreshList is skipped.
            view!!.findViewById<SmartRefreshLayout>(R.id.srl_follow_up).finishRefresh()
            val results = CJSON.getResultArray(json, "OrdersList", SignOrderItemEntity::class.java)
            if (results != null)
                refreshList(results!!)
        }
    }

    override fun getSignOrderList() {
        // A negative id, including the default -1, sends no request, so onSuccess never sees
        // mPostlistCode from this fragment.
        if (mCustomerId < 0)return

        val p = HashMap<String, Any>()
        p["CustomerID"] = mCustomerId
        p["ServiceID"] = mSelectServerId
        p["PayStatusID"] = mSelectPaysStatusId
        p["StartDate"] = mStartDate
        p["EndDate"] = mEndDate
        (mPresenter as FastPresenter).postData(p, "customerfororders", mPostlistCode)
    }


}
