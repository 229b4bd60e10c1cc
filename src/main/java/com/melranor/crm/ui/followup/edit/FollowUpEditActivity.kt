/*
 * Drives a screen for creating or editing a follow-up record together with its optional order. On
 * start it builds a FollowUpDetailEntity from intent extras in one of three ways: it uses a
 * passed-in entity, builds a blank one prefilled from a customer and a service, or requests one
 * from the server by communication ID. It then clones the entity as a baseline and publishes its
 * customer, communication and order parts to the activity-scoped FollowUpViewModel. Saving asks
 * the entity for a request map and posts it as an update or a create through the presenter.
 * onSuccess dispatches responses by request code, and leaving compares the baseline with the live
 * entity before deciding whether to prompt.
 */
package com.melranor.crm.ui.followup.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.fastjson.JSONObject
import com.hjq.bar.TitleBar
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.activity.BaseMvpActivity
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.DateFormatUtils
import com.jalravex.common.widgets.round.RoundTextView
import com.melranor.crm.R
import com.melranor.crm.entity.CommunicateTonsEntity
import com.melranor.crm.entity.CustomerEntity
import com.melranor.crm.entity.CustomersEntity
import com.melranor.crm.entity.FollowUpDetailEntity
import com.melranor.crm.entity.FollowUpEntity.Companion.All_INT_ID_DEFULT
import com.melranor.crm.entity.FollowUpPaysStatusEntity
import com.melranor.crm.entity.FollowUpStatusEntity
import com.melranor.crm.entity.OrdersEntity
import com.melranor.crm.entity.PhotoBean
import com.melranor.crm.entity.ServiceEntity
import com.melranor.crm.entity.ServiceListEntity
import com.melranor.crm.ui.followup.FollowUpViewModel
import com.melranor.crm.utils.CommonDialogUtil
import com.melranor.crm.utils.SoftKeyboardHelper
import com.melranor.crm.utils.initTitleBar
import com.melranor.crm.utils.translationBottom

/**
 * 跟进编辑Activity
 */
class FollowUpEditActivity : BaseMvpActivity<FastPresenter, FastModel>() {
    override fun getLayoutId(): Int = R.layout.activity_follow_up_edit

    /**
     * Scoped to this activity; postDetailData writes the customer, communication and order values
     * into it.
     */
    private val mViewModel: FollowUpViewModel by viewModels()
    /**
     * The live entity being edited; it is set from the intent, replaced by a details response, and
     * read by saveFollowUp and isChange.
     */
    private var mFollowUpDetailEntity: FollowUpDetailEntity? = null
    /**
     * Baseline snapshot taken by postDetailData; while it is still null, finishChack leaves
     * without comparing anything.
     */
    private var mCopyFollowUpDetailEntity: FollowUpDetailEntity? = null
    /**
     * Falls back to All_INT_ID_DEFULT when the extra is absent; a negative value makes initView
     * build the record locally instead of requesting details.
     */
    private val mCommunicationID: Int by lazy {//跟进ID
        intent.getIntExtra("mCommunicationID", All_INT_ID_DEFULT)
    }
    /**
     * One shared instance, filled by defultServerAndCustomer and attached to a newly built entity.
     */
    private val mEmptycustomers by lazy {
        CustomersEntity()
    }
    /**
     * Placeholder order, reset from a service and attached whenever an entity arrives without
     * orders.
     */
    private val mEmptyOrders by lazy {
        OrdersEntity()
    }
    /**
     * When true, postDetailData forces the deal status before the baseline clone is taken.
     */
    private val mIsSignJump: Boolean by lazy {//签单跳转过来
        intent.getBooleanExtra("isSignJump", false)
    }

    /**
     * Only the customer/service launcher overloads put this extra; the other overloads leave it
     * null.
     */
    private val mCustomerEntity: CustomerEntity? by lazy {//客户数据
        intent.getParcelableExtra("mCustomerEntity")
    }

    /**
     * Set alongside mCustomerEntity by the same overloads; when present it seeds both the service
     * fields and the placeholder order.
     */
    private val mServiceEntity: ServiceEntity? by lazy {//服务数据
        intent.getParcelableExtra("mServiceEntity")
    }

    /**
     * Both fragments are added to the same fl_container in initView.
     */
    private val mFollowUpEditCustomerFragment: FollowUpEditCustomerFragment by lazy {
        FollowUpEditCustomerFragment()
    }

    private val mFollowUpEditSignFragment: FollowUpEditSignFragment by lazy {
        FollowUpEditSignFragment()
    }

    override fun initView(savedInstanceState: Bundle?) {
        val toolbar: TitleBar = findViewById(R.id.title_bar)
        this.initTitleBar(toolbar, getString(R.string.follow_up_information),
            R.color.white, R.color.transparent, R.mipmap.icon_back_white) { finishChack() }
        mFollowUpDetailEntity = intent.getParcelableExtra("followUpDetailEntity")
        // After recreation the fragment manager restores the fragments itself, so adding them
        // again would stack duplicates in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_container, mFollowUpEditCustomerFragment)
                .commit()
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_container, mFollowUpEditSignFragment)
                .commit()
        }
        // Negative id with no entity builds a blank record; negative id with an entity reuses it;
        // any other id loads the record from the server.
        if (mCommunicationID < 0) {
            if (mFollowUpDetailEntity == null) {
                val entity = CommunicateTonsEntity()
                entity.apply {
                    // A new record starts stamped with the current minute and the default status.
                    createDate = DateFormatUtils.getNowDateFormat("yyyy-MM-dd HH:mm")
                    communicationStatus = All_INT_ID_DEFULT
                }
                // Copies the optional customer and service extras into the blank communication,
                // customer and order before the entity is assembled.
                defultServerAndCustomer(entity, mEmptycustomers, mEmptyOrders)
                mFollowUpDetailEntity = FollowUpDetailEntity(mCommunicationID, entity,
                    mEmptycustomers, mEmptyOrders)
                postDetailData(mFollowUpDetailEntity!!)
            }else{
                // An entity without orders gets the placeholder order, seeded with the
                // communication's service id, name and price, so the order part is never null when
                // published.
                if (mFollowUpDetailEntity!!.orders == null) {
                    val serviceListEntity = ServiceListEntity(
                        mFollowUpDetailEntity!!.communications.serviceID,
                        mFollowUpDetailEntity!!.communications.serviceName,
                        mFollowUpDetailEntity!!.communications.price)
                    mEmptyOrders.reSetOrder(serviceListEntity)
                    mFollowUpDetailEntity!!.orders = mEmptyOrders
                }
                postDetailData(mFollowUpDetailEntity!!)
            }
        } else {
            getOrderDetail()
        }

        findViewById<RoundTextView>(R.id.rtv_save).setOnClickListener {
            this.saveFollowUp()
        }
        // When the keyboard shows, translationBottom is applied to the bottom bar after the
        // current layout pass; when it hides, the bar's height is reset to wrap content and the
        // bar is made visible.
        SoftKeyboardHelper(this).setKeyboardListener(
            findViewById<ConstraintLayout>(R.id.cl_follow_up), object : SoftKeyboardHelper.SoftKeyboardListener {
                override fun onSoftKeyboardShow(softKeyboardHeight: Int) {
                    findViewById<ConstraintLayout>(R.id.cl_bottom).post {
                        findViewById<ConstraintLayout>(R.id.cl_bottom).translationBottom()
                    }
                }
                override fun onSoftKeyboardHide(softKeyboardHeight: Int) {
                    val layoutParams = findViewById<ConstraintLayout>(R.id.cl_bottom)
                        .layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    findViewById<ConstraintLayout>(R.id.cl_bottom).layoutParams = layoutParams
                    findViewById<ConstraintLayout>(R.id.cl_bottom).visibility = View.VISIBLE
                }
        })

    }

    /**
     * Each extra is applied only when present, so a missing customer or service leaves that part
     * blank. Mobile numbers are joined with commas: ["a","b","c"] becomes "a,b,c", and an empty
     * list gives an empty string.
     */
    private fun defultServerAndCustomer(communications: CommunicateTonsEntity, entity: CustomersEntity, entity1: OrdersEntity) {

        mServiceEntity?.run {
            communications.serviceName = this.serviceName
            communications.serviceID = this.serviceID
            // The order is reset from the same service that filled the communication, so both
            // start with matching service data.
            entity1.reSetOrder(this)
        }
        mCustomerEntity?.let{
            entity.customerID = it.customerID
            entity.name = it.name
            val stringBuffer = StringBuffer()
            it.mobileNumber.forEachIndexed { index, item ->
                if (index == 0) {
                    stringBuffer.append(item)
                } else {
                    stringBuffer.append(",")
                    stringBuffer.append(item)
                }
            }
            entity.mobileNumber = stringBuffer.toString()
        }
    }

    /**
     * If the entity returns null from saveFollowUp, nothing is posted. A record whose
     * communicationID is not the default is sent as an update with CommunicationID added; any
     * other record is sent as a create. The request name doubles as the code that onSuccess
     * matches.
     */
    private fun saveFollowUp() {
        mFollowUpDetailEntity?.let {
            val result = it.saveFollowUp(this)
            result?.let { i ->
                if (it.communicationID != All_INT_ID_DEFULT) {
                    i["CommunicationID"] = it.communicationID
                    mPresenter!!.postData(i, "communicationsupdate", "communicationsupdate")
                } else {
                    mPresenter!!.postData(i, "communicationscreate", "communicationscreate")
                }
            }
        }
    }

    /**
     * Guarded so that the default id is never requested; the response comes back through onSuccess
     * under "communicationsdetails".
     */
    private fun getOrderDetail() {
        if (mCommunicationID == All_INT_ID_DEFULT) {
            return
        }
        val mMap = HashMap<String, Any>()
        mMap["CommunicationID"] = mCommunicationID
        mPresenter!!.postData(mMap, "communicationsdetails", "communicationsdetails")
    }

    private fun postDetailData(mFollowUpDetailEntity: FollowUpDetailEntity) {
        // Opening from a signed deal forces the deal status (ORDER_STATUS_DEAL_ID) with its "deal"
        // label and isorders = 1. It also stamps the signed date with the current minute.
        if (mIsSignJump) {
            mFollowUpDetailEntity.communications.communicationStatusName = getString(R.string.deal)
            mFollowUpDetailEntity.communications.communicationStatus = FollowUpStatusEntity.ORDER_STATUS_DEAL_ID
            mFollowUpDetailEntity.communications.isorders = 1
            mFollowUpDetailEntity.orders?.signedDate = DateFormatUtils.getNowDateFormat("yyyy-MM-dd HH:mm")
        }
        // The clone is taken after the sign-jump overrides, so a forced deal status is part of the
        // baseline and does not by itself trigger the unsaved-changes prompt.
        mCopyFollowUpDetailEntity = mFollowUpDetailEntity.clone()
        // Publishing happens only after the entity is complete, so the view model never receives
        // an entity without an order object.
        mViewModel.mCustomersEntity.value = mFollowUpDetailEntity.customers
        mViewModel.mCommunicateTons.value = mFollowUpDetailEntity.communications
        mViewModel.mOrdersEntity.value = mFollowUpDetailEntity.orders
    }

    /**
     * Codes match the request names passed to postData; any other code is ignored.
     */
    override fun onSuccess(json: JSONObject?, code: String?) {
        when (code) {
            "communicationsdetails" ->{//详情
                val mfollowUpDetailEntity: FollowUpDetailEntity? = CJSON.getResults(json, FollowUpDetailEntity::class.java)
                mfollowUpDetailEntity?.let {
                    // getOrderDetail never requests the default id, so stamping it here makes
                    // saveFollowUp take the update path for a loaded record.
                    it.communicationID = mCommunicationID
                    mFollowUpDetailEntity = it
                    // The same placeholder-order step as in initView, applied to server data that
                    // lacks orders.
                    if (it.orders == null) {
                        val serviceListEntity = ServiceListEntity(
                            mFollowUpDetailEntity!!.communications.serviceID,
                            mFollowUpDetailEntity!!.communications.serviceName,
                            mFollowUpDetailEntity!!.communications.price)
                        mEmptyOrders.reSetOrder(serviceListEntity)
                        mFollowUpDetailEntity!!.orders = mEmptyOrders
                    }
                    // Reloading replaces both the live entity and the baseline, so earlier edits
                    // stop counting as changes.
                    postDetailData(mFollowUpDetailEntity!!)
                }
            }
            "communicationsupdate", "communicationscreate" -> {
                // Both save outcomes close the screen through finishEd, which is also the only
                // place a save leads to leaving.
                finishEd()
            }
        }

    }

    /**
     * The caller receives RESULT_OK with "data" set to true; leaving through finishChack never
     * sets a result.
     */
    private fun finishEd() {
        val intent = Intent()
        intent.putExtra("data", true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun showNetworkError(code: String?) {

    }

    override fun onError(msg: String?, code: String?) {

    }

    /**
     * The back key is routed through finishChack and consumed by returning true; other keys keep
     * their default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishChack()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * With a baseline and a detected change, a dialog opens: its first callback leaves without
     * saving, and its second saves, so leaving then waits for onSuccess.
     */
    private fun finishChack() {
        if (mCopyFollowUpDetailEntity != null) {
            if (isChange()) {
                CommonDialogUtil.showLevelDialog(this@FollowUpEditActivity, {
                    finish()
                }, {
                    saveFollowUp()
                })
            } else {
                finish()
            }
        } else {
            finish()
        }
    }


    /**
     * Returns true at the first tracked difference and false when either entity is null. It covers
     * the date, service, photos, remarks, type, status, isorders, customer id and the order fields
     * listed below; all other fields are ignored.
     */
    private fun isChange(): Boolean {
        var mResult = false
        val mOldEntity = mCopyFollowUpDetailEntity
        val mNewEntity = mFollowUpDetailEntity
        if (mOldEntity != null && mNewEntity != null) {
            val communications = mOldEntity.communications
            if (communications.createDate != mNewEntity.communications.createDate) {
                mResult = true
                return mResult
            }
            if (communications.serviceID != mNewEntity.communications.serviceID) {
                mResult = true
                return mResult
            }
            // Add tiles are dropped before a positional path comparison. For example, new uploads
            // [p1, add-tile] filter to [p1], which equals a snapshot of ["p1"]; [p2] against
            // ["p1"] counts as a change.
            val photo: MutableList<PhotoBean> = mNewEntity.communications.uploadPhoto.filter { !it.isAdd }.toMutableList()
            if (photo.size != communications.photo.size) {
                mResult = true
                return mResult
            } else {
                photo.forEachIndexed { index, photoBean ->
                    if (photoBean.path != communications.photo[index]) {
                        mResult = true
                        return mResult
                    }
                }
            }
            if (communications.communicationRemarks != mNewEntity.communications.communicationRemarks) {
                mResult = true
                return mResult
            }
            if (communications.communicationType != mNewEntity.communications.communicationType) {
                mResult = true
                return mResult
            }
            if (communications.communicationStatus != mNewEntity.communications.communicationStatus) {
                mResult = true
                return mResult
            }
            if (communications.isorders != mNewEntity.communications.isorders) {
                mResult = true
                return mResult
            }
            // Only the customer id is compared, so edits to the customer's name or mobile number
            // alone do not count as changes.
            if (mOldEntity.customers.customerID != mNewEntity.customers.customerID) {
                mResult = true
                return mResult
            }
            // An order appearing where the baseline had none counts as a change; the reverse is
            // caught by the null check on neworders.
            if (mOldEntity.orders == null) {
                if (mNewEntity.orders != null) {
                    mResult = true
                    return mResult
                }
            } else {
                val orders = mOldEntity.orders
                if (orders != null) {
                    val neworders = mNewEntity.orders
                    if (neworders == null) {
                        mResult = true
                        return mResult
                    }
                    // Order photos follow the same rule as the communication photos: drop add
                    // tiles, then compare by count and by path at each position.
                    val orderPhoto: MutableList<PhotoBean> = neworders.orderUploadPhoto.filter { !it.isAdd }.toMutableList()
                    if (orderPhoto.size != orders.orderPhoto.size) {
                        mResult = true
                        return mResult
                    } else {
                        orderPhoto.forEachIndexed { index, photoBean ->
                            if (photoBean.path != orders.orderPhoto[index]) {
                                mResult = true
                                return mResult
                            }
                        }
                    }
                    if (orders.money != neworders.money) {
                        mResult = true
                        return mResult
                    }
                    if (orders.payTypeID != neworders.payTypeID) {
                        mResult = true
                        return mResult
                    }
                    if (orders.payStatusID != neworders.payStatusID) {
                        mResult = true
                        return mResult
                    }
                    // Deposit and arrears are compared only when the baseline pay status is
                    // PAY_STATUS_BALANCE_DEPOSIT; a pay status change has already returned true
                    // above.
                    if (orders.payStatusID == FollowUpPaysStatusEntity.PAY_STATUS_BALANCE_DEPOSIT) {
                        if (orders.deposit != neworders.deposit) {
                            mResult = true
                            return mResult
                        }
                        if (orders.arrears != neworders.arrears) {
                            mResult = true
                            return mResult
                        }
                    }
                    if (orders.serviceAddress != neworders.serviceAddress) {
                        mResult = true
                        return mResult
                    }
                    if (orders.serviceStaff != neworders.serviceStaff) {
                        mResult = true
                        return mResult
                    }
                    if (orders.signedDate != neworders.signedDate) {
                        mResult = true
                        return mResult
                    }
                    if (orders.servicePrice != neworders.servicePrice) {
                        mResult = true
                        return mResult
                    }
                    if (orders.serviceNum != neworders.serviceNum) {
                        mResult = true
                        return mResult
                    }
                    if (orders.remarks != neworders.remarks) {
                        mResult = true
                        return mResult
                    }
                }
            }

        }
        return mResult
    }


    /**
     * There are four launchers: two use an ActivityResultLauncher and two use
     * startActivityForResult with a request code. The extra keys they write must match the keys
     * read by the lazy properties.
     */
    companion object {
        operator fun invoke(activity: Activity,
                  mDetailResultLauncher: ActivityResultLauncher<Intent>,
                  mFollowUpDetailEntity: FollowUpDetailEntity? = null,
                  mCommunicationID: Int = All_INT_ID_DEFULT,
                  mIsSignJump: Boolean = false) {// 默认是跟进跳转过来的

            val intent = Intent(activity, FollowUpEditActivity::class.java)
            // Carries an existing entity; when it is null, initView builds or loads one depending
            // on the id.
            intent.putExtra("followUpDetailEntity", mFollowUpDetailEntity)
            intent.putExtra("mCommunicationID", mCommunicationID)
            intent.putExtra("isSignJump", mIsSignJump) // 默认是跟进跳转过来的
            mDetailResultLauncher.launch(intent)
        }

        operator fun invoke(activity: Activity, mDetailResultLauncher: ActivityResultLauncher<Intent>,
                  customerEntity: CustomerEntity?,
                  serviceEntity: ServiceEntity?) {
            // Neither the id nor isSignJump is set, so the reads fall back to All_INT_ID_DEFULT
            // and false.
            val intent = Intent(activity, FollowUpEditActivity::class.java)
            intent.putExtra("mCustomerEntity", customerEntity)
            intent.putExtra("mServiceEntity", serviceEntity)
            mDetailResultLauncher.launch(intent)
        }

        operator fun invoke(activity: Activity,
                  requestCode: Int,
                  customerEntity: CustomerEntity?,
                  serviceEntity: ServiceEntity?) {
            // Same extras as the launcher-based overload; the result arrives in the caller's
            // onActivityResult under requestCode.
            val intent = Intent(activity, FollowUpEditActivity::class.java)
            intent.putExtra("mCustomerEntity", customerEntity)
            intent.putExtra("mServiceEntity", serviceEntity)
            activity.startActivityForResult(intent, requestCode)
        }

        operator fun invoke(activity: Activity,
                  requestCode: Int,
                  mFollowUpDetailEntity: FollowUpDetailEntity? = null,
                  mCommunicationID: Int = All_INT_ID_DEFULT,
                  mIsSignJump: Boolean = false) {// 默认是跟进跳转过来的
            // Mirrors the first overload but delivers the result through requestCode instead of a
            // launcher.
            val intent = Intent(activity, FollowUpEditActivity::class.java)
            intent.putExtra("followUpDetailEntity", mFollowUpDetailEntity)
            intent.putExtra("mCommunicationID", mCommunicationID)
            intent.putExtra("isSignJump", mIsSignJump) // 默认是跟进跳转过来的
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
