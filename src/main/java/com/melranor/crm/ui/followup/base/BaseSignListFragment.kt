/*
 * Shared base for fragments that show a refreshable list of signed orders, with three filters
 * (service, pay status, creation date) and three counters. Subclasses implement getSignOrderList,
 * read the filter fields, and push results back through refreshList and refreshNum. Each filter
 * change, pull-to-refresh and edit result calls getSignOrderList again. Successful responses are
 * forwarded to the OrderSelectController, while failures tagged with mPostlistCode empty the list
 * and zero the counters. Tapping a row opens the detail screen, whose result either reloads the
 * list or removes one row, and also sets a flag on the activity-scoped view model.
 */
package com.melranor.crm.ui.followup.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.fragment.BaseMvpFragment
import com.jalravex.common.utils.DateFormatUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.decoration.LinearItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.melranor.crm.R
import com.melranor.crm.controller.OrderSelectController
import com.melranor.crm.entity.BaseSelectedBean
import com.melranor.crm.entity.FollowUpPaysStatusEntity
import com.melranor.crm.entity.ServiceListEntity
import com.melranor.crm.entity.SignNumEntity
import com.melranor.crm.entity.SignOrderItemEntity
import com.melranor.crm.ui.customer.MainSignOrderAdapter
import com.melranor.crm.ui.followup.CustomerServiceViewModel
import com.melranor.crm.ui.followup.detail.FollowUpDetailActivity

/**
 * mPostlistCode is matched against the code passed to showNetworkError and onError; only failures
 * carrying it reset the list.
 */
abstract class BaseSignListFragment(val mPostlistCode: String = "BaseSignListFragment") :
    BaseMvpFragment<FastPresenter, FastModel>() {

    /**
     * Both ids use 0 for no filter, which is what a reset in selectItem writes back.
     */
    var mSelectPaysStatusId = 0
    var mSelectServerId = 0

    //ViewModel
    private val viewModel by activityViewModels<CustomerServiceViewModel>()

    //获取订单详情结果回调
    private lateinit var mDetailResultLauncher: ActivityResultLauncher<Intent>

    //列表
    private val mSignOrderList = ArrayList<SignOrderItemEntity>()

    /**
     * The adapter wraps the same mSignOrderList instance, so in-place list changes followed by a
     * notify call are what it displays.
     */
    private val mSignOrderAdapter: MainSignOrderAdapter by lazy { MainSignOrderAdapter(mSignOrderList) }

    /**
     * An empty mStartDate and mEndDate mean no date range; the date picker callback sets or clears
     * both together.
     */
    var mStartDate = ""
    var mEndDate = ""

    /**
     * Called from initUI, pull-to-refresh, selectItem, the date picker and after an edit, so it
     * must work with whatever filter values are current.
     */
    abstract fun getSignOrderList()

    /**
     * Lazy because requireContext throws until the fragment is attached; it is first used by a
     * click handler or onSuccess.
     */
    private val mSelectController: OrderSelectController by lazy {
        OrderSelectController(
            requireContext(),
            mPresenter
        )
    }

    /**
     * For the list request this stops the refresh spinner, empties the rows and shows zeros, e.g.
     * SignNumEntity(0, 0, 0).
     */
    override fun showNetworkError(code: String?) {
        ToastUtils.showToast(getString(R.string.net_work_error))
        if (code == mPostlistCode) {
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_follow_up).finishRefresh()
            mSignOrderList.clear()
            mSignOrderAdapter.notifyDataSetChanged()
            refreshNum(SignNumEntity(0, 0, 0))
        }
    }


    /**
     * Same reset as showNetworkError, but the toast shows the server message instead of the
     * generic network text.
     */
    override fun onError(msg: String?, code: String?) {
        ToastUtils.showToast(msg)
        if (code == mPostlistCode) {
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_follow_up).finishRefresh()
            mSignOrderList.clear()
            mSignOrderAdapter.notifyDataSetChanged()
            refreshNum(SignNumEntity(0, 0, 0))
        }
    }

    /**
     * Counters are shown as zero before the first load's results arrive.
     */
    override fun initUI(view: View, savedInstanceState: Bundle?) {
        initResultLauncher()
        initRecycler()
        initClick()
        requireView().findViewById<TextView>(R.id.tv_num_today).text =
            String.format(getString(R.string.today_number, 0))
        requireView().findViewById<TextView>(R.id.tv_num_week).text =
            String.format(getString(R.string.week_number, 0))
        requireView().findViewById<TextView>(R.id.tv_num_customer).text =
            String.format(getString(R.string.total_signing2, 0))
        getSignOrderList()
    }

    /**
     * All three counters are shown or hidden together.
     */
    fun showNum(isShowNum: Boolean){
        requireView().findViewById<TextView>(R.id.tv_num_today).visibility = if (isShowNum) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.tv_num_week).visibility = if (isShowNum) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.tv_num_customer).visibility = if (isShowNum) View.VISIBLE else View.GONE
    }

    private fun initClick() {
        requireView().findViewById<TextView>(R.id.tv_sign_service_name).setOnClickListener {
            // A negative index means the selection was cleared; a placeholder entity with isReset
            // restores the hint text and id 0. A non-negative index assumes items is not null.
            mSelectController.selectServerByName { index, items ->
                if (index >= 0) {
                    selectItem(items!!)
                } else {
                    selectItem(ServiceListEntity(0, ""),true)
                }
            }
        }
        requireView().findViewById<TextView>(R.id.tv_pay_state).setOnClickListener {
            mSelectController.selectFollowUpPayStatus { index, items ->
                if (index >= 0) {
                    selectItem(items!!)
                } else {
                    selectItem(FollowUpPaysStatusEntity(0, ""),true)
                }
            }
        }
        requireView().findViewById<TextView>(R.id.tv_sign_create_date).setOnClickListener {
            val defaultTime = getString(R.string.create_date)
            // The current mStartDate is passed back to the picker. An empty result clears the
            // range; otherwise the range runs from the picked day to today, formatted yyyy-MM-dd.
            mSelectController.selectPastTime(requireContext(), defaultTime, mStartDate) {
                if (it.isEmpty()) {
                    mStartDate = ""
                    mEndDate = ""
                    requireView().findViewById<TextView>(R.id.tv_sign_create_date).text = defaultTime
                } else {
                    mStartDate = it
                    mEndDate = DateFormatUtils.getNowDateFormat("yyyy-MM-dd")
                    requireView().findViewById<TextView>(R.id.tv_sign_create_date).text = it
                }
                getSignOrderList()
            }
        }
    }

    private fun initRecycler() {
        val emptyLayout = getEmptyLayout()
        // The empty view shows whenever mSignOrderList has no rows, including after an error
        // reset.
        mSignOrderAdapter.setEmptyView(emptyLayout)
        requireView().findViewById<RecyclerView>(R.id.rv_follow_up).adapter = mSignOrderAdapter
        requireView().findViewById<RecyclerView>(R.id.rv_follow_up)
            .addItemDecoration(LinearItemDecoration(requireActivity(), 8))
        // The position indexes mSignOrderList directly, which is valid because the adapter wraps
        // the same list. The launcher routes the detail result to initResultLauncher.
        mSignOrderAdapter.setOnItemClickListener { _, _, position ->
            FollowUpDetailActivity.invoke(
                requireActivity() as ComponentActivity,
                mSignOrderList[position].communicationID,
                mDetailResultLauncher
            , getString(R.string.signing_details))
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_follow_up)
            .setOnRefreshListener { getSignOrderList() }
    }

    /**
     * This forwards every success to the controller. List and count updates reach the screen only
     * through refreshList and refreshNum.
     */
    override fun onSuccess(json: JSONObject?, code: String?) {
        mSelectController.onSuccess(json, code)
    }

    /**
     * The list is refilled in place rather than reassigned, so the adapter keeps seeing the same
     * instance.
     */
    fun refreshList(ordersList: List<SignOrderItemEntity>) {
        mSignOrderList.clear()
        mSignOrderList.addAll(ordersList)
        mSignOrderAdapter.notifyDataSetChanged()
    }

    /**
     * dayNum fills today, weekNum fills week, and orderNum fills the total.
     */
    fun refreshNum(orderBasenum: SignNumEntity) {
        requireView().findViewById<TextView>(R.id.tv_num_today).text =
            String.format(getString(R.string.today_number, orderBasenum.dayNum))
        requireView().findViewById<TextView>(R.id.tv_num_week).text =
            String.format(getString(R.string.week_number, orderBasenum.weekNum))
        requireView().findViewById<TextView>(R.id.tv_num_customer).text =
            String.format(getString(R.string.total_signing2, orderBasenum.orderNum))
    }

    /**
     * Behaviour depends on the runtime type. With isReset the item's fields are ignored. Other
     * BaseSelectedBean types change no filter but still trigger a reload.
     */
    protected fun <T : BaseSelectedBean> selectItem(item: T, isReset: Boolean = false) {
        if (item is ServiceListEntity) {
            if (isReset) {
                mSelectServerId = 0
                requireView().findViewById<TextView>(R.id.tv_sign_service_name).text =
                    getString(R.string.service_name)
            } else {
                mSelectServerId = item.serviceID
                requireView().findViewById<TextView>(R.id.tv_sign_service_name).text =
                    item.serviceName
            }
        } else if (item is FollowUpPaysStatusEntity) {
            if (isReset) {
                mSelectPaysStatusId = 0
                requireView().findViewById<TextView>(R.id.tv_pay_state).text =
                    getString(R.string.pay_state)
            } else {
                mSelectPaysStatusId = item.payStatusID
                requireView().findViewById<TextView>(R.id.tv_pay_state).text = item.payStatusName
            }
        }
        getSignOrderList()
    }


    /**
     * Results with any code other than RESULT_OK are ignored.
     */
    private fun initResultLauncher() {
        mDetailResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // A result with no intent changes nothing, and the view-model flag is not set.
                    val intent = result.data ?: return@registerForActivityResult
                    // If both extras are true, the edit branch runs and the list is fully
                    // reloaded.
                    if (intent.getBooleanExtra("mIsEdit", false)) {
                        viewModel.mIsChanger.value = true
                        getSignOrderList()
                    } else if (intent.getBooleanExtra(
                            "mIsDelete",
                            false
                        )
                    ) {
                        viewModel.mIsChanger.value = true
                        // The id defaults to -1, so a missing id stops here after the view-model
                        // flag has already been set.
                        val communicationId = intent.getIntExtra("data",-1)
                        if (communicationId < 0) return@registerForActivityResult
                        var delItem: SignOrderItemEntity? = null
                        // Searches for a row whose communicationID matches the returned id.
                        mSignOrderList.forEach {
                            if (it.communicationID == communicationId) {
                                delItem = it
                                return@forEach
                            }
                        }
                        delItem?.let {
                            // The index is read before removal so notifyItemRemoved gets the old
                            // position. For example, removing row 2 of 5 animates only that row
                            // out, with no reload.
                            val index = mSignOrderList.indexOf(it)
                            if (mSignOrderList.remove(it)) {
                                mSignOrderAdapter.notifyItemRemoved(index)
                            }
                        }
                    }
                }
            }
    }
}
