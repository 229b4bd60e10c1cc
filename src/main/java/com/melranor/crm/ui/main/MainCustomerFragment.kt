/*
 * Shows a customer list with daily, weekly and total counts, filtered by service, customer level
 * and creation date. Every filter change, pull-to-refresh, returning activity result or tab
 * reselection calls search, which builds a request from the current filter state and posts it
 * through the presenter. Responses come back to onSuccess and are routed by request code: the list
 * response replaces the shared list and updates the counters, while the service and level
 * responses fill their lists and then open the matching picker. The service and level lists are
 * fetched only on the first tap, and the chosen entry is kept as an isSelected flag on each entry
 * for search to read.
 */
package com.melranor.crm.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.fragment.BaseMvpFragment
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.decoration.LinearItemDecoration
import com.melranor.crm.R
import com.melranor.crm.constant.SpConstant
import com.melranor.crm.constant.searchCustomerLevel
import com.melranor.crm.constant.searchServiceList
import com.melranor.crm.entity.CustomerEntity
import com.melranor.crm.entity.CustomerLevelEntity
import com.melranor.crm.entity.LevelListEntity
import com.melranor.crm.entity.MainCustomerEntity
import com.melranor.crm.entity.ServiceEntity
import com.melranor.crm.entity.ServicePackageEntity
import com.melranor.crm.ui.customer.AddCustomerActivity
import com.melranor.crm.ui.customer.CustomerAdapter
import com.melranor.crm.ui.customer.CustomerDetailActivity
import com.melranor.crm.ui.customer.search.CustomerSearchActivity
import com.melranor.crm.ui.followup.edit.FollowUpEditActivity
import com.melranor.crm.ui.login.LoginActivity
import com.melranor.crm.utils.BottomDialogUtil
import com.melranor.crm.utils.DateUtil
import com.melranor.crm.utils.dp2px
import com.melranor.crm.utils.getScreenWidth
import com.melranor.crm.utils.setOnClickNoRepeatListener
import kotlinx.android.synthetic.main.fragment_main_customer.*

/**
 *    desc   : 电话本
 */
class MainCustomerFragment : BaseMvpFragment<FastPresenter, FastModel>() {
    // The adapter's backing list, shared by reference, so clearing or adding items and then
    // calling notifyDataSetChanged redraws the view. Click handlers index into it by adapter
    // position.
    private val list = ArrayList<CustomerEntity>()
    private val adapter: CustomerAdapter by lazy {
        CustomerAdapter(list)
    }
    // Both picker lists start empty and are filled on the first tap. The selected entry is stored
    // in each entry's isSelected flag and is not held separately.
    private val serviceList = ArrayList<ServiceEntity>()
    private val levelList = ArrayList<CustomerLevelEntity>()

    // An empty string means no start-date filter. Otherwise the picked date is sent as StartDate.
    var createDate: String = ""
    private val viewModel: MainViewModel by activityViewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_customer
    }

    // Every action except pull-to-refresh first checks login. The first search runs once the
    // listeners are in place and shows loading.
    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        initRecycler()
        initTop()

        sl_add.setOnClickNoRepeatListener {
            if (!checkLogin()) return@setOnClickNoRepeatListener
            AddCustomerActivity(requireActivity(), CustomerEntity())
        }

        tv_service_name.setOnClickNoRepeatListener {
            if (!checkLogin()) return@setOnClickNoRepeatListener

            // While the list is empty, the tap only starts a fetch, and onSuccess opens the dialog
            // when the data arrives. Later taps open the dialog directly.
            if (serviceList.isEmpty()) {
                searchServiceList(CODE_SERVICE)
            } else {
                openServiceBottomDialog()
            }
        }

        tv_customer_level.setOnClickNoRepeatListener {
            if (!checkLogin()) return@setOnClickNoRepeatListener

            if (levelList.isEmpty()) {
                searchCustomerLevel(CODE_LEVEL)
            } else {
                openLevelBottomDialog()
            }
        }

        tv_create_date.setOnClickNoRepeatListener {
            if (!checkLogin()) return@setOnClickNoRepeatListener

            // Confirm is ignored when the picked date equals the current one, so no duplicate
            // request is sent. Clear drops the date filter and puts the placeholder label back.
            BottomDialogUtil.showBottomDateWheelDialog(requireActivity(), createDate, getString(R.string.create_date), onConfirm = {
                if (createDate == this) return@showBottomDateWheelDialog
                createDate = this
                tv_create_date.text = createDate
                search(true)
            }, onClear = {
                if (createDate != "") {
                    createDate = ""
                    tv_create_date.text = getString(R.string.create_date)
                    search(true)
                }
            })
        }

        // Clearing before the request empties the screen while reloading. Passing false means no
        // loading indicator is requested.
        smart_refresh.setOnRefreshListener {
            list.clear()//下拉刷新清空数据
            adapter.notifyDataSetChanged()
            search(false)
        }

        rtv_search.setOnClickNoRepeatListener {
            if (!checkLogin()) return@setOnClickNoRepeatListener

            CustomerSearchActivity(requireActivity())
        }

        search(true)
    }

    private fun initTop() {
        val screenWidth = getScreenWidth(requireActivity())
        //tv_service_name + tv_customer_level + tv_create_date平分屏幕宽度减去60dp后的宽度
        val width = (screenWidth - dp2px(requireActivity(), 60f)) / 3

        tv_num_today.text = String.format(getString(R.string.today_number, 0)) // 默认没有加载到数据前是0，加载到数据之后（如果是0，会继续显示0）
        tv_num_week.text = String.format(getString(R.string.week_number, 0))
        tv_num_customer.text = String.format(getString(R.string.customer_total_number, 0))

        // Changing matchConstraintMaxWidth has no effect until the modified params are assigned
        // back to the view.
        val p1 = tv_service_name.layoutParams as ConstraintLayout.LayoutParams
        p1.matchConstraintMaxWidth = width
        tv_service_name.layoutParams = p1

        val p2 = tv_customer_level.layoutParams as ConstraintLayout.LayoutParams
        p2.matchConstraintMaxWidth = width
        tv_customer_level.layoutParams = p2

        val p3 = tv_create_date.layoutParams as ConstraintLayout.LayoutParams
        p3.matchConstraintMaxWidth = width
        tv_create_date.layoutParams = p3
    }

    // Picking an item flags only the entry whose serviceID matches it. Clearing unflags every
    // entry and restores the placeholder label. Both paths re-run the search with loading.
    private fun openServiceBottomDialog() {
        BottomDialogUtil.showBottomWheelSearchDialog(requireActivity(), getString(R.string.service_name), serviceList, { _, item ->
            serviceList.forEach {
                it.isSelected = it.serviceID == item.serviceID
            }
            tv_service_name.text = item.serviceName
            search(true)
        }, {
            serviceList.forEach {
                it.isSelected = false
            }
            tv_service_name.text = getString(R.string.service_name) // 切换数据变成默认
            search(true)
        })
    }

    private fun openLevelBottomDialog() {
        // Unlike the service picker, the selection here is matched by list index and not by ID.
        BottomDialogUtil.showBottomWheelDialog(requireActivity(), getString(R.string.customer_level), this.levelList, { index, item ->
            levelList.forEachIndexed { i, it ->
                it.isSelected = i == index
            }
            tv_customer_level.text = item.levelName
            search(true)
        }, {
            levelList.forEach { it.isSelected = false }
            tv_customer_level.text = getString(R.string.customer_level) // 切换数据变成默认
            search(true)
        })
    }

    /**
     * @param showLoading      是否显示loading
     */
    fun search(showLoading: Boolean) {
        println("createDate==$createDate")

        val map = HashMap<String, Any>()
        map["UserID"] = SpConstant.userId
        map["ServiceID"] = serviceList.find { it.isSelected }?.serviceID ?: 0
        map["keyword"] = ""
        map["UserLevel"] = levelList.find { it.isSelected }?.levelID ?: 0
        map["StartDate"] = createDate
        map["EndDate"] = "${DateUtil.getDayString(System.currentTimeMillis())} 23:59:59"
        (mPresenter as FastPresenter).postData(map, "customermainpage", CODE_LIST, showLoading)
    }

    override fun createObserver() {
        // The observer is tied to the fragment's view lifecycle. Index 0 re-runs the search, which
        // presumably means this tab was selected again.
        viewModel.refreshIndex.observe(viewLifecycleOwner) {
            if (it == 0) {
                search(true)
            }
        }
    }

    // A row tap opens the customer detail for that row's customerID. A tap on the follow-up button
    // opens the editor with request code 100, the value of CODE_REQUEST_FOLLOW_UP, which
    // onActivityResult later checks.
    private fun initRecycler() {
        rv_customer.adapter = adapter
        adapter.setEmptyView(R.layout.layout_empty)
        rv_customer.addItemDecoration(LinearItemDecoration(requireActivity(), 10))

        adapter.setOnItemClickListener { _, _, position ->
            CustomerDetailActivity(requireActivity(), list[position].customerID)
        }

        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.rtv_follow_up) {
                FollowUpEditActivity(requireActivity(), 100, list[position], null)
            }
        }
    }

    // When a started screen returns RESULT_OK with any of these request codes, the list is emptied
    // and reloaded from scratch. Other codes and non-OK results leave it unchanged.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                100,
                123,
                124
                    -> {
                    list.clear()
                    adapter.notifyDataSetChanged()
                    search(true)
                }
            }
        }
    }

    // When the user is not logged in, it opens the login screen and returns false, so every caller
    // returns early without acting.
    private fun checkLogin(): Boolean {
        if (!SpConstant.isLogin) {
            LoginActivity(requireActivity())
            return false
        }
        return true
    }

    // The refresh header is finished for every response, whether or not the request came from a
    // pull.
    override fun onSuccess(json: JSONObject?, code: String?) {
        smart_refresh.finishRefresh()
        when (code) {
            CODE_LIST -> {
                // The counters are filled from customerBasenum. The list is then replaced rather
                // than appended, so it always reflects only the latest filters.
                val bean = CJSON.getResults(json, MainCustomerEntity::class.java)
                bean.customerBasenum.let {
                    tv_num_today.text = String.format(getString(R.string.today_number, it.dayNum))
                    tv_num_week.text = String.format(getString(R.string.week_number, it.weekNum))
                    tv_num_customer.text = String.format(getString(R.string.customer_total_number, it.customerNum))
                }

                this.list.clear()
                this.list.addAll(bean.customerList)

                adapter.notifyDataSetChanged()
            }
            CODE_SERVICE -> {
                // The fetched entries are added, and the dialog is then opened, finishing the
                // first tap that started the fetch.
                serviceList.addAll(CJSON.getResults(json, ServicePackageEntity::class.java).servicelist)
                openServiceBottomDialog()
            }
            CODE_LEVEL -> {
                // The same lazy flow as for services: the levels are stored and the level picker
                // opens.
                levelList.addAll(CJSON.getResults(json, LevelListEntity::class.java).userlevel)
                openLevelBottomDialog()
            }
        }
    }

    // Stops the refresh header and shows the server's message as a toast.
    override fun onError(msg: String?, code: String?) {
        smart_refresh.finishRefresh()
        ToastUtils.showToast(msg)
    }

    // Only stops the refresh header. A network failure shows no message here.
    override fun showNetworkError(code: String?) {
        smart_refresh.finishRefresh()
    }

    companion object {
        /**
         * The activity request code used for follow-up editing. The string codes tag presenter
         * requests so that onSuccess can tell responses apart.
         */
        const val CODE_REQUEST_FOLLOW_UP = 100

        const val CODE_LIST = "1000"
        const val CODE_SERVICE = "1001"
        const val CODE_LEVEL = "1002"

    }



}
