/*
 * Lets the user edit a customer record received through the launch intent, with two fragments
 * hosting the required and optional fields. On start the screen snapshots the incoming entity,
 * publishes the live instance through the view model and wires the save button. Saving validates
 * the entity, flattens its fields plus the optional fragment's photo list into a map and posts it
 * through the presenter with request code "1000". A success callback carrying that same code sets
 * RESULT_OK and closes the screen.
 */
package com.melranor.crm.ui.sfacustomer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.fastjson.JSONObject
import com.hjq.bar.TitleBar
import com.jalravex.common.base.activity.BaseVBActivity
import com.jalravex.common.utils.toast.ToastUtils
import com.melranor.crm.R
import com.melranor.crm.databinding.ActivitySfacustomerEditBinding
import com.melranor.crm.entity.SFACustomerDetailEntity
import com.melranor.crm.utils.CommonUtil
import com.melranor.crm.utils.KeyboardUtils
import com.melranor.crm.utils.initTitleBar

class SFACustomerEditActivity : BaseVBActivity<ActivitySfacustomerEditBinding>() {

    /**
     * Assigned in initView, so any read before that throws; changeCustomerDetail compares the
     * edited entity against it.
     */
    private lateinit var originEntity: SFACustomerDetailEntity

    private val viewModel: SFAEditCustomerViewModel by viewModels()

    private val requiredFragment by lazy {
        SFAEditRequiredInfoFragment()
    }

    private val optionFragment by lazy {
        SFAEditOptionInfoFragment()
    }

    /**
     * Uses a default-constructed entity when the intent has no "entity" extra; being lazy, every
     * access returns that same instance.
     */
    private val entity: SFACustomerDetailEntity by lazy {
        intent.getParcelableExtra("entity") ?: SFACustomerDetailEntity()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar(this, findViewById<TitleBar>(R.id.title_bar), getString(R.string.customer_information), R.color.white, R.color.transparent, R.mipmap.icon_back_white) { backOperate() }

        supportFragmentManager.beginTransaction()
            .add(R.id.fl_required, requiredFragment)
            .add(R.id.fl_option, optionFragment).commit()

        initBottom()

        mBinding.rtvSave.setOnClickListener { updateCustomer() }

        // The copy is taken before the entity goes to the view model, so it keeps the values as
        // launched.
        originEntity = entity.copy()

        // The instance itself is published, not the snapshot, so updateCustomer and isParamsEnough
        // read this object directly.
        viewModel.entity.value = entity
    }

    private fun initBottom() {
        // Collapse the bottom bar while the soft keyboard is shown, otherwise wrap its content
        KeyboardUtils.registerSoftInputChangedListener(this) { height: Int ->
            mBinding.clBottom.layoutParams = (mBinding.clBottom.layoutParams as ConstraintLayout.LayoutParams).also {
                // -2 equals WRAP_CONTENT; any positive keyboard height, such as 700, sets 0
                // instead.
                it.height = if (height > 0) {
                    0
                } else {
                    -2
                }
            }
        }
    }

    /**
     * The reply arrives later in onSuccess, matched by the request code passed below.
     */
    private fun updateCustomer() {
        if (!isParamsEnough()) return

        val params = HashMap<String, Any?>()
        params["account"] = entity.account
        params["add"] = entity.add
        params["bank"] = entity.bank
        params["birthday"] = entity.birthday
        params["contacts"] = entity.contacts
        params["data"] = entity.data
        params["email"] = entity.email
        params["id"] = entity.id
        params["level"] = entity.level
        params["number"] = entity.number
        params["other"] = entity.other
        // Photos come from the optional fragment, not the entity, so the list sent is whatever the
        // fragment holds at save time.
        params["photo"] = optionFragment.getPhotoList()
        params["tax"] = entity.tax
        params["tel"] = entity.tel

        // This code comes back in onSuccess, which finishes the screen only for "1000".
        mPresenter.postData(params, "customeredit", "1000")
    }

    /**
     * True when any submitted field, or the fragment's photo list compared with the snapshot's,
     * differs from the snapshot.
     */
    private fun changeCustomerDetail(): Boolean {
        return entity.account != originEntity.account || entity.add != originEntity.add
                || entity.bank != originEntity.bank || entity.birthday != originEntity.birthday
                || entity.contacts != originEntity.contacts || entity.email != originEntity.email
                || entity.id != originEntity.id || entity.level != originEntity.level
                || entity.other != originEntity.other || entity.number != originEntity.number
                || !CommonUtil.isListEqual(originEntity.photo, optionFragment.getPhotoList())
                || entity.tax != originEntity.tax || entity.tel != originEntity.tel
                || entity.data != originEntity.data
    }

    private fun backOperate() {
        finish()
    }

    override fun onBackPressed() {
        backOperate()
    }

    private fun isParamsEnough(): Boolean {
        // A level of 0 counts as not chosen; this check runs first, so its message is the only one
        // shown when the level is missing.
        if (entity.level == 0) {
            ToastUtils.showToast(getString(R.string.please_choose_customer_level))
            return false
        }
        // Refuses to save when every optional field is empty (blank strings, birthday 0 and no
        // photos); filling any single one lets this pass.
        if (entity.number.isBlank() && entity.contacts.isBlank() && entity.tel.isBlank()
            && entity.birthday == 0L && entity.add.isBlank() && entity.bank.isBlank()
            && entity.account.isBlank() && entity.tax.isEmpty() && entity.email.isBlank()
            && entity.other.isBlank() && entity.data.isBlank() && optionFragment.getPhotoList().isEmpty()) {
            ToastUtils.showToast(getString(R.string.tip_optional_info))
            return false
        }
        // Tax may be left empty, but a given value must be exactly 18 characters: "" passes, a
        // 15-character value is refused.
        if (entity.tax.isNotBlank() && entity.tax.length != 18) {
            ToastUtils.showToast(getString(R.string.please_enter_18_tax))
            return false
        }
        return true
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        if (code == "1000") {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onError(msg: String?, code: String?) {

    }

    override fun showNetworkError(code: String?) {

    }

    companion object {
        /**
         * Called as SFACustomerEditActivity(activity, entity, launcher); with a launcher the
         * caller gets the RESULT_OK set after a successful save, with null the screen starts
         * without returning a result.
         */
        operator fun invoke(activity: Activity, entity: SFACustomerDetailEntity, launcher: ActivityResultLauncher<Intent>?) {
            Intent(activity, SFACustomerEditActivity::class.java).also {
                it.putExtra("entity", entity)

                if (launcher == null) {
                    activity.startActivity(it)
                } else {
                    launcher.launch(it)
                }
            }
        }
    }
}
