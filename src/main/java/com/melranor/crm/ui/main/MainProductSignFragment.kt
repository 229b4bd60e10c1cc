/*
 * Shows a signed-order list with today, week and total counts, filtered by settlement account,
 * order status and creation date. Every filter change, pull-to-refresh, OK result from the edit or
 * detail screen, and matching refresh index from the shared view model calls searchSign.
 * searchSign rebuilds the request from the current filter state. Responses come back through
 * onSuccess, routed by the request code. The account and status option lists load on the first
 * tap, open their dialog when loaded, and keep their selection in each entry's isSelected flag.
 */
package com.melranor.crm.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.fragment.BaseVBFragment
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.decoration.LinearItemDecoration
import com.melranor.crm.R
import com.melranor.crm.adapter.MainSFASignAdapter
import com.melranor.crm.constant.SpConstant
import com.melranor.crm.constant.searchOrderState
import com.melranor.crm.constant.searchSettlementAccount
import com.melranor.crm.databinding.FragmentMainProductSignBinding
import com.melranor.crm.entity.MainSignEntity
import com.melranor.crm.entity.MainSignPackageEntity
import com.melranor.crm.entity.OrderStatusEntity
import com.melranor.crm.entity.OrderStatusPackageEntity
import com.melranor.crm.entity.SettlementAccountEntity
import com.melranor.crm.entity.SettlementAccountPackageEntity
import com.melranor.crm.ui.sfasign.SFASignDetailActivity
import com.melranor.crm.ui.sfasign.SFASignEditActivity
import com.melranor.crm.ui.sfasign.SignEnterType
import com.melranor.crm.utils.BottomDialogUtil
import com.melranor.crm.utils.DateUtil
import com.melranor.crm.utils.convertInt
import com.melranor.crm.utils.createFragmentResultLauncher
import com.melranor.crm.utils.dp2px
import com.melranor.crm.utils.getScreenWidth

/**
 * Screen state lives in fields; list is the same ArrayList the adapter displays.
 */
class MainProductSignFragment : BaseVBFragment<FragmentMainProductSignBinding>() {

    private val list = ArrayList<MainSignEntity>()
    private val adapter by lazy { MainSFASignAdapter(list) }

    private val settlementAccountList = ArrayList<SettlementAccountEntity>()
    private val orderStateList = ArrayList<OrderStatusEntity>()

    /**
     * The date chosen in the wheel dialog; blank means no date filter. searchSign reads it on
     * every request.
     */
    var createDate = ""

    /**
     * Used by both the add and the detail screens, so returning with RESULT_OK from either reloads
     * the list with a loading indicator.
     */
    private val launcher: ActivityResultLauncher<Intent> = createFragmentResultLauncher {
        if (it.resultCode == Activity.RESULT_OK) {
            searchSign(true)
        }
    }

    private val viewModel: MainViewModel by activityViewModels()

    /**
     * Placeholder counts, layout, adapter and listeners are set up before the first searchSign, so
     * the first response has a bound adapter to fill.
     */
    override fun initUI(view: View, savedInstanceState: Bundle?) {
        initTop()
        initRecycler()
        initClick()
        initRefresh()
        searchSign(true)
    }

    private fun initRefresh() {
        // Pull-to-refresh passes false for showLoading; every other caller passes true.
        mBinding.srlSign.setOnRefreshListener {
            searchSign(false)
        }
    }

    private fun initClick() {
        //添加签单
        mBinding.slAdd.setOnClickListener {
            SFASignEditActivity.invoke(requireActivity(), launcher, SignEnterType.NONE)
        }

        //结算账户
        mBinding.tvSettlementAccount.setOnClickListener {
            // An empty list means the options have not been fetched yet. The CODE_SETTLEMENT
            // branch of onSuccess fills them and then opens the dialog.
            if (settlementAccountList.isEmpty()) {
                searchSettlementAccount(CODE_SETTLEMENT)
            } else {
                openSettlementAccountDialog()
            }
        }
        //订单状态
        mBinding.tvOrderState.setOnClickListener {
            if (orderStateList.isEmpty()) {
                searchOrderState(CODE_ORDER_STATE)
            } else {
                openOrderStateDialog()
            }
        }
        //创建时间
        mBinding.tvCreateDate.setOnClickListener {
            BottomDialogUtil.showBottomDateWheelDialog(
                requireActivity(),
                createDate,
                getString(R.string.create_date),
                sure = {
                    if (createDate != this) {
                        createDate = this
                        mBinding.tvCreateDate.text = createDate
                        searchSign(true)
                    }
                },
                cancel = {
                    if (createDate.isNotBlank()) {
                        createDate = ""
                        mBinding.tvCreateDate.text = getString(R.string.create_date)
                        searchSign(true)
                    }
                })
        }
    }

    private fun initRecycler() {
        mBinding.rvSign.run {
            adapter = this@MainProductSignFragment.adapter
            addItemDecoration(LinearItemDecoration(requireActivity(), 10))
        }
        adapter.setEmptyView(R.layout.layout_empty)
        // position indexes list directly, since the adapter wraps that same list. The id is passed
        // with the launcher so an OK result refreshes.
        adapter.setOnItemClickListener { _, _, position ->
            SFASignDetailActivity.invoke(requireActivity(), list[position].id, launcher)
        }
    }

    private fun initTop() {
        // Each filter label gets at most a third of the screen width minus 60dp. For example, a
        // 1080px screen at density 3 gives (1080 - 180) / 3 = 300px.
        val width = (requireActivity().getScreenWidth() - requireActivity().dp2px(60f)) / 3

        mBinding.tvNumToday.text = String.format(getString(R.string.today_number, 0))
        mBinding.tvNumWeek.text = String.format(getString(R.string.week_number, 0))
        mBinding.tvNumCustomer.text = String.format(getString(R.string.total_singular, 0))

        mBinding.tvSettlementAccount.run {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.matchConstraintMaxWidth = width
            layoutParams = params
        }
        mBinding.tvOrderState.run {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.matchConstraintMaxWidth = width
            layoutParams = params
        }
        mBinding.tvCreateDate.run {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.matchConstraintMaxWidth = width
            layoutParams = params
        }
    }


    /**
     * 打开结算账户弹窗
     */
    private fun openSettlementAccountDialog() {
        BottomDialogUtil.showBottomWheelDialog(requireActivity(),
            getString(R.string.settlement_account),
            settlementAccountList,
            sure = { _, s ->
                settlementAccountList.forEach {
                    // The selection is exclusive: only the entry whose id matches the chosen one
                    // stays flagged. searchSign sends the first flagged entry.
                    it.isSelected = s.id == it.id
                }
                mBinding.tvSettlementAccount.text = s.name
                searchSign(true)
            },
            cancel = {
                settlementAccountList.forEach {
                    // Cancel clears every flag, so the next request sends account 0.
                    it.isSelected = false
                }
                mBinding.tvSettlementAccount.text = getString(R.string.settlement_account)
                searchSign(true)
            })
    }

    /**
     * 打开订单状态弹窗
     */
    private fun openOrderStateDialog() {
        BottomDialogUtil.showBottomWheelDialog(requireActivity(),
            getString(R.string.order_state),
            orderStateList,
            sure = { _, s ->
                orderStateList.forEach {
                    // Entries are matched by orderstatus rather than id. The chosen status becomes
                    // the statusCode sent by searchSign.
                    it.isSelected = s.orderstatus == it.orderstatus
                }
                mBinding.tvOrderState.text = s.name
                searchSign(true)
            },
            cancel = {
                orderStateList.forEach {
                    it.isSelected = false
                }
                mBinding.tvOrderState.text = getString(R.string.order_state)
                searchSign(true)
            })
    }

    /**
     * Builds the request from the current filter state alone. When no filter is set, statusCode is
     * "", account is 0 and createtime is 0L.
     */
    fun searchSign(showLoading: Boolean) {
        val map = HashMap<String, Any>()
        map["id"] = SpConstant.getUserId()
        val statusCode = orderStateList.firstOrNull { it.isSelected }?.orderstatus ?: ""
        map["statusCode"] = statusCode
        map["account"] = settlementAccountList.firstOrNull { it.isSelected }?.id ?: 0
        // The day value from DateUtil is divided by 1000. For example, 1,700,000,000,000 is sent
        // as 1,700,000,000.
        map["createtime"] =
            if (createDate.isBlank()) 0L else DateUtil.getDayLong(createDate) / 1000
        mPresenter.postData(map, "orderslist", CODE_SIGN, showLoading)
    }

    override fun createObserver() {
        // Only the value 6 triggers a reload; null and any other value are ignored.
        viewModel.refreshIndex.observe(viewLifecycleOwner) {
            if (it != null && it == 6) {
                searchSign(true)
            }
        }
    }

    override fun onError(msg: String?, code: String?) {
        // Every response callback stops the refresh spinner, so a failed pull-to-refresh does not
        // leave it spinning.
        mBinding.srlSign.finishRefresh()
        ToastUtils.showToast(msg)
    }

    override fun showNetworkError(code: String?) {
        mBinding.srlSign.finishRefresh()
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        mBinding.srlSign.finishRefresh()
        when (code) {
            CODE_SIGN -> {
                // The totals come from data.num. daynum and weeknum go through convertInt, while
                // total is formatted as given.
                val data = CJSON.getResults(json, MainSignPackageEntity::class.java)
                val signNum = data.num
                mBinding.tvNumToday.text = String.format(getString(R.string.today_number, signNum.daynum.convertInt()))
                mBinding.tvNumWeek.text = String.format(getString(R.string.week_number, signNum.weeknum.convertInt()))
                mBinding.tvNumCustomer.text = String.format(getString(R.string.total_singular, signNum.total))
                // Clearing and refilling the shared list replaces the whole page in place.
                // notifyDataSetChanged then redraws it, or shows the empty view if nothing came
                // back.
                list.clear()
                list.addAll(data.ordersdata)
                adapter.notifyDataSetChanged()
            }
            CODE_SETTLEMENT -> {
                //结算账户
                val data = CJSON.getResults(json, SettlementAccountPackageEntity::class.java)
                // The options are appended, and the dialog opens straight away with the list just
                // loaded.
                settlementAccountList.addAll(data.accountdata)
                openSettlementAccountDialog()
            }
            CODE_ORDER_STATE -> {
                //订单状态
                val data = CJSON.getResults(json, OrderStatusPackageEntity::class.java)
                // Same flow as the account branch: fill the cache, then open the status dialog.
                orderStateList.addAll(data.orderstatus)
                openOrderStateDialog()
            }
        }
    }

    /**
     * Request codes passed to the presenter and returned with each response, so onSuccess can tell
     * the three requests apart.
     */
    companion object {
        const val CODE_SIGN = "1000"
        const val CODE_SETTLEMENT = "1001"
        const val CODE_ORDER_STATE = "1002"
    }
}
