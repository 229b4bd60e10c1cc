/*
 * Lets the user create or edit one customer record; it is opened for a result through the
 * companion invoke. The passed CustomerEntity, or an empty one, is shared with
 * AddCustomerViewModel and cloned into originEntity as a snapshot. Contacts, emergency contacts
 * and photos are read from the optional-info fragment, not from the entity. Saving validates the
 * fields, builds a parameter map and posts it through the presenter as customercreate or
 * customerupdate with code "1000". A success with that code returns RESULT_OK and finishes, while
 * leaving compares the current values against the snapshot and shows a dialog if anything changed.
 */
package com.melranor.crm.ui.customer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.fastjson.JSONObject
import com.hjq.bar.TitleBar
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.activity.BaseMvpActivity
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.round.RoundTextView
import com.melranor.crm.R
import com.melranor.crm.constant.SpConstant
import com.melranor.crm.entity.CustomerEntity
import com.melranor.crm.utils.CommonDialogUtil
import com.melranor.crm.utils.SoftKeyboardHelper
import com.melranor.crm.utils.initTitleBar
import com.melranor.crm.utils.setOnClickNoRepeatListener
import com.melranor.crm.utils.translationBottom

class AddCustomerActivity : BaseMvpActivity<FastPresenter, FastModel>() {
    private val viewModel by viewModels<AddCustomerViewModel>()

    /**
     * Falls back to a new CustomerEntity when no extra was passed; its customerID of 0 then puts
     * the screen in create mode.
     */
    private val entity: CustomerEntity by lazy {
        intent.getParcelableExtra("entity") ?: CustomerEntity()
    }

    /**
     * Resolved on first use, so it must not be read before the layout holding fragment_optional is
     * inflated; the cast throws if that id holds another fragment type.
     */
    private val optionalInfoFragment: AddCustomerOptionalInfoFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.fragment_optional) as AddCustomerOptionalInfoFragment
    }

    /**
     * 保存用于判断页面是否发生修改的原始数据
     */
    private lateinit var originEntity: CustomerEntity

    companion object {
        const val CODE_BACK_ADD_UPDATE_CUSTOMER = 123

        /**
         * Lets callers write AddCustomerActivity(activity, entity); the caller learns of a
         * successful save through RESULT_OK on the given request code.
         */
        operator fun invoke(activity: Activity, entity: CustomerEntity, requestCode: Int = CODE_BACK_ADD_UPDATE_CUSTOMER) {
            val intent = Intent(activity, AddCustomerActivity::class.java)
            intent.putExtra("entity", entity)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_customer
    }

    /**
     * Left empty, so this hook gives no feedback, while onError still toasts the server message.
     */
    override fun showNetworkError(code: String?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar(
            findViewById<TitleBar>(R.id.title_bar),
            getString(R.string.customer_information),
            R.color.white,
            R.color.transparent,
            R.mipmap.icon_back_white
        ) {
            // The title-bar back arrow runs the same unsaved-change check as the system back key.
            backOperate()
        }

        initBottom()
        // The snapshot is taken before the entity reaches the view model, which holds the same
        // instance, so later edits change entity but not originEntity.
        originEntity=entity.clone()
        viewModel.entity.value = entity

        findViewById<RoundTextView>(R.id.rtv_save).setOnClickNoRepeatListener {
            saveOrUpdateCustomer()
        }

        // The level value is unused; copying userLevel into the snapshot stops a newly added level
        // from counting as an unsaved change on back.
        viewModel.newCustomerAddLevel.observe(this) { level->
            // 新增等级后,同步原始数据的等级
            originEntity.userLevel=entity.userLevel
        }
    }

    private fun saveOrUpdateCustomer() {
        // A customerID of 0 means the record was never saved, so it is created; any other id is
        // updated.
        if (entity.customerID == 0) {
            addCustomer()
        } else {
            updateCustomer()
        }
    }

    override fun onBackPressed() {
        backOperate()
    }

    private fun backOperate(){
        if (isModifyCustomEntity()) {
            // The first callback discards the edits and finishes; the second saves, and the screen
            // stays open if validation then fails.
            CommonDialogUtil.showLevelDialog(this, {
                finish()
            }, {
                saveOrUpdateCustomer()
            })
        } else {
            finish()
        }
    }

    private fun initBottom() {
        // 设置软键盘监听
        SoftKeyboardHelper(this).setKeyboardListener(
            findViewById<ConstraintLayout>(R.id.cl_container),
            object : SoftKeyboardHelper.SoftKeyboardListener {
                override fun onSoftKeyboardShow(softKeyboardHeight: Int) {
                    // post defers the move until the current layout pass has run.
                    findViewById<ConstraintLayout>(R.id.cl_bottom).post {
                       findViewById<ConstraintLayout>(R.id.cl_bottom).translationBottom()
                    }
                }

                override fun onSoftKeyboardHide(softKeyboardHeight: Int) {
                   // Reassigning layoutParams after setting WRAP_CONTENT makes the bottom bar lay
                   // out again at its natural height.
                   findViewById<ConstraintLayout>(R.id.cl_bottom).layoutParams =
                       findViewById<ConstraintLayout>(R.id.cl_bottom).layoutParams.apply {
                           height = ViewGroup.LayoutParams.WRAP_CONTENT
                       }
                   findViewById<ConstraintLayout>(R.id.cl_bottom).visibility = View.VISIBLE
                }
            }
        )
    }

    /**
     * 新增客户
     */
    private fun addCustomer(){

        if (!isParamsEnough()) {
            return
        }
        val params = HashMap<String, Any?>()
        // UserID is sent only on create; an update identifies the record by CustomerID instead.
        params["UserID"] = SpConstant.userId

        params["Name"] = entity.name
        params["Gender"] = entity.gender
        params["Birthday"] = entity.birthday
        params["RelationshipTypeID"] = entity.relationshipTypeID
        params["CityID"] = entity.cityID
        // The list fields come from the fragment's current state, not from the entity.
        params["MobileNumber"] = optionalInfoFragment.getContactList()
        params["Address"] = entity.address
        params["MedicalCardNumber"] = entity.medicalCardNumber
        params["GovernmentIDNumber"] = entity.governmentIDNumber
        params["EmergencyContact"] = optionalInfoFragment.getEmergencyList()

        params["UserLevel"] = entity.userLevel
        params["Remarks"] = entity.remarks
        params["Photo"] = optionalInfoFragment.getPhotoList()
        // Update posts the same "1000" code, and onSuccess reacts only to that code, so both paths
        // end the same way.
        mPresenter.postData(
            params,
            "customercreate",
            "1000"
        )
    }

    /**
     * 修改客户
     */
    private fun updateCustomer(){

        if (!isParamsEnough()) {
            return
        }

        HashMap<String,Any?>().apply {
            put("CustomerID" , entity.customerID)
            put("Name" , entity.name)
            put("Gender" , entity.gender)
            put("Birthday" , entity.birthday)
            put("RelationshipTypeID" , entity.relationshipTypeID)
            put("CityID" , entity.cityID)
            put("MobileNumber" , optionalInfoFragment.getContactList())
            put("Address" , entity.address)
            put("MedicalCardNumber" , entity.medicalCardNumber)
            put("GovernmentIDNumber" , entity.governmentIDNumber)
            put("EmergencyContact" , optionalInfoFragment.getEmergencyList())
            put("UserLevel" , entity.userLevel)
            put("Remarks" , entity.remarks)
            put("Photo" , optionalInfoFragment.getPhotoList())
        }.let {
            mPresenter.postData(
                it,
                "customerupdate",
                "1000"
            )
        }
    }

    /**
     * 判断实体类是否修改过
     */
    private fun isModifyCustomEntity(): Boolean {
        // Returns true as soon as any field differs. The three lists are compared in order, so
        // original contacts [a, b] against current [b, a] count as a change.
        return !(entity.customerID == originEntity.customerID
                && entity.name == originEntity.name
                && entity.gender == originEntity.gender
                && entity.birthday == originEntity.birthday
                && entity.relationshipTypeID == originEntity.relationshipTypeID
                && entity.cityID == originEntity.cityID
                && isEqual(originEntity.mobileNumber, optionalInfoFragment.getContactList())
                && entity.address == originEntity.address
                && entity.medicalCardNumber == originEntity.medicalCardNumber
                && entity.governmentIDNumber == originEntity.governmentIDNumber
                && isEqual(originEntity.emergencyContact, optionalInfoFragment.getEmergencyList().toList())
                && entity.userLevel == originEntity.userLevel
                && entity.remarks == originEntity.remarks
                && isEqual(originEntity.photo, optionalInfoFragment.getPhotoList()))
    }

    /**
     * 判断两个集合内容是否一致
     */
    private fun isEqual(list: List<Any>, originList: List<Any>) =
        when {
            // Unequal sizes short-circuit before zip, because zip would silently drop the extra
            // elements and make [a] equal [a, b].
            list.size != originList.size -> false
            list.zip(originList).any { it.first != it.second } -> false
            else -> true
        }

    /**
     * 判断必填内容是否填写完整
     */
    private fun isParamsEnough():Boolean{
       return when {
            // The checks run in order and only the first failure shows a toast. The source and
            // level are required, and at least one other field must be filled.
            entity.relationshipTypeID == 0 ->{
                ToastUtils.showToast(getString(R.string.please_choose_customer_source))
                false
            }

            entity.userLevel == 0 -> {
                ToastUtils.showToast(getString(R.string.please_choose_customer_level))
                false
            }

            entity.run{
                // True only when every optional field is empty. For example, a non-blank name
                // alone with a source and level set passes validation.
                name.isBlank() && gender == 0 && birthday.isBlank()
                        && optionalInfoFragment.getContactList().isEmpty() && cityID == 0 && address.isBlank()
                        && governmentIDNumber.isBlank() && medicalCardNumber.isBlank() && optionalInfoFragment.getPhotoList().isEmpty()
                        && remarks.isBlank() && optionalInfoFragment.getEmergencyList().isEmpty()
            } -> {
                ToastUtils.showToast(getString(R.string.tip_optional_info))
                false
            }
            else -> true
        }
    }

    override fun onError(msg: String?, code: String?) {
        ToastUtils.showToast(msg)
    }

    override fun onSuccess(json: JSONObject, code: String?) {
        // Other codes are ignored, so the screen stays open.
        if (code == "1000") {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
