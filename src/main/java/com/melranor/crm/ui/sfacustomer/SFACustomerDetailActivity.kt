/*
 * Shows one customer's details. It posts the intent's customer id to "customerdetails" and, on a
 * "1000" reply, keeps the customer, fills the sign and follow-up counters and pushes the customer
 * into the activity-scoped view model. Every button opens its screen through one shared launcher.
 * An OK result from any of them marks the data as changed and reloads. On leaving, that mark
 * decides whether this screen reports RESULT_OK to its own caller.
 */
package com.melranor.crm.ui.sfacustomer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.activity.BaseVBActivity
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.toast.ToastUtils
import com.melranor.crm.R
import com.melranor.crm.databinding.ActivitySfacustomerDetailBinding
import com.melranor.crm.entity.SFACustomerDetailEntity
import com.melranor.crm.entity.SFACustomerDetailPackageEntity
import com.melranor.crm.ui.sfafollowup.SfaFollowUpListActivity
import com.melranor.crm.ui.sfafollowup.edit.SfaFollowUpEditActivity
import com.melranor.crm.ui.sfasign.SFACustomerSignActivity
import com.melranor.crm.ui.sfasign.SFASignEditActivity
import com.melranor.crm.ui.sfasign.SignEnterType
import com.melranor.crm.utils.createActivityResultLauncher

class SFACustomerDetailActivity :
    BaseVBActivity<ActivitySfacustomerDetailBinding>() {
    /**
     * Scoped to this activity; its entity value receives each customer that loads successfully.
     */
    private val viewModel: SFACustomerViewModel by viewModels()

    private val userInfoFragment by lazy {
        SFAUserInfoFragment()
    }

    private val basicInfoFragment by lazy {
        SFABasicInfoFragment()
    }

    /**
     * Stays null until the first successful reply, so the handlers that read it ignore taps before
     * then.
     */
    private var entity: SFACustomerDetailEntity? = null
    /**
     * Nothing in this class clears it, so one OK result from any child screen is enough for
     * backAction to report a change.
     */
    private var isUpdate = false

    // Reload the details when a launched screen reports a change
    private val launcher = createActivityResultLauncher(this) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            isUpdate = true
            search()
        }
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        // Only handles "1000", the code that search sends; replies with any other code are
        // ignored.
        if (code == "1000") {
            val response =
                CJSON.getResults(json, SFACustomerDetailPackageEntity::class.java)

            // Assigned even when customer is null, which turns the entity-dependent buttons back
            // off.
            entity = response.customer
            response.customer?.let {
                mBinding.tvSignNum.text = it.onum.toString()
                mBinding.tvFollowNum.text = it.cnum.toString()
                viewModel.entity.value = it
            }
        }
    }

    override fun showNetworkError(code: String?) {}

    override fun onError(msg: String?, code: String?) {
        ToastUtils.showToast(msg)
    }

    private val customerId by lazy {
        // A missing extra gives 0, and search still posts 0 as the id.
        intent.getIntExtra("customerId", 0)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initClick()

        // On recreation the fragment manager restores both fragments itself, so adding them again
        // would put duplicates in the containers.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fl_container_info, userInfoFragment)
                .commit()
            supportFragmentManager.beginTransaction().add(R.id.fl_container, basicInfoFragment)
                .commit()
        }

        // Runs on every initView, so a recreated activity fetches fresh data.
        search()
    }


    private fun initClick() {
        with(mBinding) {
            ivBack.setOnClickListener {
                backAction()
            }

            tvSignTitle.setOnClickListener {
                entity?.let {
                    // The list opens only for a positive count; with onum 0 the tap does nothing.
                    if (it.onum > 0) {
                        SFACustomerSignActivity.invoke(this@SFACustomerDetailActivity, customerId, launcher)
                    }
                }
            }

            tvFollowTitle.setOnClickListener {
                entity?.let {
                    if (it.cnum > 0) {
                        // Passes the loaded entity's id, whereas the sign screens receive
                        // customerId from the intent.
                        SfaFollowUpListActivity.invoke(this@SFACustomerDetailActivity, launcher, it.id)
                    }
                }
            }

            rtvAddFollow.setOnClickListener {
                entity?.let {
                    SfaFollowUpEditActivity.invoke(
                        this@SFACustomerDetailActivity,
                        launcher,
                        it.id
                    )

                }
            }

            // Needs no loaded entity, so a new order can be started before the first reply
            // arrives.
            rtvAddOrder.setOnClickListener {
                SFASignEditActivity.invoke(
                    this@SFACustomerDetailActivity,
                    launcher,
                    SignEnterType.CUSTOMER_ID,
                    customerId
                )
            }

            rtvEdit.setOnClickListener {
                entity?.let {
                    SFACustomerEditActivity.invoke(this@SFACustomerDetailActivity, it, launcher)
                }

            }

        }
    }

    private fun search() {
        val map = hashMapOf<String, Any?>()
        map["id"] = customerId
        mPresenter.postData(map, "customerdetails", "1000")
    }


    /**
     * Sends the system back press through backAction so the result is set before finishing.
     */
    override fun onBackPressed() {
        backAction()
    }

    private fun backAction() {
        if (isUpdate) {
            setResult(Activity.RESULT_OK)
        }
        finish()
    }


    companion object {
        operator fun invoke(
            activity: Activity,
            customerId: Int,
            launcher: ActivityResultLauncher<Intent>?
        ) {
            val intent = Intent(activity, SFACustomerDetailActivity::class.java)
            intent.putExtra("customerId", customerId)
            // With a null launcher the caller never receives this screen's RESULT_OK.
            if (launcher == null) {
                activity.startActivity(intent)
            } else {
                launcher.launch(intent)
            }
        }
    }

}
