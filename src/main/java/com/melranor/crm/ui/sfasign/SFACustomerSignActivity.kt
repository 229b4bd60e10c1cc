/*
 * Shows one customer's order list and lets the user filter it by settlement account, order status
 * and creation date. Every filter change, pull-to-refresh or returning result calls searchSign,
 * which posts the customer id and current filters to the presenter. onSuccess then routes each
 * reply by its request code, either to refill the list or to fill a filter's options and open its
 * picker. Filter selection is kept only in the isSelected flags of the option entries and in
 * createDate, which searchSign reads back on each request.
 */
package com.melranor.crm.ui.sfasign

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.activity.BaseVBActivity
import com.jalravex.common.utils.CJSON
import com.jalravex.common.widgets.decoration.LinearItemDecoration
import com.melranor.crm.R
import com.melranor.crm.adapter.MainSFASignAdapter
import com.melranor.crm.constant.searchOrderState
import com.melranor.crm.constant.searchSettlementAccount
import com.melranor.crm.databinding.ActivitySfacustomerSignBinding
import com.melranor.crm.entity.CustomerSignPackageEntity
import com.melranor.crm.entity.MainSignEntity
import com.melranor.crm.entity.OrderStatusEntity
import com.melranor.crm.entity.OrderStatusPackageEntity
import com.melranor.crm.entity.SettlementAccountEntity
import com.melranor.crm.entity.SettlementAccountPackageEntity
import com.melranor.crm.utils.BottomDialogUtil
import com.melranor.crm.utils.DateUtil
import com.melranor.crm.utils.createActivityResultLauncher
import com.melranor.crm.utils.dp2px
import com.melranor.crm.utils.getScreenWidth
import com.melranor.crm.utils.initTitleBar

/**
 *  @Description:     终端档案订单列表
 */
class SFACustomerSignActivity : BaseVBActivity<ActivitySfacustomerSignBinding>() {

    /**
     * The adapter holds this same list instance, so onSuccess clears and refills it in place
     * rather than replacing it.
     */
    private val list = arrayListOf<MainSignEntity>()

    private val adapter: MainSFASignAdapter by lazy { MainSFASignAdapter(list) }
    private val settlementAccountList = arrayListOf<SettlementAccountEntity>()
    private val orderStateList = arrayListOf<OrderStatusEntity>()

    /**
     * Empty means no date filter; otherwise it holds the text picked in the date dialog and shown
     * on tvCreateDate.
     */
    var createDate = ""

    /**
     * Falls back to 0 when the caller passed no customerId extra.
     */
    private val customerId by lazy { intent.getIntExtra("customerId", 0) }

    /**
     * Registered while the activity is constructed and shared by the add and detail screens; a
     * RESULT_OK from either reloads the list with the loading indicator.
     */
    private val launcher = createActivityResultLauncher {
        if (it.resultCode == Activity.RESULT_OK) {
            searchSign(true)
        }
    }

    /**
     * The recycler is set up before the first searchSign so the adapter is attached before any
     * reply arrives.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar(
            findViewById(R.id.title_bar), getString(R.string.sign_list),
            R.color.white, R.color.transparent, R.mipmap.icon_back_white
        )
        initTop()
        initRecycler()
        initClick()
        initRefresh()
        searchSign(true)
    }

    /**
     * Passes false for showLoading; the refresh animation is ended by finishRefresh in onSuccess,
     * onError and showNetworkError.
     */
    private fun initRefresh() {
        mBinding.srlSign.setOnRefreshListener {
            searchSign(false)
        }
    }

    private fun initClick() {
        mBinding.slAdd.setOnClickListener {
            SFASignEditActivity(this, launcher, SignEnterType.CUSTOMER_ID, customerId)
        }
        mBinding.tvSettlementAccount.setOnClickListener {
            // Options are requested only while the list is empty; the CODE_SETTLEMENT branch of
            // onSuccess stores them and then opens the dialog.
            if (settlementAccountList.isEmpty()) {
                searchSettlementAccount(CODE_SETTLEMENT)
            } else {
                openSettlementAccountDialog()
            }
        }
        mBinding.tvOrderState.setOnClickListener {
            if (orderStateList.isEmpty()) {
                searchOrderState(CODE_ORDER_STATE)
            } else {
                openOrderStateDialog()
            }
        }
        mBinding.tvCreateDate.setOnClickListener {
            BottomDialogUtil.showBottomDateWheelDialog(this, createDate, getString(R.string.create_date),
                dateListener = {
                    if (createDate != it) {
                        createDate = it
                        mBinding.tvCreateDate.text = createDate
                        searchSign(true)
                    }
                }, deleteListener = {
                    if (createDate.isNotBlank()) {
                        createDate = ""
                        mBinding.tvCreateDate.text = getString(R.string.create_date)
                        searchSign(true)
                    }
                })
        }
    }

    private fun initRecycler() {
        mBinding.rvSign.adapter = adapter
        mBinding.rvSign.addItemDecoration(LinearItemDecoration(this, 10))
        adapter.apply {
            setEmptyView(R.layout.layout_empty)
            setOnItemClickListener { _, _, position ->
                SFASignDetailActivity(this@SFACustomerSignActivity, list[position].id, launcher)
            }
        }
    }

    private fun initTop() {
        // Splits the remaining width among the three filter labels, e.g. 1080 px screen minus 180
        // px (60 dp at density 3) gives 300 px each.
        val maxWidth = (getScreenWidth(this) - dp2px(this, 60f)) / 3
        mBinding.tvSettlementAccount.updateLayoutParams<ConstraintLayout.LayoutParams> {
            matchConstraintMaxWidth = maxWidth
        }
        mBinding.tvOrderState.updateLayoutParams<ConstraintLayout.LayoutParams> {
            matchConstraintMaxWidth = maxWidth
        }
        mBinding.tvCreateDate.updateLayoutParams<ConstraintLayout.LayoutParams> {
            matchConstraintMaxWidth = maxWidth
        }
    }

    private fun openSettlementAccountDialog() {
        BottomDialogUtil.showBottomWheelDialog(
            this, getString(R.string.settlement_account), settlementAccountList,
            dateListener = { _, item ->
                settlementAccountList.forEach {
                    // Keeps a single selection: only the entry whose id matches the picked item
                    // stays selected, which searchSign then finds.
                    it.isSelected = item.id == it.id
                }
                mBinding.tvSettlementAccount.text = item.name
                searchSign(true)
            }, deleteListener = {
                settlementAccountList.forEach {
                    it.isSelected = false
                }
                mBinding.tvSettlementAccount.text = getString(R.string.settlement_account)
                searchSign(true)
            }
        )
    }

    private fun openOrderStateDialog() {
        BottomDialogUtil.showBottomWheelDialog(
            this, getString(R.string.order_state), orderStateList,
            dateListener = { _, item: OrderStatusEntity ->
                orderStateList.forEach {
                    // Order states are matched by their orderstatus code rather than by an id.
                    it.isSelected = item.orderstatus == it.orderstatus
                }
                mBinding.tvOrderState.text = item.name
                searchSign(true)
            }, deleteListener = {
                orderStateList.forEach {
                    it.isSelected = false
                }
                mBinding.tvOrderState.text = getString(R.string.order_state)
                searchSign(true)
            }
        )
    }


    fun searchSign(showLoading: Boolean) {
        val map: HashMap<String, Any?> = hashMapOf()
        map["id"] = customerId
        // An empty string is sent when no state is selected; the account filter uses 0 for the
        // same case.
        val orderstatus = orderStateList.find { it.isSelected }?.orderstatus ?: ""
        map["statusCode"] = orderstatus
        map["account"] = settlementAccountList.find { it.isSelected }?.id ?: 0
        // Converts the picked day to epoch seconds, e.g. 1700000000000 ms from getDayLong becomes
        // 1700000000; 0 means no date filter.
        map["createtime"] = if (createDate.isBlank()) 0L else DateUtil.getDayLong(createDate) / 1000
        // The reply comes back through onSuccess tagged with CODE_SIGN.
        mPresenter.postData(map, "customerfororderlist", CODE_SIGN, showLoading)
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        // Called for every request code, including the option loads.
        mBinding.srlSign.finishRefresh()
        when (code) {
            CODE_SIGN -> {
                val result = CJSON.getResults(json, CustomerSignPackageEntity::class.java)
                // Each search replaces the whole list; there is no paging.
                list.clear()
                list.addAll(result.ordersdata)
                adapter.notifyDataSetChanged()
            }

            CODE_SETTLEMENT -> {
                val result = CJSON.getResults(json, SettlementAccountPackageEntity::class.java)
                // Appends without clearing, since this request is only made while the option list
                // is empty.
                settlementAccountList.addAll(result.accountdata)
                openSettlementAccountDialog()
            }

            CODE_ORDER_STATE -> {
                val result = CJSON.getResults(json, OrderStatusPackageEntity::class.java)
                orderStateList.addAll(result.orderstatus)
                openOrderStateDialog()
            }
        }
    }

    override fun onError(msg: String?, code: String?) {
        super.onError(msg, code)
        mBinding.srlSign.finishRefresh()
    }

    override fun showNetworkError(code: String?) {
        super.showNetworkError(code)
        mBinding.srlSign.finishRefresh()
    }

    companion object {
        /**
         * 订单列表
         */
        const val CODE_SIGN = "1000"
        /**
         * Each request is tagged with one of these codes so onSuccess and the error callbacks can
         * tell the replies apart.
         */
        const val CODE_SETTLEMENT = "1001"
        const val CODE_ORDER_STATE = "1002"

        /**
         * Lets callers start the screen as SFACustomerSignActivity(activity, id, launcher); with a
         * launcher the result returns to the caller, otherwise it is a plain startActivity.
         */
        operator fun invoke(
            activity: Activity, customerId: Int, launcher: ActivityResultLauncher<Intent>?
        ) {
            val intent = Intent(activity, SFACustomerSignActivity::class.java)
                .putExtra("customerId", customerId)
            launcher?.launch(intent) ?: activity.startActivity(intent)
        }
    }
}
