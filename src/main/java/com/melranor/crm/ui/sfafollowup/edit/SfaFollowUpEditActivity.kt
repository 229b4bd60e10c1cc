/*
 * Creates or edits one follow-up record and submits it through the presenter, finishing with
 * RESULT_OK on success. initView picks where the record comes from: an entity passed in the
 * intent, a fresh entity stamped with the current date and optionally filled from a customer
 * lookup, or a record fetched by communication id. Each path ends by writing the entity into the
 * shared view model's mSfaFollowUpDetailEntity. Every presenter reply returns through onSuccess,
 * onError or showNetworkError, routed by the request code string passed to postData.
 */
package com.melranor.crm.ui.sfafollowup.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.activity.BaseMvpActivity
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.DateFormatUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.round.RoundTextView
import com.melranor.crm.R
import com.melranor.crm.entity.FollowUpEntity.Companion.All_INT_ID_DEFULT
import com.melranor.crm.entity.SFACustomerDetailEntity
import com.melranor.crm.entity.SfaFollowUpDetailEntity
import com.melranor.crm.ui.sfafollowup.SfaFollowUpViewModel
import com.melranor.crm.utils.SoftKeyboardHelper
import com.melranor.crm.utils.initTitleBar
import com.melranor.crm.utils.translationBottom

class SfaFollowUpEditActivity : BaseMvpActivity<FastPresenter, FastModel>() {
    /**
     * Record being edited; null until initView runs, replaced when a communication detail arrives,
     * and read by saveFollowUp to build the submit map.
     */
    private var mFollowUpDetailEntity: SfaFollowUpDetailEntity? = null
    private val mViewModel by viewModels<SfaFollowUpViewModel>()
    /**
     * Values below zero send initView down the new-record path; the default applies when an intent
     * carries no id.
     */
    private val mCommunicationID by lazy { intent.getIntExtra("mCommunicationID", All_INT_ID_DEFULT) }
    /**
     * Any negative id, including the default -1, means no customer lookup is made.
     */
    private val mCustomerId by lazy { intent.getIntExtra("mCustomerId", -1) }
    /**
     * Lazy so the same instance is used for the single add in initView.
     */
    private val mFollowUpEditCustomerFragment by lazy { SfaFollowUpEditCustomerFragment() }
    override fun getLayoutId(): Int = R.layout.activity_sfa_follow_up_edit
    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar(
            this,
            findViewById(R.id.title_bar),
            getString(R.string.follow_up_information),
            R.color.white, R.color.transparent,
            R.mipmap.icon_back_white
        )
        mFollowUpDetailEntity = intent.getParcelableExtra<SfaFollowUpDetailEntity>("SfaFollowUpDetailEntity")
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy in fl_container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fl_container, mFollowUpEditCustomerFragment).commit()
        }
        // Example: mCommunicationID -1, no passed entity, mCustomerId 12 gives a fresh entity plus
        // a customerdetails request for 12; with mCustomerId -1 the fresh entity is published at
        // once.
        if (mCommunicationID < 0) {
            //新增
            if (mFollowUpDetailEntity == null) {
                mFollowUpDetailEntity = SfaFollowUpDetailEntity().apply {
                    // A new record starts with the current date in DATE_FORMAT_6 as createdate.
                    createdate = DateFormatUtils.getNowDateFormat(DateFormatUtils.DATE_FORMAT_6)
                }
                getCustomerInfo(mCustomerId)
            } else {
                // A passed entity is published as given, with no request.
                postDetailData(mFollowUpDetailEntity!!)
            }
        } else {
            //有订单详情
            getOrderDetail()
        }
        findViewById<RoundTextView>(R.id.rtv_save).setOnClickListener { saveFollowUp() }
        // The keyboard callbacks adjust only cl_bottom; on show the call is posted so it runs
        // after the pending layout pass.
        SoftKeyboardHelper(this).setKeyboardListener(findViewById(R.id.cl_follow_up),
                object : SoftKeyboardHelper.SoftKeyboardListener {
                    override fun onSoftKeyboardShow(softKeyboardHeight: Int) {
                        findViewById<ConstraintLayout>(R.id.cl_bottom).post {
                            findViewById<ConstraintLayout>(R.id.cl_bottom).translationBottom()
                        }
                    }

                    override fun onSoftKeyboardHide(softKeyboardHeight: Int) {
                        // The params are assigned back so the view picks up the WRAP_CONTENT
                        // height; editing them in place alone would not request a new layout.
                        findViewById<ConstraintLayout>(R.id.cl_bottom).layoutParams.apply {
                            height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }.also {
                            findViewById<ConstraintLayout>(R.id.cl_bottom).layoutParams = it
                        }
                        findViewById<ConstraintLayout>(R.id.cl_bottom).visibility = View.VISIBLE
                    }
                })
    }

    /**
     * A negative id skips the request and publishes the entity unchanged, so the form still
     * receives data.
     */
    private fun getCustomerInfo(mCustomerId: Int) {
        if (mCustomerId < 0) {
            postDetailData(mFollowUpDetailEntity!!)
            return
        }
        val map = hashMapOf<String, Any>()
        map["id"] = mCustomerId
        mPresenter.postData(map, "customerdetails", "customerdetails")
    }

    /**
     * Copies id, name and tel of the customer into the record; a null customer leaves the record
     * as it was.
     */
    private fun defultServerAndCustomer(customer: SFACustomerDetailEntity?) {
        if (customer == null) return
        mFollowUpDetailEntity?.uid = customer.id
        mFollowUpDetailEntity?.name = customer.name
        mFollowUpDetailEntity?.tel = customer.tel
    }

    private fun saveFollowUp() {
        // saveFollowUp on the entity returns the request map or null; null stops here and nothing
        // is sent.
        val map = mFollowUpDetailEntity?.saveFollowUp(this) ?: return
        // A real id marks an edit and is sent back; otherwise id 0 is sent, and both go to the
        // same createoredit request.
        if (mFollowUpDetailEntity!!.id != All_INT_ID_DEFULT) {//有id 编辑提交
            map["id"] = mFollowUpDetailEntity!!.id
            mPresenter.postData(
                map,
                "communicationcreateoredit",
                "communicationcreateoredit"
            )
        } else {
            map["id"] = 0
            mPresenter.postData(
                map,
                "communicationcreateoredit",
                "communicationcreateoredit"
            )
        }
    }

    /**
     * Only ids other than the default reach the detail request.
     */
    private fun getOrderDetail() {
        if (mCommunicationID == All_INT_ID_DEFULT) return
        val map = hashMapOf<String, Any>()
        map["id"] = mCommunicationID
        mPresenter.postData(map, "communicationdtail", "communicationdtail")
    }

    private fun postDetailData(mFollowUpDetailEntity: SfaFollowUpDetailEntity) {
        mViewModel.mSfaFollowUpDetailEntity.value = mFollowUpDetailEntity
    }

    /**
     * A failed customer lookup still publishes the record so the form shows without customer
     * fields; any other request shows a network error toast.
     */
    override fun showNetworkError(code: String?) {
        if (code == "customerdetails") {
            if (mFollowUpDetailEntity != null) {
                postDetailData(mFollowUpDetailEntity!!)
            }
        } else {
            ToastUtils.showToast(getString(R.string.net_work_error))
        }
    }

    /**
     * Same split as showNetworkError, but the server message is shown for requests other than the
     * customer lookup.
     */
    override fun onError(msg: String?, code: String?) {
        if (code == "customerdetails") {
            if (mFollowUpDetailEntity != null) {
                postDetailData(mFollowUpDetailEntity!!)
            }
        } else {
            ToastUtils.showToast(msg)
        }
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        when (code) {
            "customerdetails" -> {
                defultServerAndCustomer(
                    CJSON.getResults(
                        json,
                        "customer",
                        SFACustomerDetailEntity::class.java
                    )
                )
                // Published even when the customer could not be parsed, since
                // defultServerAndCustomer then makes no change.
                postDetailData(mFollowUpDetailEntity!!)
            }
            "communicationdtail" -> {
                val entity = CJSON.getResults(json, SfaFollowUpDetailEntity::class.java)
                if (entity != null) {
                    // The requested id is written onto the parsed record; it never equals the
                    // default here, so a later save takes the edit branch. A null parse publishes
                    // nothing.
                    entity.id = mCommunicationID
                    mFollowUpDetailEntity = entity
                    postDetailData(entity)
                }
            }
            "communicationcreateoredit" -> {
                // Only a successful save closes the screen.
                finishEd()
            }
            else -> {
            }
        }
    }

    /**
     * Callers read the boolean "data" extra with RESULT_OK to learn that a save happened.
     */
    private fun finishEd() {
        Intent().apply {
            putExtra("data", true)
        }.also {
            setResult(RESULT_OK, it)
        }
        finish()
    }

    companion object {
        /**
         * Customer-only launch: no mCommunicationID extra is set, so the screen falls back to the
         * default id and starts a new record.
         */
        operator fun invoke(
            activity: Activity,
            mDetailResultLauncher: ActivityResultLauncher<Intent>,
            mCustomerId: Int = -1
        ) {
            mDetailResultLauncher.launch(
                Intent(
                    activity,
                    SfaFollowUpEditActivity::class.java
                ).also {
                    it.putExtra(
                        "mCustomerId",
                        mCustomerId
                    )
                })
        }

        /**
         * Launch for an existing record: a non-default mCommunicationID fetches it from the
         * server, while a passed entity with a negative id is shown directly.
         */
        operator fun invoke(
            activity: Activity,
            mDetailResultLauncher: ActivityResultLauncher<Intent>,
            mFollowUpDetailEntity: SfaFollowUpDetailEntity? = null,
            mCommunicationID: Int = All_INT_ID_DEFULT,
        ) {
            mDetailResultLauncher.launch(
                Intent(
                    activity,
                    SfaFollowUpEditActivity::class.java
                ).also {
                    it.putExtra(
                        "SfaFollowUpDetailEntity",
                        mFollowUpDetailEntity
                    )
                    it.putExtra(
                        "mCommunicationID",
                        mCommunicationID
                    )
                })
        }

        /**
         * Same as the first overload but through startActivityForResult, so the result arrives
         * with requestCode.
         */
        operator fun invoke(
            activity: Activity,
            requestCode: Int,
            mCustomerId: Int = -1
        ) {
            activity.startActivityForResult(
                Intent(
                    activity,
                    SfaFollowUpEditActivity::class.java
                ).also {
                    it.putExtra(
                        "mCustomerId",
                        mCustomerId
                    )
                }, requestCode
            )
        }

        /**
         * requestCode variant of the entity and communication id launch.
         */
        operator fun invoke(
            activity: Activity,
            requestCode: Int,
            mFollowUpDetailEntity: SfaFollowUpDetailEntity? = null,
            mCommunicationID: Int = All_INT_ID_DEFULT,
        ) {
            activity.startActivityForResult(
                Intent(
                    activity,
                    SfaFollowUpEditActivity::class.java
                ).also {
                    it.putExtra(
                        "SfaFollowUpDetailEntity",
                        mFollowUpDetailEntity
                    )
                    it.putExtra(
                        "mCommunicationID",
                        mCommunicationID
                    )
                }, requestCode
            )
        }
    }
}
