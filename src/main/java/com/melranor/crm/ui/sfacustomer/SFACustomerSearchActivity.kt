/*
 * Customer search screen: it loads the whole customer list once through the presenter request
 * tagged "1000" and keeps it in orderAllList, then filters names locally. Typing shows live
 * suggestions, while confirming a keyword (keyboard action, search button, suggestion tap or
 * history tag tap) fills the result list and records the keyword in a per-user history saved
 * through SpConstant. The history, suggestion and result panels are shown one at a time by
 * showHistory, showSearch and filterOrder. Child screens are opened through launcher, and when one
 * returns RESULT_OK the list is reloaded and the screen later reports RESULT_OK to its own caller.
 */
package com.melranor.crm.ui.sfacustomer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.activity.BaseVBActivity
import com.jalravex.common.utils.CJSON
import com.jalravex.common.widgets.decoration.LinearItemDecoration
import com.melranor.crm.R
import com.melranor.crm.adapter.MainSFACustomerAdapter
import com.melranor.crm.constant.SpConstant
import com.melranor.crm.databinding.ActivitySfacustomerSearchBinding
import com.melranor.crm.entity.MainSFACustomerEntity
import com.melranor.crm.entity.SFACustomerEntity
import com.melranor.crm.entity.SearchHistoryBean
import com.melranor.crm.ui.customer.search.HistoryAdapter
import com.melranor.crm.ui.sfafollowup.edit.SfaFollowUpEditActivity
import com.melranor.crm.ui.sfasign.SFASignEditActivity
import com.melranor.crm.ui.sfasign.SignEnterType
import com.melranor.crm.utils.CommonUtil
import com.melranor.crm.utils.KeyboardUtils
import com.melranor.crm.utils.createActivityResultLauncher
import com.melranor.crm.utils.gone
import com.melranor.crm.utils.invisible
import com.melranor.crm.utils.setOnClickNoRepeatListener
import com.melranor.crm.utils.visible
import com.melranor.crm.weights.CustomEmptyView

class SFACustomerSearchActivity : BaseVBActivity<ActivitySfacustomerSearchBinding>() {

    /**
     * Set once any child screen returns RESULT_OK; finishPage reads it to decide whether to report
     * RESULT_OK back.
     */
    private var isUpdate: Boolean = false

    /**
     * Holds the history entries of every user; each change is saved by assigning the whole list
     * back to SpConstant.sfaHistorySearchList.
     */
    private val historyAllList = SpConstant.sfaHistorySearchList
    /**
     * The adapter wraps the list returned by getHistoryList, so inserting into or clearing that
     * list and then calling notifyDataChanged updates the tags.
     */
    private val historyAdapter by lazy {
        HistoryAdapter(getHistoryList())
    }

    /**
     * Last keyword handled; afterTextChanged compares against it, so a setText with the same value
     * does not switch back to suggestion mode.
     */
    private var searchContent = ""
    private val searchList = ArrayList<SFACustomerEntity>()
    private val searchAdapter by lazy {
        SFAKeywordAdapter(searchList)
    }

    private val orderList = ArrayList<SFACustomerEntity>()
    private val orderAdapter by lazy {
        MainSFACustomerAdapter(orderList)
    }
    /**
     * Full customer list from the latest response; orderList and searchList are filtered copies,
     * and both stay empty until the first response arrives.
     */
    private val orderAllList = ArrayList<SFACustomerEntity>()

    /**
     * Any child screen opened from the result list reports here; a successful return reloads all
     * customers and refreshes visible results.
     */
    private val launcher = createActivityResultLauncher {
        if (it.resultCode == RESULT_OK) {
            isUpdate = true
            searchAll()
        }
    }

    companion object {
        /**
         * With a null launcher the screen is started without a result channel, so isUpdate never
         * reaches the caller.
         */
        fun invoke(activity: Activity, launcher: ActivityResultLauncher<Intent>?) {
            val intent = Intent(activity, SFACustomerSearchActivity::class.java)
            if (launcher == null) {
                activity.startActivity(intent)
            } else {
                launcher.launch(intent)
            }
        }
    }

    // Returns the current user's history list, creating an empty entry first if none exists
    private fun getHistoryList(): MutableList<String> {
        // Creates the entry only on first use for this user and saves it at once, so the first()
        // below always finds a match.
        if (historyAllList.none { it.userId == SpConstant.userId }) {
            historyAllList.add(SearchHistoryBean(SpConstant.userId, ArrayList()))
            SpConstant.sfaHistorySearchList = historyAllList
        }
        return historyAllList.first { it.userId == SpConstant.userId }.list
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.ivBack.setOnClickListener { finishPage() }

        initHistory()
        initSearch()
        initOrder()

        searchAll()
    }

    /**
     * Sends fixed filter values with the current user id; the reply arrives in onSuccess under
     * code "1000".
     */
    private fun searchAll() {
        val param = HashMap<String, Any>()
        param["id"] = SpConstant.userId
        param["goodsclass"] = 0
        param["name"] = ""
        param["level"] = 0
        param["time"] = ""
        mPresenter.postData(param, "customerlist", "1000")
    }

    private fun initOrder() {
        orderAdapter.setEmptyView(
            CustomEmptyView(this).apply {
                setContent(context.getString(R.string.empty_tip_search_order))
            }
        )
        mBinding.rvOrder.adapter = orderAdapter
        mBinding.rvOrder.addItemDecoration(LinearItemDecoration(this, 10))
        orderAdapter.setOnItemClickListener { _, _, position ->
            SFACustomerDetailActivity.invoke(this, orderList[position].id, launcher)
        }
        orderAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_tel -> {
                    // A blank phone number is ignored, so no call is started.
                    if (orderList[position].tel.isBlank()) {
                        return@setOnItemChildClickListener
                    }
                    CommonUtil.call(this@SFACustomerSearchActivity, orderList[position].tel)
                }

                R.id.rtv_follow_up -> SfaFollowUpEditActivity.invoke(
                    this@SFACustomerSearchActivity, launcher, orderList[position].id
                )

                R.id.rtv_order -> SFASignEditActivity.invoke(
                    this@SFACustomerSearchActivity, launcher,
                    SignEnterType.CUSTOMER_ID, orderList[position].id
                )
            }
        }
    }

    private fun initSearch() {
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val keyword = s?.toString() ?: ""
                mBinding.ivClear.visibility =
                    if (keyword.isBlank()) View.GONE else View.VISIBLE
                // Example: tapping a suggestion sets searchContent to the name before setText, so
                // this check sees equal values and the result panel shown by filterOrder stays in
                // place.
                if (searchContent != keyword) {
                    searchContent = keyword
                    if (searchContent.isBlank()) {
                        showHistory()
                    } else {
                        // The keyword goes to the suggestion adapter before showSearch empties the
                        // list and searchKeyword refills it.
                        searchAdapter.notifyContentColor(searchContent)
                        showSearch()
                        searchKeyword()
                    }
                }
            }

        })
        // Returning false lets the default editor action handling run after filtering; the filter
        // uses searchContent, not the trimmed text checked here.
        mBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE && mBinding.etSearch.text.toString().trim()
                    .isNotBlank()
            ) {
                filterOrder()
            }

            false
        }
        mBinding.rtvSearch.setOnClickListener {
            if (mBinding.etSearch.text.toString().trim().isBlank()) return@setOnClickListener
            filterOrder()
        }

        mBinding.rvSearch.adapter = searchAdapter
        searchAdapter.setOnItemClickListener { _, _, position ->
            searchContent = searchList[position].name
            mBinding.etSearch.setText(searchContent)
            mBinding.ivClear.visibility =
                if (searchList[position].name.isBlank()) View.GONE else View.VISIBLE
            filterOrder()
        }

        // setText("") also fires afterTextChanged, which calls showHistory when the previous
        // keyword was not blank.
        mBinding.ivClear.setOnClickNoRepeatListener {
            mBinding.etSearch.setText("")
            mBinding.ivClear.gone()
            showHistory()
        }
    }

    private fun initHistory() {
        mBinding.flowLayout.adapter = historyAdapter
        mBinding.flowLayout.setOnTagClickListener { _, position, _ ->
            searchContent = getHistoryList()[position]
            mBinding.etSearch.setText(searchContent)
            mBinding.ivClear.visibility =
                if (searchContent.isBlank()) View.GONE else View.VISIBLE
            filterOrder()
            return@setOnTagClickListener true
        }

        mBinding.ivRubbish.setOnClickNoRepeatListener {
            getHistoryList().clear()
            historyAdapter.notifyDataChanged()
            // The user's entry stays, emptied, so historyAdapter still holds the stored list.
            SpConstant.sfaHistorySearchList = historyAllList
        }
    }

    /**
     * Moves to the result panel, saves the keyword to history and filters the loaded customers by
     * name.
     */
    private fun filterOrder() {
        KeyboardUtils.hideSoftInputForView(this@SFACustomerSearchActivity, mBinding.etSearch)
        orderList.clear()
        orderAdapter.notifyDataSetChanged()
        mBinding.clHistory.invisible()
        mBinding.clSearch.invisible()
        mBinding.rvOrder.visible()

        // New keywords go to the front and repeats keep their place; for example, history
        // ["a","b"] becomes ["c","a","b"] after searching "c", and searching "a" leaves it
        // unchanged.
        if (!getHistoryList().contains(searchContent)) {
            getHistoryList().add(0, searchContent)
            SpConstant.sfaHistorySearchList = historyAllList
            historyAdapter.notifyDataChanged()
        }

        // The match is a case-sensitive substring test on name, so "an" matches "Dan" but not
        // "ANNA".
        orderList.addAll(orderAllList.filter { it.name.contains(searchContent) })
        orderAdapter.notifyDataSetChanged()
    }

    private fun searchKeyword() {
        searchList.clear()
        // Suggestions use the same name substring test as the result list.
        searchList.addAll(orderAllList.filter { it.name.contains(searchContent) })
        searchAdapter.notifyDataSetChanged()
    }

    private fun showHistory() {
        mBinding.clHistory.visible()
        mBinding.clSearch.invisible()
        mBinding.rvOrder.invisible()
    }

    /**
     * Clearing first means an empty suggestion list is shown until searchKeyword refills it.
     */
    private fun showSearch() {
        searchList.clear()
        searchAdapter.notifyDataSetChanged()

        mBinding.clHistory.invisible()
        mBinding.clSearch.visible()
        mBinding.rvOrder.invisible()
    }

    override fun onBackPressed() {
        finishPage()
    }

    private fun finishPage() {
        if (isUpdate) {
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    /**
     * Only code "1000", the customer list request, is handled; other codes are ignored.
     */
    override fun onSuccess(json: JSONObject?, code: String?) {
        when (code) {
            "1000" -> {
                onCustomerlistSuccess(json)
            }
        }
    }

    override fun onError(msg: String?, code: String?) {
    }

    override fun showNetworkError(code: String?) {
    }

    private fun onCustomerlistSuccess(json: JSONObject?) {
        val entity = CJSON.getResults(json, MainSFACustomerEntity::class.java)
        orderAllList.clear()
        orderAllList.addAll(entity.customer)
        // Results are refiltered only while the result panel is visible; suggestions keep their
        // last contents until the next keystroke.
        if (mBinding.rvOrder.visibility == View.VISIBLE) {
            orderList.clear()
            orderList.addAll(orderAllList.filter { it.name.contains(searchContent) })
            orderAdapter.notifyDataSetChanged()
        }
    }
}
