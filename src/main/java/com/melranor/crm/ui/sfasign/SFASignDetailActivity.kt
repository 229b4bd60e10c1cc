/*
 * Shows one sign order's details. The companion `invoke` opens the screen with an order id.
 * `initView` attaches five fragments and requests the order, and `onSuccess` stores the reply and
 * publishes it through the activity-scoped `SFASignViewModel`, where
 * `SFASignDetailDeliveryFragment` observes it. When the edit screen returns RESULT_OK, the order
 * is fetched again and `isUpdate` is set, so leaving by either back path returns RESULT_OK to the
 * caller.
 */
package com.melranor.crm.ui.sfasign

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.activity.BaseVBActivity
import com.jalravex.common.utils.CJSON
import com.melranor.crm.R
import com.melranor.crm.databinding.ActivitySfasignDetailBinding
import com.melranor.crm.entity.SignDetailPackageEntity
import com.melranor.crm.ui.sfacustomer.SFAUserInfoFragment
import com.melranor.crm.utils.createActivityResultLauncher
import com.melranor.crm.utils.visibleOrGone

class SFASignDetailActivity : BaseVBActivity<ActivitySfasignDetailBinding>() {

    companion object {
        /**
         * Passes the id as the "orderId" extra; with a launcher the caller receives this screen's
         * result, and with null it is started without a result callback.
         */
        operator fun invoke(
            activity: Activity,
            id: Int,
            launcher: ActivityResultLauncher<Intent>?
        ) {
            val intent = Intent(activity, SFASignDetailActivity::class.java)
            intent.putExtra("orderId", id)
            if (launcher == null) {
                activity.startActivity(intent)
            } else {
                launcher.launch(intent)
            }
        }
    }

    /**
     * Becomes true only after an edit comes back with RESULT_OK, and is never reset afterwards.
     */
    private var isUpdate = false
    /**
     * Stays null until the first reply carries ordersDetails, which keeps the edit click inert
     * until then.
     */
    private var entity: SignDetailEntity? = null
    private val userInfoFragment by lazy { SFAUserInfoFragment() }
    private val deliveryFragment by lazy { SFASignDetailDeliveryFragment() }
    private val proInfoFragment by lazy { SFASignDetailProductFragment() }
    private val signInfoFragment by lazy { SFASignDetailSignFragment() }
    private val receiveFragment by lazy { SFASignDetailReceiveFragment() }
    private val viewModel: SFASignViewModel by viewModels()

    /**
     * Callback for the edit screen opened from rtvEdit; a RESULT_OK reply triggers a fresh request
     * so the fragments show the edited data.
     */
    private val launcher = createActivityResultLauncher {
        if (it.resultCode == RESULT_OK) {
            isUpdate = true
            search()
        }
    }

    /**
     * A missing extra gives 0, which `search` then sends as the id.
     */
    private val orderId: Int by lazy {
        intent.getIntExtra("orderId", 0)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initClick()
        // Only on first creation, because after recreation the fragment manager restores the
        // fragments, and adding the lazily built new instances again would stack duplicates.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_container_info, userInfoFragment)
                .add(R.id.fl_container, deliveryFragment)
                .add(R.id.fl_container, proInfoFragment)
                .add(R.id.fl_container, signInfoFragment)
                .add(R.id.fl_container, receiveFragment)
                .commit()
        }
        search()
    }

    private fun initClick() {
        mBinding.run {
            ivBack.setOnClickListener {
                backAction()
            }
            rtvEdit.setOnClickListener {
                entity?.let {
                    SFASignEditActivity(this@SFASignDetailActivity, launcher, SignEnterType.DETAIL, entity = it)
                }
            }
        }
    }

    private fun search() {
        val params = mutableMapOf<String, Any?>()
        params["id"] = orderId
        // The "1000" tag is what `onSuccess` matches to recognise this reply.
        mPresenter.postData(params, "ordersdetails", "1000")
    }

    override fun onBackPressed() {
        backAction()
    }

    private fun backAction() {
        // Without an edit no result is set, so the caller sees the default cancelled result.
        if (isUpdate) {
            setResult(RESULT_OK)
        }
        finish()
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        when (code) {
            "1000" -> {
                val results = CJSON.getResults(json, SignDetailPackageEntity::class.java)
                println(results.ordersDetails)
                // A reply without ordersDetails sets entity to null, while the view model keeps
                // its previous value.
                entity = results.ordersDetails
                results.ordersDetails?.let {
                    // For example, statusCode "SO_STATUS_WAITE_SEND" shows the edit button, and
                    // any other status hides it.
                    mBinding.rtvEdit.visibleOrGone(it.statusCode == "SO_STATUS_WAITE_SEND")
                    viewModel.entity.value = it
                }
            }
        }
    }
}
