/*
 * Customer-specific version of the shared follow-up list. It hides each card's customer name and
 * the count. It builds the list request from the filter fields kept by the base class and handles
 * that request's reply. Adding a follow-up opens the edit screen for the same customer through the
 * launcher the base class supplies.
 */
package com.melranor.crm.ui.sfafollowup

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.utils.CJSON
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.melranor.crm.R
import com.melranor.crm.entity.SfaFollowUpListEntity
import com.melranor.crm.ui.sfafollowup.base.BaseSfaFollowUpListFragment
import com.melranor.crm.ui.sfafollowup.edit.SfaFollowUpEditActivity

class SfaFollowUpListFragment
constructor(var mCustomerId: Int = -1) : BaseSfaFollowUpListFragment(isShowName = false) {

    //==================================================变量


    //==================================================生命周期相关方法

    override fun getLayoutId(): Int {
        return R.layout.base_fragment_sfa_follow_up_list
    }

    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        super.initUI(view, savedInstanceState)

        // Hides the count; isShowName = false above hides the customer name on each card.
        this.showNum(false)

    }

    //==================================================网络请求相关方法

    override fun addFollowUpClick(mEditResultLauncher: ActivityResultLauncher<Intent>) {
        SfaFollowUpEditActivity(requireActivity(), mEditResultLauncher, mCustomerId)
    }

    override fun getFollowUpList() {
        // A negative id, such as the -1 default, sends no request, so the list stays empty.
        if (mCustomerId < 0) {
            return
        }
        val hashMap: MutableMap<String, Any?> = HashMap()
        // Keys are the request fields of the communicationlist call, and filter values are passed
        // as the base class holds them.
        hashMap["id"] = mCustomerId
        hashMap["goodsclass"] = mSelectProductClassificationId
        hashMap["type"] = mSelectTypeId
        hashMap["status"] = mSelectStatusId
        hashMap["starttime"] = mStartDate
        this.mPresenter.postData(hashMap, "communicationlist", mPostlistCode)
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        // The base handler runs first, before this list-specific branch.
        super.onSuccess(json, code)
        when (code) {
            mPostlistCode -> {
                // Stops the pull-to-refresh spinner before parsing, so it ends even when no entity
                // is parsed.
                requireView().findViewById<SmartRefreshLayout>(R.id.srl_follow_up).finishRefresh()
                val listEntity = CJSON.getResults(json, SfaFollowUpListEntity::class.java)
                // A null parse leaves the shown list unchanged.
                if (listEntity != null) {
                    this.refreshFollowUpList(listEntity.communicationlist)
                }
                
            }
        }
    }
    
    //==================================================其他方法
    
    //==================================================静态方法
    
    //==================================================创建对象
}
