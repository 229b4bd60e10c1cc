/*
 * Shows one customer's details. On start it posts customerdetails with the intent's CustomerID,
 * and onSuccess routes each reply by its code, saving the parsed entity, filling the two count
 * views and storing it in DetailViewModel. The delete, follow-up, edit and list buttons act on
 * that saved entity, so they do nothing until a detail reply has arrived. When a child screen
 * returns RESULT_OK for request 100 or 123, details reload and isUpdate is set, so leaving reports
 * RESULT_OK to the caller.
 */
package com.melranor.crm.ui.customer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.activity.BaseMvpActivity
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.round.RoundTextView
import com.melranor.crm.R
import com.melranor.crm.constant.DetailSort
import com.melranor.crm.entity.CustomerEntity
import com.melranor.crm.ui.followup.ServiceListActivity
import com.melranor.crm.ui.followup.edit.FollowUpEditActivity
import com.melranor.crm.ui.followup.list.SignListActivity
import com.melranor.crm.utils.setOnClickNoRepeatListener

/**
 *详情页面
 */
class CustomerDetailActivity : BaseMvpActivity<FastPresenter, FastModel>() {

    /**
     * CODE_DETAIL and CODE_DELETE tag the two posts so onSuccess can tell the replies apart;
     * CODE_BACK_REFRESH is the request code the caller gets its result under.
     */
    companion object {
        const val CODE_DETAIL: String = "1000"
        const val CODE_DELETE: String = "1001"
        const val CODE_BACK_REFRESH: Int = 124

        /**
         * Lets callers write CustomerDetailActivity(activity, id) to open this screen for a
         * result, passing the id as the customerId extra.
         */
        operator fun invoke(activity: Activity, customerId: Int) {
            activity.startActivityForResult(Intent(activity, CustomerDetailActivity::class.java).apply {
                putExtra("customerId", customerId)
            }, CODE_BACK_REFRESH)
        }
    }

    private val viewModel: DetailViewModel by viewModels()

    private val infoFragment: DetailInfoFragment by lazy {
        DetailInfoFragment.newInstance(sort = DetailSort.CUSTOMER)
    }

    private val basicInfoFragment: CustomerDetailBasicInfoFragment by lazy {
        CustomerDetailBasicInfoFragment()
    }

    private val emergencyContactFragment: CustomerDetailEmergencyContactFragment by lazy {
        CustomerDetailEmergencyContactFragment()
    }

    /**
     * Falls back to 0 when the extra is absent.
     */
    private val customerId: Int by lazy {
        intent.getIntExtra("customerId", 0)
    }

    /**
     * The last customer parsed from a detail reply; null until one arrives.
     */
    private var entity: CustomerEntity? = null

    override fun getLayoutId(): Int =
        R.layout.activity_customer_detail

    /**
     * Set once a child screen reports a change, so finishPage tells the caller to refresh.
     */
    private var isUpdate = false

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finishPage()
        }

        // Only on first creation: after recreation the fragment manager restores its fragments
        // itself, and adding them again would stack duplicates.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fl_container_info, infoFragment).commit()
            supportFragmentManager.beginTransaction().add(R.id.fl_container, basicInfoFragment).commit()
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_container, emergencyContactFragment).commit()
        }


        findViewById<RoundTextView>(R.id.rtv_delete).setOnClickNoRepeatListener {
            entity?.let {
                // Sends the loaded entity's customerID, not the intent extra; the reply comes back
                // under CODE_DELETE.
                mPresenter.postData(
                    hashMapOf<String, Any>("CustomerID" to it.customerID),
                    "deletecustomers", CODE_DELETE
                )
            }
        }


        findViewById<RoundTextView>(R.id.rtv_add_follow).setOnClickNoRepeatListener {
            entity?.let { FollowUpEditActivity.invoke(this@CustomerDetailActivity, 100, it, null) }
        }

        findViewById<RoundTextView>(R.id.rtv_edit).setOnClickNoRepeatListener {
            entity?.let { AddCustomerActivity.invoke(this@CustomerDetailActivity, it) }
        }


        //点击查看跟进
        findViewById<TextView>(R.id.tv_follow_title).setOnClickNoRepeatListener {
            //跳转到服务跟进列表页面
            entity?.let {
                // The follow-up list opens only when at least one follow-up is counted.
                if (it.communicationNum > 0) ServiceListActivity.invoke(this@CustomerDetailActivity, customerEntity = it)
            }
        }


        // The sign list opens only when ordersNum is above 0, and it takes the intent's customerId
        // rather than the entity's.
        findViewById<TextView>(R.id.tv_sign_title).setOnClickNoRepeatListener {
            //跳转到签约列表页面
            entity?.let { if (it.ordersNum > 0) SignListActivity.invoke(this@CustomerDetailActivity, 100, customerId) }
        }


        search()
    }

    override fun showNetworkError(errCode: String?) {

    }

    override fun onError(errMsg: String, errCode: String) {
        ToastUtils.showToast(errMsg)
    }

    override fun onSuccess(t: JSONObject, code: String) {
        when (code) {
            CODE_DETAIL -> {
                // A null result also clears entity, so the action buttons stop responding, while
                // the count views keep their old text.
                val data: CustomerEntity? = CJSON.getResults(t, CustomerEntity::class.java);
                entity = data;
                data?.let {
                    findViewById<TextView>(R.id.tv_sign_num).text = it.ordersNum.toString()
                    findViewById<TextView>(R.id.tv_follow_num).text =
                        it.communicationNum.toString()
                    viewModel.entity.value = it
                }
            }
            CODE_DELETE -> {
                ToastUtils.showToast(CJSON.getMessage(t))
                // After a delete the caller gets RESULT_OK whatever isUpdate holds.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun finishPage() {
        // Without a reload after a child change, no result is set and the caller receives the
        // default cancelled result.
        if (isUpdate) setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Routes the system back action through finishPage so the result is set the same way as with
     * the back icon.
     */
    override fun onBackPressed() {
        finishPage()
    }


    private fun search() {
        mPresenter.postData(
            hashMapOf<String, Any>("CustomerID" to customerId),
            "customerdetails", CODE_DETAIL
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK replies count; request codes 100 and 123 trigger a reload, and any other
        // code is ignored.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    100, 123 -> {
                        isUpdate = true
                        search()
                    }
                    else -> {

                    }
                }
            }
        }
    }
}
