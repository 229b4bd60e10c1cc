/*
 * Shows one follow-up record, found by the "communicationID" extra, and hosts a customer-info
 * fragment and two detail fragments that share data through FollowUpViewModel. After the title bar
 * is laid out, it adds the fragments on first creation, wires the buttons and posts a
 * "communicationsdetails" request. onSuccess dispatches on the request tag: a detail reply is
 * parsed and pushed into the view model, and a delete reply closes the screen. Edits go through
 * FollowUpEditActivity via a result launcher, and a successful edit refetches the detail. On exit,
 * the caller is told whether the record was edited or deleted.
 */
package com.melranor.crm.ui.followup.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.activity.BaseMvpActivity
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.round.RoundTextView
import com.melranor.crm.R
import com.melranor.crm.constant.DetailSort
import com.melranor.crm.controller.ThirdPartyController
import com.melranor.crm.entity.FollowUpDetailEntity
import com.melranor.crm.ui.followup.FollowUpViewModel
import com.melranor.crm.ui.followup.edit.FollowUpEditActivity

class FollowUpDetailActivity : BaseMvpActivity<FastPresenter, FastModel>() {

    private val infoFragment: CustomerInfoFragment by lazy {
        CustomerInfoFragment.newInstance(DetailSort.FOLLOW_UP)
    }

    private var mFollowUpDetailEntity: FollowUpDetailEntity? = null
    private var mIsEdit = false
    private var mIsDelete = false
    private val mFollowUpDetailInfoFragment: FollowUpDetailInfoFragment by lazy {
        FollowUpDetailInfoFragment()
    }
    private val mFollowUpDetailSignFragment: FollowUpDetailSignFragment by lazy {
        FollowUpDetailSignFragment()
    }
    /**
     * The value is -1 when the extra is absent, and the delete, fetch and edit paths all treat a
     * negative value as having no record.
     */
    private val mCommunicationID: Int by lazy {
        intent.getIntExtra("communicationID", -1)
    }

    private val mThirdPartyController: ThirdPartyController by lazy {
        ThirdPartyController()
    }
    private lateinit var mEditResultLauncher: ActivityResultLauncher<Intent>

    private val mViewModel: FollowUpViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.activity_follow_up_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The launcher must be registered during creation, because registerForActivityResult
        // throws once the activity has reached the started state.
        initResultLauncher()
        // The lists say which screen this is: "follow-up details" or, from the sign lists,
        // "signing details".
        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra("title")
        // Posting to the title bar defers the fragment setup, the click wiring and the first fetch
        // until the layout has been attached and laid out.
        findViewById<ConstraintLayout>(R.id.cl_title).post {
            mThirdPartyController.initWxApi(this)
            // On recreation the fragment manager restores the fragments itself, so adding them
            // again would stack duplicates; both detail fragments share fl_container.
            if (savedInstanceState == null) {
                supportFragmentManager.beginTransaction().add(R.id.fl_container_info, infoFragment)
                    .commit()
                supportFragmentManager.beginTransaction()
                    .add(R.id.fl_container, mFollowUpDetailInfoFragment).commit()
                supportFragmentManager.beginTransaction()
                    .add(R.id.fl_container, mFollowUpDetailSignFragment).commit()
            }
            initClick()
            getOrderDetail()
        }

    }

    override fun onResume() {
        super.onResume()
    }

    private fun initClick() {
        findViewById<RoundTextView>(R.id.rtv_delete).setOnClickListener {
            deleatFollowUp()
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finishEd()
        }
        findViewById<RoundTextView>(R.id.rtv_signing).setOnClickListener {
            // Taps do nothing until the detail has loaded. A nonzero isorders means the record is
            // already signed, so the orders are shared and must then be non-null, or the !!
            // throws.
            mFollowUpDetailEntity?.let {entity ->
                if (entity.communications.isorders != 0){
                    //转发到微信
                    mThirdPartyController.shareOrdersWechat(
                        this,
                        entity.orders!!,
                        entity.customers
                    )
                } else {
                    //签单
                    isSignOrder(true)
                }
            }
        }
        findViewById<RoundTextView>(R.id.rtv_edit).setOnClickListener {
            isSignOrder(false)
        }
    }

    /**
     * isSign is true from the signing button and false from the edit button. With neither an ID
     * nor a loaded entity, only a toast is shown. With an ID only, the editor is opened by ID.
     * Otherwise the ID is stamped onto the entity, and the entity is passed.
     */
    private fun isSignOrder(isSign:Boolean){
        if (mCommunicationID < 0 && mFollowUpDetailEntity == null) {
            ToastUtils.showToast(getString(R.string.data_erro))
            return
        }
        if (mFollowUpDetailEntity == null) {
            FollowUpEditActivity(this, mEditResultLauncher, mCommunicationID = mCommunicationID)
        } else {
            mFollowUpDetailEntity!!.communicationID = mCommunicationID
            FollowUpEditActivity(this, mEditResultLauncher, mFollowUpDetailEntity, mIsSignJump = isSign)
        }
    }

    private fun finishEd() {
        val intent = Intent()
        // A result is only set when something changed, so an unchanged visit returns the
        // launcher's default canceled result. "data" carries the Int ID here.
        if (mIsEdit || mIsDelete) {
            setResult(RESULT_OK, intent)
            intent.putExtra("data", mCommunicationID)
            intent.putExtra("mIsEdit", mIsEdit)
            intent.putExtra("mIsDelete", mIsDelete)
        }
        finish()
    }

    private fun deleatFollowUp() {
        // Without a valid ID, no delete request is sent.
        if (mCommunicationID < 0) return
        val map: HashMap<String, Any> = HashMap()
        map["CommunicationID"] = mCommunicationID
        // The same string is used as both the action and the tag, and onSuccess matches on that
        // tag.
        mPresenter.postData(map, "deletecommunications", "deletecommunications")
    }

    private fun getOrderDetail() {
        if (mCommunicationID < 0) return
        val map: HashMap<String, Any> = HashMap()
        map["CommunicationID"] = mCommunicationID
        mPresenter.postData(map, "communicationsdetails", "communicationsdetails")
    }

    override fun showNetworkError(requestTag: String) {
        ToastUtils.showToast(getString(R.string.net_work_error))
    }

    override fun onError(msg: String?, requestTag: String) {
        ToastUtils.showToast(msg)
    }

    /**
     * A delete reply sets mIsDelete before finishEd so the caller sees the deletion. A detail
     * reply replaces the entity; a null parse leaves the view model untouched but clears the
     * entity, which disables the signing button's action.
     */
    override fun onSuccess(t: JSONObject?, requestTag: String) {
        if (requestTag == "deletecommunications") {
            mIsDelete = true
            finishEd()
        } else if (requestTag == "communicationsdetails") {
            mFollowUpDetailEntity = CJSON.getResults(t, FollowUpDetailEntity::class.java)
            mFollowUpDetailEntity?.let {
                // The three view-model values are set together, in order, from a single reply.
                mViewModel.mCustomersEntity.value = it.customers
                mViewModel.mCommunicateTons.value = it.communications
                mViewModel.mOrdersEntity.value = it.orders
                //是否签单
                if (it.communications.isorders != 0){
                    // The label mirrors the branch taken by the signing button's click handler in
                    // initClick.
                    findViewById<RoundTextView>(R.id.rtv_signing).text = getString(R.string.share)
                } else {
                    findViewById<RoundTextView>(R.id.rtv_signing).text = getString(R.string.signing)
                }
            }
        }
    }

    companion object {
        /**
         * Lets callers write FollowUpDetailActivity(activity, id, launcher) to start the screen
         * for a result; the title defaults to the follow-up details string.
         */
        operator fun invoke(
            activity: ComponentActivity,
            communicationID: Int,
            mDetailResultLauncher: ActivityResultLauncher<Intent>,
            title: String = activity.getString(R.string.follow_up_details)
        ) = activity.run {
            val intent = Intent(activity, FollowUpDetailActivity::class.java)
            intent.putExtra("communicationID", communicationID)
            intent.putExtra("title", title)
            mDetailResultLauncher.launch(intent)
        }
    }

    /**
     * Back goes through finishEd instead of super, so the edit and delete flags reach the caller.
     */
    override fun onBackPressed() {
        finishEd()
    }

    private fun initResultLauncher() {
        mEditResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? ->
            if (result?.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    if (data.getBooleanExtra("data", false)){
                        mIsEdit = true
                        getOrderDetail()
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards permission results to the controller, so it can act on permissions it
        // requested.
        mThirdPartyController.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }
}
