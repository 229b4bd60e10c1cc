/*
 * Shows one customer's services and lets the user open a service's follow-up list or start a
 * follow-up edit. The customer comes in as a parcelable extra, and searchService posts its id
 * through the presenter with request code "1000". The reply arrives in onSuccess, which replaces
 * the list and redraws the adapter, while onError and showNetworkError only stop the refresh
 * indicator. Child screens are started with CODE_REQUEST_REFRESH, and a RESULT_OK from them sets
 * refresh and reloads the list. finishPage then passes RESULT_OK back to the opener.
 */
package com.melranor.crm.ui.followup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.hjq.bar.TitleBar
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.activity.BaseMvpActivity
import com.jalravex.common.utils.CJSON
import com.jalravex.common.widgets.decoration.LinearItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.melranor.crm.R
import com.melranor.crm.entity.CustomerEntity
import com.melranor.crm.entity.ServiceEntity
import com.melranor.crm.entity.ServiceFUPackageEntity
import com.melranor.crm.ui.customer.ServiceAdapter
import com.melranor.crm.ui.followup.edit.FollowUpEditActivity
import com.melranor.crm.ui.followup.list.FollowUpListActivity
import com.melranor.crm.utils.initTitleBar

class ServiceListActivity : BaseMvpActivity<FastPresenter, FastModel>() {
    companion object {
        /**
         * Starts this screen for a result, so the caller's onActivityResult can reload when this
         * screen finishes with RESULT_OK.
         */
        fun invoke(activity: Activity, customerEntity: CustomerEntity) {
            val intent = Intent(activity, ServiceListActivity::class.java)
            intent.putExtra("customerEntity", customerEntity)
            activity.startActivityForResult(intent, CODE_REQUEST_REFRESH)
        }

        /**
         * Used for the launch from invoke and for both child screens; onActivityResult reloads
         * only when the returned code matches.
         */
        const val CODE_REQUEST_REFRESH = 100
    }

    /**
     * Set once any child screen returns RESULT_OK; finishPage reads it to decide whether the
     * opener receives RESULT_OK.
     */
    private var refresh = false

    override fun getLayoutId() = R.layout.activity_service_list

    /**
     * Can be null if no extra was given; searchService and the item click use it with !!.
     */
    private val customerEntity by lazy { intent.getParcelableExtra<CustomerEntity>("customerEntity") }

    private val serviceList = ArrayList<ServiceEntity>()

    private val serviceAdapter by lazy { ServiceAdapter(serviceList) }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar(
            findViewById<TitleBar>(R.id.title_bar),
            backColor = R.color.transparent,
            leftDrawable = R.mipmap.icon_back_white,
            leftAction = { finishPage() }
        )
        findViewById<RecyclerView>(R.id.rv_service).apply {
            adapter = serviceAdapter
        }
        serviceAdapter.apply {
            // 设置RecycleView空数据样式
            setEmptyView(R.layout.layout_empty)
            setOnItemClickListener { _, _, position ->
                FollowUpListActivity.invoke(this@ServiceListActivity, CODE_REQUEST_REFRESH, serviceList[position], customerEntity!!)
            }
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.rtv_follow_up) {
                    // Only the follow-up button inside a row opens the editor; other child views
                    // of the row do nothing here.
                    FollowUpEditActivity.invoke(this@ServiceListActivity, CODE_REQUEST_REFRESH, customerEntity, serviceList[position])
                }
            }
        }
        findViewById<RecyclerView>(R.id.rv_service).addItemDecoration(LinearItemDecoration(this, 10))
        // Pull-to-refresh reloads with showLoading false; each of the three result callbacks stops
        // the indicator.
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).setOnRefreshListener {
            searchService(false)
        }
        searchService(true)
    }

    override fun showNetworkError(code: String?) {
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishRefresh()
    }

    override fun onError(msg: String?, code: String?) {
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishRefresh()
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishRefresh()
        // Only replies tagged with the request code that searchService passes are applied.
        if (code == "1000") {
            val serviceFUPackageEntity = CJSON.getResults(json, ServiceFUPackageEntity::class.java)
            // Clearing before adding makes each reply replace the list rather than append to it.
            serviceList.clear()
            // A missing communicationforservice list leaves the list empty.
            serviceFUPackageEntity.communicationforservice?.let { serviceList.addAll(it) }
            serviceAdapter.notifyDataSetChanged()
        }
    }

    private fun searchService(showLoading: Boolean) {
        val params = HashMap<String, Any>()
        params["CustomerID"] = customerEntity!!.customerID
        mPresenter.postData(
            params,
            "communicationforservice",
            "1000",
            showLoading
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            // A cancelled child screen or another request code leaves both the list and the
            // refresh flag unchanged.
            Activity.RESULT_OK == resultCode && requestCode == CODE_REQUEST_REFRESH -> {
                refresh = true
                searchService(true)
            }
        }
    }

    override fun onBackPressed() {
        finishPage()
    }

    /**
     * Shared by the title bar's back arrow and the system back button, so both report a reload the
     * same way.
     */
    private fun finishPage() {
        if (refresh) {
            setResult(Activity.RESULT_OK)
        }
        finish()
    }
}
