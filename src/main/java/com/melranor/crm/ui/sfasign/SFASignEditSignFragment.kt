/*
 * Edits a sign-for form whose data lives in the activity-scoped view model, so the form writes
 * straight into the shared SignDetailEntity. The entity comes from the observer in createObserver,
 * and showDetail then fills every field from it. It generates an order code when the code is
 * blank. Settlement accounts load on the first tap: searchSettlementAccount is sent with request
 * code "1000", and onSuccess caches the list, marks the current account and reopens the picker.
 * The click and input callbacks expect the observer to have delivered an entity first.
 */
package com.melranor.crm.ui.sfasign

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.fragment.BaseVBFragment
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.NumberUtils
import com.melranor.crm.R
import com.melranor.crm.constant.searchSettlementAccount
import com.melranor.crm.constant.SpConstant
import com.melranor.crm.databinding.FragmentSFASignEditSignBinding
import com.melranor.crm.entity.SettlementAccountEntity
import com.melranor.crm.entity.SettlementAccountPackageEntity
import com.melranor.crm.utils.BottomDialogUtil
import com.melranor.crm.utils.convertDouble
import com.melranor.crm.utils.DateUtil
import com.melranor.crm.utils.KeyboardUtils

/**
 * 编辑签收单
 */
class SFASignEditSignFragment : BaseVBFragment<FragmentSFASignEditSignBinding>() {

    private val viewModel by activityViewModels<SFASignViewModel>()
    /**
     * Assigned only by the view model observer, and every click and input callback writes into
     * this object.
     */
    private lateinit var entity: SignDetailEntity
    /**
     * An empty list means the accounts are not fetched yet, so a tap sends a request instead of
     * showing the picker.
     */
    private val settlementList = arrayListOf<SettlementAccountEntity>()
    /**
     * Holds entity.orderTime as "yyyy-MM-dd HH:mm" text, or "" when unset, and is handed to the
     * date dialog as its starting value.
     */
    private var orderDate = ""

    companion object {
        /**
         * Passed to searchSettlementAccount and matched again in onSuccess to pick out the account
         * reply.
         */
        const val CODE_ACCOUNT = "1000"
    }

    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        mBinding.civOrderDate.setClickCallback {
            openOrderDateBottomDialog()
        }
        mBinding.civAccount.setClickCallback {
            openAccountBottomDialog()
        }
        mBinding.civIncomePrice.setInputCallback {
            // The same parsed amount goes to both money and paidPrice, so the two stay equal after
            // editing.
            entity.money = this.convertDouble()
            entity.paidPrice = this.convertDouble()
        }
        mBinding.civRemark.setInputCallback {
            entity.sellerMessage = this
        }
        // A keyboard height of 0 means the keyboard has closed, so both text fields drop focus.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { height: Int ->
            if (height == 0) {
                mBinding.civRemark.clearFocus()
                mBinding.civIncomePrice.clearFocus()
            }
        }
    }

    /**
     * 选择时间
     */
    private fun openOrderDateBottomDialog() {
        BottomDialogUtil.showBottomDateWheelDialog(
            requireContext(), orderDate, getString(R.string.order_date), "yyyy-MM-dd HH:mm",
            booleanArrayOf(true, true, true, true, true, false), {
                //确定返回
                orderDate = this
                mBinding.civOrderDate.setContent(orderDate)
                // Stored in seconds: the millisecond value is divided by 1000 and cut to Int, and
                // showDetail multiplies by 1000L to reverse it.
                entity.orderTime = (DateUtil.getDayLong(orderDate, "yyyy-MM-dd HH:mm") / 1000).toInt()
            }, {
                //清空重置
                orderDate = ""
                mBinding.civOrderDate.setContent(orderDate)
                entity.orderTime = 0
            })
    }

    /**
     * 选择结算账户
     */
    private fun openAccountBottomDialog() {
        // On the first tap this only sends the request, and onSuccess calls this method again once
        // the list has data.
        if (settlementList.isEmpty()) {
            //获取结算账户数据
            searchSettlementAccount(this, CODE_ACCOUNT)
        } else {
            BottomDialogUtil.showBottomWheelDialog(
                requireActivity(),
                getString(R.string.settlement_account),
                settlementList, { index, item ->
                    //确定回调
                    settlementList.forEachIndexed { i, entity ->
                        entity.selected = i == index
                    }
                    // Inside forEachIndexed the name entity meant the list item; from here on it
                    // is the fragment field again.
                    mBinding.civAccount.setContent(item.name)
                    entity.account = item.id
                    entity.accountname = item.name
                }, {
                    //清空回调
                    settlementList.forEach {
                        it.selected = false
                    }
                    mBinding.civAccount.setContent("")
                    entity.account = 0
                    entity.accountname = ""
                })
        }
    }

    /**
     * 请求成功
     */
    override fun onSuccess(json: JSONObject?, code: String?) {
        when (code) {
            CODE_ACCOUNT -> {
                //获取结算账户数据成功
                val entity = CJSON.getResults(json, SettlementAccountPackageEntity::class.java)
                settlementList.clear()
                settlementList.addAll(entity.accountdata)
                for (item in settlementList) {
                    // Marks the account already saved on the sign entity; if no id matches,
                    // nothing is selected.
                    item.selected = item.id == this.entity.account
                }
                // An empty reply opens no dialog and leaves the cache empty, so the next tap sends
                // the request again.
                if (settlementList.isNotEmpty()) {
                    openAccountBottomDialog()
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.apply {
            // Observed with the view's lifecycle as owner, so it follows this fragment's view.
            entity.observe(viewLifecycleOwner) {
                // Each emission replaces the held entity and redraws the whole form.
                this@SFASignEditSignFragment.entity = it
                showDetail()
            }
            // The Boolean value is ignored, and any emission only refreshes the actual price from
            // the current entity.
            goodsListRefresh.observe(viewLifecycleOwner) {
                //刷新实收金额
                mBinding.civActualPrice.setContent(this@SFASignEditSignFragment.entity.actual.toString())
            }
        }
    }

    private fun showDetail() {
        if (entity.orderCode.isBlank()) {
            // The generated code is written into the entity, so later redraws keep the same code.
            entity.orderCode = createOrderCode()
        }
        mBinding.civOrderCode.setContent(entity.orderCode)
        // An orderTime of 0 means unset and shows as "" rather than a converted epoch time.
        orderDate = if (entity.orderTime == 0) "" else DateUtil.getDayString(
            entity.orderTime * 1000L,
            "yyyy-MM-dd HH:mm"
        )
        mBinding.civOrderDate.setContent(orderDate)
        mBinding.civActualPrice.setContent(entity.actual.toString())
        mBinding.civIncomePrice.setContent(entity.money.toString())
        // The maker always shows the logged-in user from SpConstant, not a value from the entity.
        mBinding.civMakePerson.setContent(SpConstant.userEntity.name)
        mBinding.civAccount.setContent(entity.accountname)
        mBinding.civRemark.setContent(entity.sellerMessage)
    }

    private fun createOrderCode(): String {
        // Builds "XHD", then the current time as 14 digits (yyyyMMddHHmmss), then the result of
        // get4RandomNumber.
        return "XHD${
            DateUtil.getCurrentString("yyyyMMddHHmmss")
        }${
            NumberUtils.get4RandomNumber()
        }"
    }
}
