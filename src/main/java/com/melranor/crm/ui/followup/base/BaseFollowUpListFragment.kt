/*
 * An abstract fragment that shows a refreshable, filterable list of follow-up records with three
 * counters, leaving the actual loading to subclasses through getFollowUpList. Filter taps go
 * through an OrderSelectController, and its picks land in selectItem or the date callback. These
 * store the chosen ids and dates in public fields and then reload. Results are pushed in through
 * refreshFollowUpList and refreshTitleNum, and a failure tagged with mPostlistCode empties the
 * list and resets the counters. Detail and edit screens report back through two result launchers,
 * which either reload or drop one row and raise a flag in the activity-scoped view model.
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
import com.lihang.ShadowLayout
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
import com.melranor.crm.entity.CommunicationBasenumEntity
import com.melranor.crm.entity.CommunicationListEntity
import com.melranor.crm.entity.FollowUpPaysStatusEntity
import com.melranor.crm.entity.FollowUpStatusEntity
import com.melranor.crm.entity.FollowUpTypeEntity
import com.melranor.crm.ui.customer.MainFollowUpAdapter
import com.melranor.crm.ui.followup.CustomerServiceViewModel
import com.melranor.crm.ui.followup.detail.FollowUpDetailActivity
import com.melranor.crm.ui.followup.edit.FollowUpEditActivity
import com.melranor.crm.utils.setOnClickNoRepeatListener

/**
 * mPostlistCode is the request code matched in onError and showNetworkError, so only failures of
 * the list request reset the screen; isShowName is passed straight to the adapter.
 */
abstract class BaseFollowUpListFragment(val mPostlistCode: String = "BaseFollowUpListFragment", private val isShowName:Boolean = true) :
    BaseMvpFragment<FastPresenter, FastModel>() {

    /**
     * Backing store shared with the adapter; it is changed in place and then notified, and click
     * positions index directly into it.
     */
    private val list = ArrayList<CommunicationListEntity>()

    private val adapter: MainFollowUpAdapter by lazy { MainFollowUpAdapter(list, isShowName) }

    //类型
    var mSelectTypeId = 0

    //状态
    var mSelectStatusId = 0

    //支付状态
    var mSelectPaysStatusId = 0

    //开始时间
    var mStartDate = ""

    //结束时间
    var mEndDate = ""

    /**
     * Built on first filter tap, so mPresenter must be set by then; it also receives every success
     * callback through onSuccess.
     */
    private val mSelectController: OrderSelectController by lazy {
        OrderSelectController(
            requireContext(),
            mPresenter as FastPresenter
        )
    }

    /**
     * Scoped to the host activity, so mIsChanger set here is visible to the activity and its other
     * fragments after an edit or delete.
     */
    private val viewModel by activityViewModels<CustomerServiceViewModel>()

    /**
     * Registered in initResultLauncher from initUI, before any item click can read it.
     */
    private lateinit var mDetailResultLauncher: ActivityResultLauncher<Intent>

    private lateinit var mEditResultLauncher: ActivityResultLauncher<Intent>


    /**
     * Receives the edit launcher so a record saved from the add screen comes back to the handler
     * that reloads the list.
     */
    abstract fun addFollowUpClick(mEditResultLauncher: ActivityResultLauncher<Intent>)

    /**
     * Called from initUI, after every filter change, on pull-to-refresh and after edit results;
     * the shown code ends the refresh animation only in followUpListError.
     */
    abstract fun getFollowUpList()

    /**
     * Shows or hides all three counters together; needs the view to exist.
     */
    fun showNum(isShow: Boolean) {
        requireView().findViewById<TextView>(R.id.tv_num_today).visibility =
            if (isShow) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.tv_num_week).visibility =
            if (isShow) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.tv_num_customer).visibility =
            if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Launchers are registered first because the recycler listeners and the add button use them;
     * the counters start at 0 until a result arrives.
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
            String.format(getString(R.string.customer_total_number2, 0))
        requireView().findViewById<ShadowLayout>(R.id.rtv_add).setOnClickNoRepeatListener {
            addFollowUpClick(mEditResultLauncher)
        }
        getFollowUpList()
    }

    private fun initClick() {
        requireView().findViewById<TextView>(R.id.tv_follow_up_type).setOnClickListener {
            // A negative position means the user cleared the choice, so a blank entity with
            // isReset true sets the id back to 0 and restores the default label; otherwise the
            // picked item is assumed non-null.
            mSelectController.selectFollowUpType { position, it ->
                if (position >= 0) {
                    selectItem(it!!)
                } else {
                    selectItem(FollowUpTypeEntity(0, ""),true)
                }
            }
        }
        requireView().findViewById<TextView>(R.id.tv_follow_up_state).setOnClickListener {
            mSelectController.selectFollowUpStat { position, it ->
                if (position >= 0) {
                    selectItem(it!!)
                } else {
                    selectItem(FollowUpStatusEntity(0, ""),true)
                }
            }
        }
        requireView().findViewById<TextView>(R.id.tv_pay_state).setOnClickListener {
            mSelectController.selectFollowUpPayStatus { position, it ->
                if (position >= 0) {
                    selectItem(it!!)
                } else {
                    selectItem(FollowUpPaysStatusEntity(0, ""),true)
                }
            }
        }
        requireView().findViewById<TextView>(R.id.tv_follow_up_time).setOnClickListener {
            // The default text is both the picker's prompt and the label shown after clearing.
            val def = getString(R.string.follow_up_time)
            mSelectController.selectPastTime(
                requireContext(),
                def,
                mStartDate
            ) {
                // An empty result clears both dates, which drops the time filter.
                if (it.isEmpty()) {
                    mStartDate = ""
                    mEndDate = ""
                    requireView().findViewById<TextView>(R.id.tv_follow_up_time).text =def
                } else {
                    // The range runs from the picked date up to today
                    mStartDate = it
                    // Example: picking a past date stores it as mStartDate, shows it on the label,
                    // and sets mEndDate to today in DATE_FORMAT_4.
                    mEndDate = DateFormatUtils.getNowDateFormat(DateFormatUtils.DATE_FORMAT_4)
                    requireView().findViewById<TextView>(R.id.tv_follow_up_time).text = it
                }
                // Runs on both branches, so clearing the date also reloads.
                getFollowUpList()
            }
        }
    }

    private fun initRecycler() {
        val emptyLayout = getEmptyLayout()
        // The empty view is what remains visible after followUpListError clears the list.
        adapter.setEmptyView(emptyLayout)
        requireView().findViewById<RecyclerView>(R.id.rv_follow_up).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.rv_follow_up).addItemDecoration(
            LinearItemDecoration(
                requireActivity(),
                10
            )
        )
        // Opens the detail screen for the tapped row's communicationID; its result comes back
        // through mDetailResultLauncher.
        adapter.setOnItemClickListener { _, _, position ->
            FollowUpDetailActivity(
                requireActivity() as ComponentActivity,
                list[position].communicationID,
                mDetailResultLauncher,
            )
        }
        // Only the signing child view reacts; it opens the edit screen in signing mode, and a save
        // returns through the edit launcher.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_signing) {
                FollowUpEditActivity(
                    requireActivity(),
                    mEditResultLauncher,
                    mCommunicationID = list[position].communicationID,
                    mIsSignJump = true
                )
            }
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_follow_up)
            .setOnRefreshListener {
                getFollowUpList()
            }
    }

    /**
     * Every error is toasted, but only the list request's code clears the list, so a failed
     * selector request leaves current rows in place.
     */
    override fun onError(msg: String?, code: String?) {
        ToastUtils.showToast(msg)
        if (code == mPostlistCode) {
            followUpListError()
        }
    }

    override fun showNetworkError(code: String?) {
        ToastUtils.showToast(getString(R.string.net_work_error))
        if (code == mPostlistCode) {
            followUpListError()
        }
    }

    /**
     * Ends the pull animation, empties the list so the empty view shows, and refreshes the
     * counters from a default-constructed entity.
     */
    private fun followUpListError() {
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_follow_up).finishRefresh()
        list.clear()
        adapter.notifyDataSetChanged()
        refreshTitleNum(CommunicationBasenumEntity())
    }

    /**
     * Every success goes to the selector controller; list data reaches the screen only through the
     * two refresh methods below.
     */
    override fun onSuccess(json: JSONObject?, code: String?) {
        mSelectController.onSuccess(json, code)
    }

    /**
     * Replaces the whole list and redraws all rows.
     */
    fun refreshFollowUpList(communicationList: List<CommunicationListEntity>) {
        list.clear()
        list.addAll(communicationList)
        adapter.notifyDataSetChanged()
    }
    fun refreshTitleNum(communicationBasenum: CommunicationBasenumEntity) {
        requireView().findViewById<TextView>(R.id.tv_num_today).text =
            String.format(getString(R.string.today_number, communicationBasenum.dayNum))
        requireView().findViewById<TextView>(R.id.tv_num_week).text =
            String.format(getString(R.string.week_number, communicationBasenum.weekNum))
        requireView().findViewById<TextView>(R.id.tv_num_customer).text =
            String.format(getString(R.string.customer_total_number2, communicationBasenum.communicationNum))
    }

    /**
     * The runtime type of item picks which filter changes; with isReset the item's fields are
     * ignored. Example: a type entity with id 3 sets mSelectTypeId to 3, shows its name, then
     * reloads. Any other subtype changes no filter but still reloads.
     */
    fun <T : BaseSelectedBean> selectItem(item: T,isReset:Boolean = false) {
        if (item is FollowUpTypeEntity) {
            if (isReset){
                mSelectTypeId = 0
                requireView().findViewById<TextView>(R.id.tv_follow_up_type).text = getString(R.string.follow_up_style)
            }else{
                mSelectTypeId = item.communicationTypeID
                requireView().findViewById<TextView>(R.id.tv_follow_up_type).text =
                    item.communicationTypeName
            }
        } else if (item is FollowUpStatusEntity) {
            if(isReset){
                mSelectStatusId = 0
                requireView().findViewById<TextView>(R.id.tv_follow_up_state).text = getString(R.string.follow_up_state)
            }else{
                mSelectStatusId = item.communicationStatusID
                requireView().findViewById<TextView>(R.id.tv_follow_up_state).text =
                    item.communicationStatusName
            }
        } else if (item is FollowUpPaysStatusEntity) {
            if(isReset){
                mSelectPaysStatusId = 0
                requireView().findViewById<TextView>(R.id.tv_pay_state).text = getString(R.string.pay_state)
            }else{
                mSelectPaysStatusId = item.payStatusID
                requireView().findViewById<TextView>(R.id.tv_pay_state).text =
                    item.payStatusName
            }
        }
        getFollowUpList()
    }

    private fun initResultLauncher() {
        mEditResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                val intent = activityResult.data
                // The edit screen must return the boolean extra "data" as true for a reload to
                // happen.
                if (intent?.getBooleanExtra("data", false) == true) {
                    viewModel.mIsChanger.value = true
                    getFollowUpList()
                }
            }
        }
        mDetailResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                val intent = activityResult.data
                // An edit made from the detail screen reloads everything and returns early,
                // skipping the delete branch.
                if (intent?.getBooleanExtra("mIsEdit", false) == true) {
                    viewModel.mIsChanger.value = true
                    getFollowUpList()
                    return@registerForActivityResult
                }
                if (intent?.getBooleanExtra("mIsDelete", false) == true) {
                    viewModel.mIsChanger.value = true
                    // Here "data" carries the deleted record's communicationID, not a position;
                    // the default -1 skips removal.
                    val index = intent.getIntExtra("data", -1)
                    if(index>=0){
                        var removeBean: CommunicationListEntity? = null
                        // Keeps the last row whose id matches; the list is not reloaded, only this
                        // one row is dropped.
                        for (bean in list){
                            if(bean.communicationID == index){
                                removeBean =bean
                            }
                        }
                        if(removeBean != null){
                            // The position is read before removal, because the row can no longer
                            // be found once it is gone. Example: a match at position 5 is removed
                            // and the adapter animates the removal at 5.
                            val removePosition = list.indexOf(removeBean)
                            if(list.remove(removeBean)){
                                adapter.notifyItemRemoved(removePosition)
                            }
                        }
                    }
                }
            }
        }
    }
}
