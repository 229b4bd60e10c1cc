/*
 * Lets the user find customers by name. On open it posts one request for the whole customer list,
 * and every later filter runs locally over orderAllList. Non-blank typed text shows name matches
 * under the box, and blank text shows the history tags. The done key, the search button, a match
 * or a tag each run filterOrder, which shows rv_order with the matches and records the term in the
 * per-user history saved through SpConstant. A RESULT_OK from any started screen reloads the list.
 */
package com.melranor.crm.ui.customer.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.activity.BaseMvpActivity
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.decoration.LinearItemDecoration
import com.melranor.crm.R
import com.melranor.crm.constant.SpConstant
import com.melranor.crm.entity.CustomerEntity
import com.melranor.crm.entity.MainCustomerEntity
import com.melranor.crm.entity.SearchHistoryBean
import com.melranor.crm.ui.customer.CustomerAdapter
import com.melranor.crm.ui.customer.CustomerDetailActivity
import com.melranor.crm.ui.followup.edit.FollowUpEditActivity
import com.melranor.crm.utils.DateUtil
import com.melranor.crm.utils.KeyboardUtils
import com.melranor.crm.utils.gone
import com.melranor.crm.utils.invisible
import com.melranor.crm.utils.setOnClickNoRepeatListener
import com.melranor.crm.utils.visible
import com.melranor.crm.weights.CustomEmptyView
import kotlinx.android.synthetic.main.activity_customer_search.*

class CustomerSearchActivity : BaseMvpActivity<FastPresenter, FastModel>() {
    companion object {
        /**
         * Uses request code 100, so the caller's onActivityResult receives this screen's result.
         */
        operator fun invoke(activity: Activity) {
            activity.startActivityForResult(
                Intent(activity, CustomerSearchActivity::class.java), 100
            )
        }
    }

    // Loaded once when the activity is built and holds every user's history entry; each change
    // saves the whole list back through SpConstant.
    private val historyAllList: MutableList<SearchHistoryBean> = SpConstant.getHistorySearchList()

    // Returns the current user's history, creating an empty entry for the user if none exists
    private fun getHistoryList(): MutableList<String> {
        // A user with no stored entry gets an empty one, which is saved at once. This means the
        // first call below always finds a match and cannot throw.
        if (!historyAllList.any { it.userId == SpConstant.getUserId() }) {
            val historyBean = SearchHistoryBean(SpConstant.getUserId(), mutableListOf())
            historyAllList.add(historyBean)
            SpConstant.setHistorySearchList(historyAllList)
        }
        return historyAllList.first { it.userId == SpConstant.getUserId() }.list
    }

    // Lazy, so it is built after historyAllList is loaded. It wraps the same list object that
    // getHistoryList returns, so adds and clears show once notifyDataChanged is called.
    private val historyAdapter: HistoryAdapter by lazy {
        HistoryAdapter(getHistoryList())
    }
    // The last text already handled. afterTextChanged compares against it to skip repeated events,
    // such as the setText a tag or match click makes with the value it just stored here.
    private var searchContent = ""

    private val searchList = mutableListOf<CustomerEntity>()
    private val searchAdapter: KeywordAdapter by lazy {
        KeywordAdapter(searchList)
    }

    private val orderList = mutableListOf<CustomerEntity>()
    private val orderAdapter: CustomerAdapter by lazy {
        CustomerAdapter(orderList)
    }
    // The full list from the last successful response. searchList and orderList are filtered
    // copies of it.
    private val orderAllList = mutableListOf<CustomerEntity>()
    override fun getLayoutId() = R.layout.activity_customer_search

    override fun showNetworkError(code: String) {

    }

    override fun initView(savedInstanceState: Bundle?) {
        iv_back.setOnClickListener { finish() }
        initHistory()
        initSearch()
        initOrder()
        searchAll()
    }

    private fun initOrder() {
        val emptyView = CustomEmptyView(this).apply {
            setContent(context.getString(R.string.empty_tip_search_order))
        }
        orderAdapter.setEmptyView(emptyView)
        rv_order.adapter = orderAdapter
        rv_order.addItemDecoration(LinearItemDecoration(this, 10))
        orderAdapter.setOnItemClickListener { _, _, position ->
            CustomerDetailActivity.invoke(this, orderList[position].customerID)
        }
        orderAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.rtv_follow_up) {
                // Started with request code 100, so returning RESULT_OK reloads the customer list
                // in onActivityResult.
                FollowUpEditActivity(this, 100, orderList[position], null)
            }
        }
    }

    private fun initSearch() {
        et_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val content = s?.toString().orEmpty()
                iv_clear.visibility = if (content.isBlank()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                // Tag and match clicks set searchContent before calling setText, so their text
                // event stops here and does not reopen the match list over the results.
                if (searchContent == content) return
                searchContent = content
                if (searchContent.isBlank()) {
                    showHistory()
                } else {
                    // The highlight term is set before the list is refilled, so the new rows are
                    // drawn with it.
                    searchAdapter.notifyContentColor(searchContent)
                    showSearch()
                    searchKeyword()
                }
            }

        })
        et_search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (et_search.text.toString().trim().isNotBlank()) {
                    filterOrder()
                }
            }
            // Returning false leaves the editor's default handling of the action in place.
            return@setOnEditorActionListener false
        }
        rtv_search.setOnClickListener {
            if (et_search.text.toString().trim().isBlank()) return@setOnClickListener
            filterOrder()
        }
        rv_search.adapter = searchAdapter
        searchAdapter.setOnItemClickListener { _, _, position ->
            searchContent = searchList[position].name
            et_search.setText(searchContent)
            iv_clear.visibility = if (searchList[position].name.isBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            filterOrder()
        }

        iv_clear.setOnClickNoRepeatListener {
            et_search.setText("")
            iv_clear.gone()
            showHistory()
        }
    }

    private fun searchKeyword() {
        searchList.clear()
        // Plain case-sensitive substring match: "an" matches "Dana" but not "ANNA".
        searchList.addAll(orderAllList.filter { it.name.contains(searchContent) })
        searchAdapter.notifyDataSetChanged()
    }

    private fun showHistory() {
        cl_history.visible()
        cl_search.invisible()
        rv_order.invisible()
    }

    private fun showSearch() {
        searchList.clear()
        searchAdapter.notifyDataSetChanged()
        cl_history.invisible()
        cl_search.visible()
        rv_order.invisible()
    }

    private fun searchAll() {
        val map = HashMap<String, Any>()
        map["UserID"] = SpConstant.getUserId()
        map["ServiceID"] = 0
        map["keyword"] = ""
        map["UserLevel"] = 0
        map["StartDate"] = "2023-01-01"
        // Ends at the last second of today, with a fixed start date.
        map["EndDate"] = DateUtil.getDayString(System.currentTimeMillis()) + " 23:59:59"
        // The "1000" code tells onSuccess which branch handles the reply.
        mPresenter.postData(map, "customermainpage", "1000")
    }

    private fun initHistory() {
        flow_layout.adapter = historyAdapter
        flow_layout.setOnTagClickListener { _, position, _ ->
            searchContent = getHistoryList()[position]
            et_search.setText(searchContent)
            iv_clear.visibility = if (searchContent.isBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            filterOrder()
            true
        }
        iv_rubbish.setOnClickNoRepeatListener {
            getHistoryList().clear()
            historyAdapter.notifyDataChanged()
            // The user's entry stays, emptied, so historyAdapter still holds the stored list.
            SpConstant.setHistorySearchList(historyAllList)
        }
    }

    private fun filterOrder() {
        KeyboardUtils.hideSoftInputForView(this, et_search)
        orderList.clear()
        orderAdapter.notifyDataSetChanged()
        cl_history.invisible()
        cl_search.invisible()
        rv_order.visible()
        // New terms go to the front of the history, and a repeated term keeps its current place.
        if (!getHistoryList().contains(searchContent)) {
            getHistoryList().add(0, searchContent)
            SpConstant.setHistorySearchList(historyAllList)
            historyAdapter.notifyDataChanged()
        }
        // If the first response has not arrived yet, orderAllList is empty and no rows show;
        // onSuccess refills them once it does.
        orderList.addAll(orderAllList.filter { it.name.contains(searchContent) })
        orderAdapter.notifyDataSetChanged()
    }

    override fun onError(msg: String?, code: String?) {
        ToastUtils.showToast(msg)
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        if (code == "1000") {
            orderAllList.clear()
            val array =
                CJSON.getResults(json, MainCustomerEntity::class.java).customerList
            orderAllList.addAll(array)

            // Refilled only while results are on screen, so a reload after a follow-up edit
            // updates the matches already shown.
            if (rv_order.visibility == View.VISIBLE) {
                orderList.clear()
                orderList.addAll(orderAllList.filter { it.name.contains(searchContent) })
                orderAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Reloads for any request code, as long as the result is RESULT_OK.
            searchAll()
        }
    }
}
