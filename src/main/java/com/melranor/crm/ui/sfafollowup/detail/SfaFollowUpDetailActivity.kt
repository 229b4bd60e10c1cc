/*
 * Shows one follow-up record: it reads the record id from the launching intent, requests its
 * details through the presenter, and publishes the parsed entity to the shared view model. The
 * presenter answers every request through onSuccess, which branches on the code string the request
 * was tagged with. Edit opens the edit screen; a successful edit reloads the details and sets a
 * flag. Delete sets the other flag once the server confirms. The flags, together with the id, are
 * returned to the caller when the screen closes by the back arrow or system back.
 */
package com.melranor.crm.ui.sfafollowup.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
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
import com.melranor.crm.entity.SfaFollowUpDetailEntity
import com.melranor.crm.ui.sfafollowup.SfaFollowUpViewModel
import com.melranor.crm.ui.sfafollowup.edit.SfaFollowUpEditActivity

class SfaFollowUpDetailActivity : BaseMvpActivity<FastPresenter, FastModel>() {

    companion object {

        /**
         * Lets callers write SfaFollowUpDetailActivity(activity, id, launcher) like a constructor;
         * the result of this screen comes back to the caller's launcher.
         */
        operator fun invoke(
            activity: ComponentActivity,
            communicationID: Int,
            mDetailResultLauncher: ActivityResultLauncher<Intent>,
            title: String = activity.getString(R.string.follow_up_details),
        ) {
            Intent(activity, SfaFollowUpDetailActivity::class.java).apply {
                putExtra("communicationID", communicationID)
                putExtra("title", title)
                mDetailResultLauncher.launch(this)
            }
        }
    }

    private val infoFragment by lazy {
        SfaFollowUpCustomerInfoFragment.newInstance()
    }
    private val mFollowUpDetailInfoFragment by lazy {
        SfaFollowUpDetailInfoFragment()
    }
    /**
     * The value is -1 when the extra is missing, and the loading and delete methods return early
     * for any negative id.
     */
    private val mCommunicationID by lazy { intent.getIntExtra("communicationID", -1) }
    private val mViewModel by viewModels<SfaFollowUpViewModel>()

    private var mIsEdit = false
    private var mIsDelete = false
    private var mFollowUpDetailEntity: SfaFollowUpDetailEntity? = null
    private lateinit var mEditResultLauncher: ActivityResultLauncher<Intent>

    override fun getLayoutId() = R.layout.activity_sfa_follow_up_detail

    override fun initView(savedInstanceState: Bundle?) {
        initResultLauncher()
        // Fragments are added only on a fresh start, because after recreation the fragment manager
        // restores them itself. Clicks and the detail request are set up on every creation.
        findViewById<ConstraintLayout>(R.id.cl_title).post {
            if (savedInstanceState == null) {
                supportFragmentManager.beginTransaction().add(R.id.fl_container_info, infoFragment)
                    .commit()

                supportFragmentManager.beginTransaction()
                    .add(R.id.fl_container, mFollowUpDetailInfoFragment).commit()
            }

            initClick()
            getOrderDetail()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initClick() {
        findViewById<RoundTextView>(R.id.rtv_delete).setOnClickListener { deleatFollowUp() }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finishEd() }
        findViewById<RoundTextView>(R.id.rtv_edit).setOnClickListener { editFollowUp() }
    }

    private fun editFollowUp() {
        // The error toast appears only when there is no usable id and no loaded entity.
        if (mCommunicationID < 0 && mFollowUpDetailEntity == null) {
            ToastUtils.showToast(getString(R.string.data_erro))
            return
        }
        if (mFollowUpDetailEntity != null) {
            // The id from the intent overwrites the one in the loaded entity before it is handed
            // to the edit screen.
            mFollowUpDetailEntity!!.id = mCommunicationID
            SfaFollowUpEditActivity(this, mEditResultLauncher, mFollowUpDetailEntity)
        } else {
            SfaFollowUpEditActivity(this, mEditResultLauncher, null, mCommunicationID)
        }
    }

    private fun finishEd() {
        val intent = Intent()
        // Without an edit or delete, no result is set and the caller receives its default result.
        if (mIsEdit || mIsDelete) {
            setResult(Activity.RESULT_OK, intent)
            intent.putExtra("data", mCommunicationID)
            intent.putExtra("mIsEdit", mIsEdit)
            intent.putExtra("mIsDelete", mIsDelete)
        }
        finish()
    }

    /**
     * Only the request is sent here; the flag is set and the screen closes in onSuccess once the
     * server confirms.
     */
    private fun deleatFollowUp() {
        if (mCommunicationID < 0) {
            return
        }
        val data: MutableMap<String, Any> = HashMap()
        data["id"] = mCommunicationID
        mPresenter.postData(data, "communicationdelete",
            "communicationdelete")

    }

    /**
     * 获取跟单客户详情
     */
    private fun getOrderDetail() {
        if (mCommunicationID < 0) {
            return
        }
        val params: MutableMap<String, Any> = HashMap()
        params["id"] = mCommunicationID
        mPresenter.postData(params,
            "communicationdtail",
            "communicationdtail")
    }

    override fun showNetworkError(code: String?) {
        ToastUtils.showToast(getString(R.string.net_work_error))
    }

    override fun onError(msg: String?, code: String?) {
        ToastUtils.showToast(msg)

    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        // The code matches the tag passed to postData, so a single callback can serve both the
        // delete request and the detail request.
        if (code == "communicationdelete") {
            mIsDelete = true
            finishEd()
        } else if (code == "communicationdtail") {
            mFollowUpDetailEntity =
                CJSON.getResults(json, "communicationdetail", SfaFollowUpDetailEntity::class.java)
            mFollowUpDetailEntity?.let {
                it.id = mCommunicationID
                mViewModel.mSfaFollowUpDetailEntity.value = it
            }
        }
    }

    private fun initResultLauncher() {
        mEditResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    // The edit screen reports a change through a boolean "data" extra. Only then
                    // are the details reloaded and the edit recorded.
                    if (intent != null && intent.getBooleanExtra("data", false)) {
                        mIsEdit = true
                        getOrderDetail()
                    }

                }
            }
    }

    /**
     * System back goes through the same path as the back arrow, so the edit and delete flags reach
     * the caller.
     */
    override fun onBackPressed() {
        finishEd()
    }

    override fun onRequestPermissionsResult(requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    }
}
