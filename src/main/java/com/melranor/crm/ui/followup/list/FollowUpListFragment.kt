/*
 * Narrows the shared follow-up list screen to one customer's service. It turns off the name
 * display and the number display, and it opens the edit screen preset with both entities. It
 * queries the server with the base class's current filters plus the customer and service IDs. The
 * reply returns through onSuccess, which checks the request code, stops the pull-to-refresh and
 * passes the parsed list back to the base class.
 */
package com.melranor.crm.ui.followup.list

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.utils.CJSON
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.melranor.crm.R
import com.melranor.crm.entity.CommunicationListEntity
import com.melranor.crm.entity.CustomerEntity
import com.melranor.crm.entity.ServiceEntity
import com.melranor.crm.ui.followup.base.BaseFollowUpListFragment
import com.melranor.crm.ui.followup.edit.FollowUpEditActivity

/**
 * Data comes through the constructor rather than arguments, so it is not restored if the system
 * recreates the fragment; it then falls back to empty entities.
 */
class FollowUpListFragment(var mCustomerEntity: CustomerEntity = CustomerEntity(),
                           var mServiceEntity: ServiceEntity = ServiceEntity()) : BaseFollowUpListFragment(isShowName = false) {

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        super.initUI(view, savedInstanceState)
        showNum(false)
    }

    override fun addFollowUpClick(mEditResultLauncher: ActivityResultLauncher<Intent>) {
        // This launches through the launcher supplied by the base class, so the edit screen's
        // result is handled by the base class's callback, not here.
        FollowUpEditActivity(requireActivity(),mEditResultLauncher,mCustomerEntity,mServiceEntity)
    }

    /**
     * Filter values are read from base-class state at call time, so calling this again after a
     * filter changes sends a new query. Null filter values are still put into the map.
     */
    override fun getFollowUpList() {
        val mParams: HashMap<String?, Any?> = HashMap()
        mParams["CustomerID"] = mCustomerEntity!!.customerID
        mParams["ServiceID"] = mServiceEntity!!.serviceID
        mParams["CommunicationStatusID"] = mSelectStatusId
        mParams["PayStatusID"] = mSelectPaysStatusId
        mParams["CommunicationTypeID"] = mSelectTypeId
        mParams["StartDate"] = mStartDate
        mParams["EndDate"] = mEndDate
        // "serviceforcommunication" names the endpoint, and mPostlistCode tags the request so
        // onSuccess can pick out its reply.
        mPresenter.postData(mParams, "serviceforcommunication", mPostlistCode)
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        super.onSuccess(json, code)
        // Replies with other codes are left to super. The refresh is finished before parsing, so
        // the indicator stops even when no list is found.
        if (code == mPostlistCode){
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_follow_up).finishRefresh()
            val mBeans: MutableList<CommunicationListEntity>? = CJSON.getResultArray(
                json,
                "CommunicationList",
                CommunicationListEntity::class.java
            )
            // A null parse result leaves the current list as it was.
            if (mBeans != null) refreshFollowUpList(mBeans)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_follow_up_list
}
