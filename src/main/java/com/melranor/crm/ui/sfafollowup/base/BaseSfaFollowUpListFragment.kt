/*
 * Abstract follow-up list screen that manages filters, pull-to-refresh, the list and result
 * handling, and leaves loading and the add action to subclasses through getFollowUpList and
 * addFollowUpClick. The filter state is held in public fields that subclasses can read when they
 * build a request: type, status and product-classification ids plus a start and end date. Each
 * filter change and each relevant activity result ends by calling getFollowUpList. Subclasses push
 * data back through refreshFollowUpList and refreshTitleNum. initUI registers both result
 * launchers before it wires any click that uses them.
 */
package com.melranor.crm.ui.sfafollowup.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.fragment.BaseMvpFragment
import com.jalravex.common.utils.DateFormatUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.decoration.LinearItemDecoration
import com.melranor.crm.R
import com.melranor.crm.controller.SfaOrderSelectController
import com.melranor.crm.entity.BaseSelectedBean
import com.melranor.crm.entity.NumDataEntity
import com.melranor.crm.entity.SfaFollowUpListItemEntity
import com.melranor.crm.entity.SfaFollowUpProductClassificationEntity
import com.melranor.crm.entity.SfaFollowUpStatusEntity
import com.melranor.crm.entity.SfaFollowUpTypeEntity
import com.melranor.crm.ui.followup.CustomerServiceViewModel
import com.melranor.crm.ui.sfafollowup.adapter.MainSfaFollowUpAdapter
import com.melranor.crm.ui.sfafollowup.detail.SfaFollowUpDetailActivity
import com.melranor.crm.utils.setOnClickNoRepeatListener
import kotlinx.android.synthetic.main.fragment_sfa_follow_up_list.*

abstract class BaseSfaFollowUpListFragment(
    val mPostlistCode: String = "BaseSfaFollowUpListFragment",
    private val isShowName: Boolean = true
) : BaseMvpFragment<FastPresenter, FastModel>() {


    // Handed to addFollowUpClick. On RESULT_OK with the boolean extra "data" set to true, it flags
    // the shared view model and reloads the list.
    private lateinit var mEditResultLauncher: ActivityResultLauncher<Intent>

    // Passed to the detail activity. An edit result reloads the whole list, while a delete result
    // removes the item locally.
    private lateinit var mDetailResultLauncher: ActivityResultLauncher<Intent>
    // The adapter holds this same list by reference, so any mutation must be followed by a notify
    // call.
    private val list = arrayListOf<SfaFollowUpListItemEntity>()

    private val adapter by lazy {
        MainSfaFollowUpAdapter(list, isShowName = isShowName)
    }

    // An empty mStartDate means no time filter. Once a start is picked, mEndDate becomes today's
    // date in DATE_FORMAT_4.
    var mStartDate: String = ""
    var mEndDate: String = ""

    // A value of 0 means the filter is unset. Resetting a selection writes 0 back.
    var mSelectStatusId = 0
    var mSelectTypeId = 0
    var mSelectProductClassificationId = 0

    // Lazy, so requireContext and the mPresenter cast run on the first filter click or onSuccess,
    // not at construction.
    private val mSelectController by lazy {
        SfaOrderSelectController(
            context = requireContext(),
            presenter = mPresenter as FastPresenter
        )
    }

    // Scoped to the host activity. After an edit or delete, mIsChanger is set to true so anything
    // observing the same view model sees the change.
    private val viewModel by activityViewModels<CustomerServiceViewModel>()


    // Only a failure tagged with mPostlistCode clears the list. Other codes just show the toast.
    override fun showNetworkError(code: String?) {
        ToastUtils.showToast(getString(R.string.net_work_error))
        when (code) {
            mPostlistCode -> {
                followUpListError()
            }
        }
    }

    fun showNum(isShow: Boolean) {
        tv_num_today.visibility = if (isShow) View.VISIBLE else View.GONE
        tv_num_week.visibility = if (isShow) View.VISIBLE else View.GONE
        tv_num_customer.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    // Stops the refresh indicator, empties the list and redraws the counters from a
    // default-constructed NumDataEntity.
    private fun followUpListError() {
        srl_follow_up.finishRefresh()
        list.clear()
        adapter.notifyDataSetChanged()
        refreshTitleNum(NumDataEntity())

    }

    // Same handling as showNetworkError, but it shows the message that came back with the error.
    override fun onError(msg: String?, code: String?) {
        ToastUtils.showToast(msg)
        when (code) {
            mPostlistCode -> {
                followUpListError()
            }
        }
    }

    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        initResultLauncher()
        initRecycler()
        initClick()
        // Counters show 0 until the first refreshTitleNum call.
        tv_num_today.text = String.format(getString(R.string.today_number, 0))
        tv_num_week.text = String.format(getString(R.string.week_number, 0))
        tv_num_customer.text = String.format(getString(R.string.total_singular, 0))
        rtv_add.setOnClickNoRepeatListener {
            addFollowUpClick(mEditResultLauncher)
        }
        // Initial load once the views and launchers are ready.
        getFollowUpList()
    }

    private fun initClick() {
        tv_follow_up_type.setOnClickListener {
            // A negative index means the selection was cleared. A blank entity of the matching
            // type is passed with isReset so selectItem takes the right branch. For index >= 0 the
            // entity is asserted non-null.
            mSelectController.selectFollowUpType { index, entity ->
                if (index >= 0) {
                    this.selectItem(entity!!)
                } else {
                    this.selectItem(SfaFollowUpTypeEntity(0, ""), true)
                }
            }
        }
        tv_follow_up_state.setOnClickListener {
            mSelectController.selectFollowUpStat { index, entity ->
                if (index >= 0) {
                    this.selectItem(entity!!)
                } else {
                    this.selectItem(SfaFollowUpStatusEntity(0, ""), true)
                }
            }
        }
        tv_product_classification.setOnClickListener {
            mSelectController.selectFollowUpProductClassification { index, entity ->
                if (index >= 0) {
                    this.selectItem(entity!!)
                } else {
                    this.selectItem(SfaFollowUpProductClassificationEntity(0, ""), true)
                }

            }

        }
        tv_follow_up_time.setOnClickListener {
            val itemTime = getString(R.string.follow_up_time)
            mSelectController.selectPastTime(
                requireContext(),
                timeCode = itemTime,
                mStartDate,
            ) {

                // An empty string from the picker means the time filter was cleared, so both dates
                // and the label are reset.
                if (it.isEmpty()) {
                    mStartDate = ""
                    mEndDate = ""
                    tv_follow_up_time.text = itemTime
                } else {
                    mStartDate = it
                    // The range always ends today. For example, picking a past start gives the
                    // range from that start to the current date.
                    mEndDate = DateFormatUtils.getNowDateFormat(DateFormatUtils.DATE_FORMAT_4)
                    tv_follow_up_time.text = it
                }
                // Reloads for both setting and clearing the time filter.
                getFollowUpList()
            }
        }
    }


    private fun initRecycler() {
        val emptyLayout = getEmptyLayout()
        adapter.setEmptyView(emptyLayout)
        rv_follow_up.adapter = adapter
        rv_follow_up.addItemDecoration(
            LinearItemDecoration(
                requireActivity(),
                dividerHeight = 10,
            )
        )
        // position indexes list directly because the adapter wraps that same list.
        adapter.setOnItemClickListener { _, _, position ->
            SfaFollowUpDetailActivity.invoke(
                requireActivity(),
                list[position].id,
                mDetailResultLauncher
            )
        }
        adapter.setOnItemChildClickListener { _, view, _ ->
            when (view.id) {

            }
        }
        srl_follow_up.let {
            // Pull-to-refresh delegates to the subclass loader. In this class, finishRefresh is
            // called only on the error path.
            it.setOnRefreshListener {
                getFollowUpList()
            }
        }
    }


    // Every success response goes to the select controller unchanged. This class does not read it.
    override fun onSuccess(jsonObject: JSONObject?, code: String?) {
        mSelectController.onSuccess(jsonObject, code)
    }

    // Contents are replaced in place so the adapter's reference stays valid.
    fun refreshFollowUpList(communicationList: List<SfaFollowUpListItemEntity>) {
        list.clear()
        list.addAll(communicationList)
        adapter.notifyDataSetChanged()
    }

    // Fills the today, week and total labels from daynum, weeknum and total.
    fun refreshTitleNum(communicationBasenum: NumDataEntity) {
        tv_num_today.text = String.format(
            getString(R.string.today_number, communicationBasenum.daynum)
        )
        tv_num_week.text = String.format(
            getString(R.string.week_number, communicationBasenum.weeknum)
        )
        tv_num_customer.text = String.format(
            getString(R.string.customer_total_number2, communicationBasenum.total)
        )
    }

    // Dispatches on the runtime type of item. For example, a SfaFollowUpTypeEntity with typeid 3
    // sets mSelectTypeId to 3 and shows its typename. With isReset, the id returns to 0 and the
    // label returns to its placeholder string. Any other type, or null, changes nothing here.
    fun <T : BaseSelectedBean?> selectItem(item: T, isReset: Boolean = false) {
        when (item) {
            is SfaFollowUpTypeEntity -> {
                if (isReset) {
                    mSelectTypeId = 0
                    tv_follow_up_type.text = getString(R.string.follow_up_style)
                } else {
                    mSelectTypeId = item.typeid
                    tv_follow_up_type.text = item.typename
                }
            }
            is SfaFollowUpStatusEntity -> {
                if (isReset) {
                    mSelectStatusId = 0
                    tv_follow_up_state.text = getString(R.string.follow_up_state)
                } else {
                    mSelectStatusId = item.statusid
                    tv_follow_up_state.text = item.statusname
                }
            }
            is SfaFollowUpProductClassificationEntity -> {
                if (isReset) {
                    mSelectProductClassificationId = 0
                    tv_product_classification.text = getString(R.string.product_classification)
                } else {
                    mSelectProductClassificationId = item.id
                    tv_product_classification.text = item.name
                }

            }
        }
        // Reloads after every call, whichever branch ran.
        getFollowUpList()
    }


    private fun initResultLauncher() {
        mEditResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                if (data != null) {
                    // A missing extra counts as false, so nothing is reloaded.
                    if (data.getBooleanExtra("data", false)) {
                        viewModel.mIsChanger.value = true
                        getFollowUpList()
                    }
                }
            }
        }

        mDetailResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                if (data != null) {
                    // The edit flag is checked first. If both flags are set, only the reload
                    // happens.
                    if (data.getBooleanExtra("mIsEdit", false)) {
                        viewModel.mIsChanger.value = true
                        getFollowUpList()
                    } else if (data.getBooleanExtra("mIsDelete", false)) {
                        viewModel.mIsChanger.value = true
                        // the deleted item's id comes back in "data"; remove it locally
                        val id = data.getIntExtra("data", -1)
                        // The default of -1 means no id was returned, so the local list is left
                        // untouched.
                        if (id >= 0) {
                            var deleteItem: SfaFollowUpListItemEntity? = null
                            // Scans the whole list. If ids repeat, the last match is the one
                            // removed.
                            list.forEach {
                                if (it.id == id) {
                                    deleteItem = it
                                }
                            }
                            deleteItem?.let {
                                // The index is taken before removal so notifyItemRemoved gets the
                                // old position. For example, an item at index 2 of 5 yields
                                // notifyItemRemoved(2), leaving 4 items.
                                val indexOf = list.indexOf(deleteItem)
                                if (list.remove(deleteItem)) {
                                    adapter.notifyItemRemoved(indexOf)
                                }
                            }
                        }

                    }
                }
            }
        }
    }

    // Loads the list with the current filter fields. Results are expected to come back through
    // refreshFollowUpList and refreshTitleNum.
    abstract fun getFollowUpList()

    // Starts the add flow. The launcher is passed so a true "data" extra in the result triggers a
    // reload.
    abstract fun addFollowUpClick(mEditResultLauncher: ActivityResultLauncher<Intent>)
}
