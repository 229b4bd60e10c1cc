/*
 * Edits a sign (order) record whose entity is passed in as an Intent extra, laid out as four
 * fragments: customer, product, sign and delivery. On open it snapshots the entity into
 * originEntity and publishes it to SFASignViewModel. Saving first validates required fields in a
 * fixed order. It then builds a request map from the entity plus the product fragment's update
 * list and posts it tagged with CODE_CREATE. A success response with that code sets RESULT_OK and
 * closes; back simply finishes.
 */
package com.melranor.crm.ui.sfasign

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import com.alibaba.fastjson.JSONObject
import com.hjq.bar.TitleBar
import com.jalravex.common.base.activity.BaseVBActivity
import com.jalravex.common.utils.toast.ToastUtils
import com.melranor.crm.R
import com.melranor.crm.constant.SpConstant
import com.melranor.crm.databinding.ActivitySfasignEditBinding
import com.melranor.crm.utils.KeyboardUtils
import com.melranor.crm.utils.initTitleBar
import com.melranor.crm.utils.visibleOrGone

class SFASignEditActivity : BaseVBActivity<ActivitySfasignEditBinding>() {

    companion object {
        /**
         * Request tag passed to postData so onSuccess can recognise the response to the create
         * call.
         */
        const val CODE_CREATE = "1000"

        /**
         * Stores enterType's ordinal in the entity and sets customer only for CUSTOMER_ID; for
         * example, CUSTOMER_ID with customerId 42 gives entity.customer = 42, while other types
         * keep the entity's existing customer. A null launcher starts the activity without
         * expecting a result. Callers must go through here, since the activity reads the "entity"
         * extra.
         */
        inline operator fun invoke(activity: Activity, launcher: ActivityResultLauncher<Intent>?, enterType: SignEnterType, customerId: Int = 0, entity: SignDetailEntity = SignDetailEntity()) {
            entity.enterTypeValue = enterType.ordinal
            if (enterType == SignEnterType.CUSTOMER_ID) {
                entity.customer = customerId
            }
            val intent = Intent(activity, SFASignEditActivity::class.java).apply {
                putExtra("entity", entity)
            }
            if (launcher == null) {
                activity.startActivity(intent)
            } else {
                launcher.launch(intent)
            }
        }

    }

    private val sfaCustomerFragment by lazy { SFASignEditCustomerFragment() }

    private val sfaProFragment by lazy { SFASignEditProductFragment() }

    private val sfaSignFragment by lazy { SFASignEditSignFragment() }

    /**
     * Set once in initView; changeCustomerDetail reads it, so it must not run before initView.
     */
    private lateinit var originEntity: SignDetailEntity


    private val sfaReceiveFragment by lazy { SFASignEditDeliveryFragment() }

    /**
     * The !! throws if the activity was started without an "entity" extra.
     */
    private val entity by lazy { intent.getParcelableExtra<SignDetailEntity>("entity")!! }

    private val viewModel by viewModels<SFASignViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar(this, findViewById<TitleBar>(R.id.title_bar), getString(R.string.sign_information), R.color.white, R.color.transparent, R.mipmap.icon_back_white) { backOperate() }

        initBottom()

        supportFragmentManager.beginTransaction()
                .add(R.id.fl_customer, sfaCustomerFragment)
                .add(R.id.fl_product, sfaProFragment)
                .add(R.id.fl_sign, sfaSignFragment)
                .add(R.id.fl_receive, sfaReceiveFragment)
                .commit()

        mBinding.rtvSave.setOnClickListener { createOrder() }

        // The snapshot is taken before the entity is handed to the view model.
        originEntity = entity.copy()

        viewModel.entity.value = entity
    }

    // The bottom bar is only shown while the soft keyboard is hidden
    private fun initBottom() {
        KeyboardUtils.registerSoftInputChangedListener(this){
            mBinding.clBottom.visibleOrGone(it == 0)
        }

    }

    /**
     * Responses carrying any other code are ignored here.
     */
    override fun onSuccess(json: JSONObject?, code: String?) {
        if (code == CODE_CREATE) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun createOrder() {
        if (!judgeOrderEnough()) return
        // payTime is sent from orderTime. Remark, statusCode and the province, city and county
        // fields are always sent empty. Products come from the product fragment, not from
        // entity.children.
        val map = hashMapOf<String, Any?>(
                "id" to entity.id, "orderCode" to entity.orderCode,
                "orderTime" to entity.orderTime, "payTime" to entity.orderTime,
                "totalPrice" to entity.totalPrice, "paidPrice" to entity.paidPrice,
                "buyerNick" to entity.buyerNick, "receiverPerson" to entity.receiverPerson,
                "remark" to "", "buyerMessage" to entity.buyerMessage,
                "sellerMessage" to entity.sellerMessage, "receiverTel" to entity.receiverTel,
                "receiverPhone" to entity.receiverPhone, "receiverProvince" to "",
                "receiverCity" to "", "receiverCounty" to "",
                "receiverStreet" to entity.receiverStreet, "qty" to entity.qty,
                "statusCode" to "", "customer" to entity.customer,
                "actual" to entity.actual, "money" to entity.money,
                "user" to SpConstant.userId, "account" to entity.account,
                "childList" to sfaProFragment.getUpdateList()
        )
        // The response comes back through onSuccess with CODE_CREATE.
        mPresenter.postData(map, "createorders", CODE_CREATE)
    }

    // True when the entity or its product list differs from the state captured on open
    private fun changeCustomerDetail(): Boolean {
        // Any differing scalar field returns true at once, without looking at products. Only when
        // every listed field matches does the product comparison decide the result.
        if (entity.id == originEntity.id && entity.orderCode == originEntity.orderCode && entity.orderTime == originEntity.orderTime
                && entity.payTime == originEntity.payTime && entity.totalPrice == originEntity.totalPrice && entity.paidPrice == originEntity.paidPrice
                && entity.buyerNick == originEntity.buyerNick && entity.receiverPerson == originEntity.receiverPerson && entity.buyerMessage == originEntity.buyerMessage
                && entity.sellerMessage == originEntity.sellerMessage && entity.receiverTel == originEntity.receiverTel
                && entity.receiverPhone == originEntity.receiverPhone && entity.receiverStreet == originEntity.receiverStreet && entity.qty == originEntity.qty
                && entity.customer == originEntity.customer && entity.actual == originEntity.actual && entity.money == originEntity.money && entity.actual == originEntity.actual
                && entity.account == originEntity.account && entity.actual == originEntity.actual) {
            return !judgeProListEqual(originEntity.children, sfaProFragment.getUpdateList())
        }
        return true
    }

    /**
     * Returns true when the sizes match and each origin item has a bean with the same
     * platformSpuId and equal skuName, qty, price and totalPrice. For example, origin [A qty 2]
     * against list [A qty 3] gives false. find takes the first bean with a matching id, so
     * duplicate ids all compare against that one bean.
     */
    private fun judgeProListEqual(origin: MutableList<SignProductEntity>, list: ArrayList<SFASignEditProductFragment.SignProUpdateBean>): Boolean {
        if (origin.size != list.size) return false
        for (entity in origin) {
            val bean = list.find { it.platformSpuId == entity.platformSpuId } ?: return false
            if (bean.skuName != entity.skuName || bean.qty != entity.qty || bean.price != entity.price) return false
            if (bean.totalPrice != entity.totalPrice) return false
        }
        return true
    }

    /**
     * No result is set, so a launcher caller receives Android's default RESULT_CANCELED.
     */
    private fun backOperate() {
        finish()
    }

    override fun onBackPressed() {
        backOperate()
    }

    /**
     * Checks run in order and stop at the first failure, so only one toast appears at a time. Zero
     * counts as unset for customer, qty, orderTime and account. For example, a chosen customer
     * with qty 0 shows the add-product toast and checks nothing after it.
     */
    private fun judgeOrderEnough(): Boolean {
        if (entity.customer == 0) {
            ToastUtils.showToast(getString(R.string.please_choose_customer_name))
            return false
        }
        if (entity.qty == 0) {
            ToastUtils.showToast(getString(R.string.toast_add_product))
            return false
        }
        if (entity.orderTime == 0) {
            ToastUtils.showToast(getString(R.string.please_choose_order_date))
            return false
        }

        if (entity.account == 0) {
            ToastUtils.showToast(getString(R.string.please_choose_settlement_account))
            return false
        }
        // isBlank also rejects strings that contain only whitespace.
        if (entity.receiverPerson.isBlank()) {
            ToastUtils.showToast(getString(R.string.please_enter_receive_name))
            return false
        }

        if (entity.receiverStreet.isBlank()) {
            ToastUtils.showToast(getString(R.string.please_enter_receive_address))
            return false
        }
        if (entity.receiverPhone.isBlank()) {
            ToastUtils.showToast(getString(R.string.please_enter_contact_mobile))
            return false
        }
        return true
    }
}
