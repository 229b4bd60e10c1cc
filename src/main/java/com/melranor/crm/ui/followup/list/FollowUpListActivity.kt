/*
 * Shows the follow-up list for one customer and one service, both read from the launch intent. On
 * first creation it adds a FollowUpListFragment to the container and shares both entities through
 * an activity-scoped CustomerServiceViewModel. The view model's mIsChanger flag is copied into a
 * field. The title bar back action and the system back press both end in finishEd, which returns
 * RESULT_OK carrying that flag only when it is true.
 */
package com.melranor.crm.ui.followup.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.fastjson.JSONObject
import com.hjq.bar.TitleBar
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.activity.BaseMvpActivity
import com.melranor.crm.R
import com.melranor.crm.entity.CustomerEntity
import com.melranor.crm.entity.ServiceEntity
import com.melranor.crm.ui.followup.CustomerServiceViewModel
import com.melranor.crm.utils.initTitleBar

// 跟进单列表
class FollowUpListActivity : BaseMvpActivity<FastPresenter, FastModel>() {

    private val viewModel by viewModels<CustomerServiceViewModel>()

    private var mIsChanger = false

    private val mCustomerEntity: CustomerEntity? by lazy { intent.getParcelableExtra("customerEntity") }

    private val mServiceEntity: ServiceEntity? by lazy { intent.getParcelableExtra("service") }

    /**
     * The !! requires both extras. The property is only read when the fragment is first added, so
     * a launch without them fails there.
     */
    private val mFollowUpListFragment : FollowUpListFragment by lazy { FollowUpListFragment(mCustomerEntity!!, mServiceEntity!!) }

    override fun getLayoutId(): Int = R.layout.activity_follow_up_list

    override fun initView(savedInstanceState: Bundle?) {
        // Without a service extra the fixed list title is used; otherwise the service name is
        // used.
        val title = if (mServiceEntity == null) getString(R.string.follow_up_list) else mServiceEntity!!.serviceName
        initTitleBar(findViewById<TitleBar>(R.id.title_bar),title,R.color.white,R.color.transparent,R.mipmap.icon_back_white){ finishEd() }
        // Added only on first creation; a recreated activity keeps the restored fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fl_container,mFollowUpListFragment).commit()
        }

        viewModel.mIsChanger.observe(this){
            mIsChanger = it
        }

        // Setting these on every creation makes the intent's entities available to anything else
        // using the same activity-scoped view model.
        viewModel.mCustomerEntity.value = mCustomerEntity
        viewModel.mServiceEntity.value = mServiceEntity
    }

    override fun showNetworkError(code: String?) {
    }

    override fun onBackPressed() = finishEd()

    override fun onError(msg: String?, code: String?) {
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
    }

    /**
     * When no change was recorded no result is set, so the caller gets the default cancelled
     * result.
     */
    private fun finishEd(){
        if (mIsChanger){
            val intent = Intent()
            intent.putExtra("data",mIsChanger)
            setResult(RESULT_OK,intent)
        }
        finish()
    }

    companion object{
        /**
         * This lets callers write FollowUpListActivity(activity, code, service, customer). The
         * extra keys must match those read by the lazy properties.
         */
        operator fun invoke(activity: Activity, requestCode: Int, service: ServiceEntity, customerEntity: CustomerEntity){
            activity.startActivityForResult(Intent(activity,FollowUpListActivity::class.java).apply {
                putExtra("customerEntity",customerEntity)
                putExtra("service",service)
            },requestCode)
        }
    }

}
