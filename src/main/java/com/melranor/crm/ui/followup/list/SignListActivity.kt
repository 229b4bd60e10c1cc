/*
 * Shows the signing list for one customer ID taken from the launch intent, using a
 * SignListFragment added to the container on first creation. It observes mIsChanger on the
 * activity-scoped CustomerServiceViewModel. Both exit paths, the title bar back action and the
 * system back press, go through finishEd. finishEd reports RESULT_OK with the flag only when a
 * change was recorded. Unlike the follow-up list, this activity puts nothing into the view model.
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
import com.melranor.crm.ui.followup.CustomerServiceViewModel
import com.melranor.crm.utils.initTitleBar

// 签约单列表
class SignListActivity : BaseMvpActivity<FastPresenter, FastModel>() {

    private val viewModel by viewModels<CustomerServiceViewModel>()

    private var mIsChanger = false

    /**
     * A missing extra yields -1, and that value is passed to the fragment unchanged.
     */
    private val mCustomerId: Int by lazy { intent.getIntExtra("mCustomerId",-1) }

    /**
     * The fragment is only built when first added, so a recreated activity uses the restored
     * fragment instead.
     */
    private val mSignListFragment : SignListFragment by lazy { SignListFragment(mCustomerId) }

    override fun getLayoutId(): Int = R.layout.activity_sign_list

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar(findViewById<TitleBar>(R.id.title_bar),getString(R.string.sign_list),R.color.white,R.color.transparent,R.mipmap.icon_back_white){ finishEd() }

        // Added only on first creation; a recreated activity keeps the restored fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fl_container,mSignListFragment).commit()
        }

        viewModel.mIsChanger.observe(this){
            mIsChanger = it
        }
    }

    override fun onBackPressed() = finishEd()

    override fun showNetworkError(code: String?) {
    }

    override fun onError(msg: String?, code: String?) {
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
    }

    /**
     * Without a recorded change no result is set, and the caller receives the default cancelled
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
         * This lets callers write SignListActivity(activity, requestCode, id). The "mCustomerId"
         * key must match the key read by mCustomerId.
         */
        operator fun invoke(activity: Activity, requestCode: Int, customerId: Int){
            activity.startActivityForResult(Intent(activity,SignListActivity::class.java).apply {
                putExtra("mCustomerId",customerId)
            },requestCode)
        }
    }

}
