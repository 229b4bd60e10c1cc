/*
 * Shows the user's customer list with three filters (product category, customer level, create
 * date) and counters for today, week and total. initUI wires the views and starts the first load.
 * Every filter change, pull-to-refresh, matching refreshIndex value or RESULT_OK return from a
 * launched screen calls searchCustomer. searchCustomer reads the current filter state and passes
 * it to mPresenter.postData with CODE_HOME. onSuccess branches on the request code: it either
 * replaces the list and counters, or stores lazily fetched filter options and then opens the
 * matching dialog.
 */
package com.melranor.crm.ui.main

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.fragment.BaseVBFragment
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.decoration.LinearItemDecoration
import com.melranor.crm.R
import com.melranor.crm.adapter.MainSFACustomerAdapter
import com.melranor.crm.constant.SpConstant
import com.melranor.crm.constant.searchSFACustomerLevel
import com.melranor.crm.constant.searchSFAProductType
import com.melranor.crm.databinding.FragmentMainProductCustomerBinding
import com.melranor.crm.entity.MainSFACustomerEntity
import com.melranor.crm.entity.SFACustomerEntity
import com.melranor.crm.entity.SFACustomerLevelEntity
import com.melranor.crm.entity.SFALevelPackageEntity
import com.melranor.crm.entity.SFAProductPackageEntity
import com.melranor.crm.entity.SFAProductTypeEntity
import com.melranor.crm.ui.sfacustomer.SFACustomerDetailActivity
import com.melranor.crm.ui.sfacustomer.SFACustomerSearchActivity
import com.melranor.crm.ui.sfafollowup.edit.SfaFollowUpEditActivity
import com.melranor.crm.ui.sfasign.SFASignEditActivity
import com.melranor.crm.ui.sfasign.SignEnterType
import com.melranor.crm.utils.BottomDialogUtil
import com.melranor.crm.utils.CommonUtil
import com.melranor.crm.utils.createFragmentResultLauncher
import com.melranor.crm.utils.dp2px
import com.melranor.crm.utils.getScreenWidth

class MainProductCustomerFragment : BaseVBFragment<FragmentMainProductCustomerBinding>() {
    /**
     * The adapter wraps this same ArrayList, so onSuccess can clear and refill it and call
     * notifyDataSetChanged. The click handlers index into it by adapter position.
     */
    private val list = ArrayList<SFACustomerEntity>()
    private val adapter by lazy { MainSFACustomerAdapter(list) }
    /**
     * Filled only by onSuccess for CODE_TYPE and never cleared. While it is empty, a tap on the
     * category label fetches options instead of opening the dialog.
     */
    private val productList = arrayListOf<SFAProductTypeEntity>()
    /**
     * Same rule as productList, filled for CODE_LEVEL. The selected entry is the one whose
     * isSelected flag is set, and searchCustomer reads it back from there.
     */
    private val levelList = arrayListOf<SFACustomerLevelEntity>()
    /**
     * An empty string means no date filter; the value is sent as "time" in the request.
     */
    var createDate = ""

    /**
     * Shared by the search, detail, follow-up and sign screens; any of them returning RESULT_OK
     * reloads the list with the loading indicator.
     */
    private val launcher = createFragmentResultLauncher(this) {
        if (it.resultCode == Activity.RESULT_OK) {
            searchCustomer(true)
        }
    }

    private val viewModel: MainViewModel by activityViewModels()

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        initTop()
        initRecycler()
        initClick()
        initRefresh()
        // First load asks for the loading indicator.
        searchCustomer(true)
    }

    private fun initRefresh() {
        mBinding.smartRefresh.setOnRefreshListener {
            // Passes false for showLoading. Each of onSuccess, onError and showNetworkError calls
            // finishRefresh to end the pull state.
            searchCustomer(false)
        }
    }

    private fun initClick() {
        mBinding.tvProductCategory.setOnClickListener {
            // On the first tap only the request is sent; the dialog opens from onSuccess once the
            // options arrive.
            if (productList.isEmpty()) {
                searchSFAProductType(CODE_TYPE)
            } else {
                openProductCategoryDialog()
            }
        }
        mBinding.tvCustomerLevel.setOnClickListener {
            if (levelList.isEmpty()) {
                searchSFACustomerLevel(CODE_LEVEL)
            } else {
                openLevelBottomDialog()
            }
        }
        mBinding.tvCreateDate.setOnClickListener {
            // The picked date arrives as `this`. Picking the current date again returns without a
            // reload. Clearing resets to "" and the default label, but does nothing when no date
            // is set.
            BottomDialogUtil.showBottomDateWheelDialog(requireActivity(),
                createDate,
                getString(R.string.create_date),
                callback = {
                    if (createDate == this) return@showBottomDateWheelDialog
                    createDate = this
                    mBinding.tvCreateDate.text = createDate
                    searchCustomer(true)
                }, clearCallback = {
                    if (createDate.isNullOrBlank()) return@showBottomDateWheelDialog
                    createDate = ""
                    mBinding.tvCreateDate.text = getString(R.string.create_date)
                    searchCustomer(true)
                })
        }
        mBinding.rtvSearch.setOnClickListener {
            SFACustomerSearchActivity.invoke(requireActivity(), launcher)
        }
    }

    companion object {
        /**
         * Tags each request so onSuccess and the error callbacks receive which call they belong
         * to.
         */
        const val CODE_HOME = "1000"
        const val CODE_LEVEL = "1001"
        const val CODE_TYPE = "1002"
    }

    /**
     * Unselected filters are sent as 0 and name is always empty. For example, with level id 3
     * selected, no category and no date, the map holds goodsclass 0, level 3, time "".
     */
    fun searchCustomer(showLoading: Boolean) {
        val map = hashMapOf<String, Any>().apply {
            put("id", SpConstant.userId)
            put("goodsclass", productList.firstOrNull { it.isSelected }?.id ?: 0)
            put("name", "")
            put("level", levelList.firstOrNull { it.isSelected }?.id ?: 0)
            put("time", createDate)
        }
        mPresenter.postData(map, "customerlist", CODE_HOME, showLoading)
    }

    private fun openLevelBottomDialog() {
        val title = getString(R.string.customer_level)
        // Selection is by wheel position: exactly the entry at position gets isSelected true.
        // Clearing unsets every entry and restores the default label.
        BottomDialogUtil.showBottomWheelDialog(requireActivity(),
            title,
            levelList,
            { position, t ->
                levelList.forEachIndexed { index, t ->
                    t.isSelected = index == position
                }
                mBinding.tvCustomerLevel.text = t.name
                searchCustomer(true)
            },
            clearCallback = {
                levelList.forEach { it.isSelected = false }
                mBinding.tvCustomerLevel.text = getString(R.string.customer_level)
                searchCustomer(true)
            })
    }

    private fun openProductCategoryDialog() {
        val title = getString(R.string.product_category)
        // Here the selection is matched by id and the position argument is ignored, so every entry
        // whose id equals the picked one is marked selected.
        BottomDialogUtil.showBottomWheelSearchDialog(requireActivity(),
            title,
            productList,
            { _, t ->
                productList.forEach { it.isSelected = t.id == it.id }
                mBinding.tvProductCategory.text = t.name
                searchCustomer(true)
            },
            clearCallback = {
                productList.forEach { it.isSelected = false }
                mBinding.tvProductCategory.text = getString(R.string.product_category)
                searchCustomer(true)
            })
    }

    private fun initRecycler() {
        mBinding.rvCustomer.apply {
            adapter = this@MainProductCustomerFragment.adapter
            addItemDecoration(LinearItemDecoration(requireActivity(), 10))
            // The empty layout is shown while list holds no customers, including after a search
            // returns none.
            this@MainProductCustomerFragment.adapter.setEmptyView(R.layout.layout_empty)
            // Opens the detail screen for the tapped customer's id through the shared launcher.
            this@MainProductCustomerFragment.adapter.setOnItemClickListener { adapter, view, position ->
                SFACustomerDetailActivity.invoke(requireActivity(), list[position].id, launcher)
            }
            this@MainProductCustomerFragment.adapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.tv_tel -> {
                        // A null or blank phone number makes the tap do nothing.
                        if (list[position].tel.isNullOrBlank()) return@setOnItemChildClickListener
                        CommonUtil.call(requireActivity(), list[position].tel)
                    }
                    R.id.rtv_follow_up -> {
                        SfaFollowUpEditActivity.invoke(requireActivity(), launcher, list[position].id)
                    }
                    R.id.rtv_order -> {
                        SFASignEditActivity.invoke(
                            requireActivity(),
                            launcher,
                            SignEnterType.CUSTOMER_ID,
                            list[position].id
                        )
                    }
                }
            }
        }
    }

    private fun initTop() {
        // Each filter label gets at most a third of the screen width after a 60dp margin. For
        // example, on a 1080px screen where 60dp is 180px, (1080 − 180) / 3 = 300px.
        val width = (getScreenWidth(requireActivity()) - dp2px(requireActivity(), 60f)) / 3
        // Counters show 0 until the first CODE_HOME response replaces them.
        mBinding.tvNumToday.text = String.format(getString(R.string.today_number, 0))
        mBinding.tvNumWeek.text = String.format(getString(R.string.week_number, 0))
        mBinding.tvNumCustomer.text = String.format(getString(R.string.customer_total_number, 0))
        mBinding.tvProductCategory.layoutParams =
            (mBinding.tvProductCategory.layoutParams as ConstraintLayout.LayoutParams).apply {
                matchConstraintMaxWidth = width
            }
        mBinding.tvCustomerLevel
            .layoutParams = (mBinding.tvCustomerLevel.layoutParams as ConstraintLayout.LayoutParams).apply {
            matchConstraintMaxWidth = width
        }
        mBinding.tvCreateDate
            .layoutParams = (mBinding.tvCreateDate.layoutParams as ConstraintLayout.LayoutParams).apply {
            matchConstraintMaxWidth = width
        }
    }

    override fun createObserver() {
        // The observer is tied to the fragment's view lifecycle, so it is removed with the view.
        viewModel.refreshIndex.observe(viewLifecycleOwner) {
            // Only the value 4 triggers a reload; all other values are ignored here.
            if (it == 4) {
                searchCustomer(true)
            }
        }
    }

    override fun onSuccess(json: JSONObject, code: String?) {
        // Runs for every response code, so the pull state also ends when an option request
        // finishes.
        mBinding.smartRefresh.finishRefresh()
        when (code) {
            CODE_HOME -> {
                val results = CJSON.getResults(json, MainSFACustomerEntity::class.java)
                val numdata = results.numdata
                mBinding.tvNumToday.text = String.format(getString(R.string.today_number, numdata.daynum))
                mBinding.tvNumWeek.text = String.format(getString(R.string.week_number, numdata.weeknum))
                mBinding.tvNumCustomer.text =
                    String.format(getString(R.string.customer_total_number, numdata.total))
                // The list is replaced wholesale rather than appended, so each search shows only
                // the latest results.
                list.clear()
                list.addAll(results.customer)
                adapter.notifyDataSetChanged()
            }
            CODE_LEVEL -> {
                val results = CJSON.getResults(json, SFALevelPackageEntity::class.java)
                // Options are appended and the dialog is opened at once, finishing the tap that
                // triggered the fetch.
                levelList.addAll(results.customerlevel)
                openLevelBottomDialog()
            }
            CODE_TYPE -> {
                val results = CJSON.getResults(json, SFAProductPackageEntity::class.java)
                productList.addAll(results.goodsclass)
                openProductCategoryDialog()
            }
        }
    }

    override fun onError(msg: String?, code: String?) {
        mBinding.smartRefresh.finishRefresh()
        // The current list and counters stay as they were; only the message is shown.
        ToastUtils.showToast(msg)
    }

    override fun showNetworkError(code: String?) {
        // Ends the pull state without a message and leaves the previous data on screen.
        mBinding.smartRefresh.finishRefresh()
    }
}
