/*
 * Shows one customer's follow-up list by hosting a SfaFollowUpListFragment built from the
 * customerId extra, and tells its caller whether anything changed. Callers start it through either
 * companion invoke, and both put that extra. The activity copies each value of
 * CustomerServiceViewModel.mIsChanger into its own flag. The title-bar back arrow and the system
 * back key both go through finishEd, which reads that flag on close.
 */
package com.melranor.crm.ui.sfafollowup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import com.alibaba.fastjson.JSONObject
import com.hjq.bar.TitleBar
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.activity.BaseMvpActivity
import com.melranor.crm.R
import com.melranor.crm.ui.followup.CustomerServiceViewModel
import com.melranor.crm.utils.initTitleBar

class SfaFollowUpListActivity : BaseMvpActivity<FastPresenter,FastModel?>() {

    //==================================================变量

    private val viewModel: CustomerServiceViewModel by viewModels()

    /**
     * Last value seen from the view model; it stays false until the LiveData emits, and it decides
     * whether a result is set on close.
     */
    private var mIsChanger = false

    /**
     * Read lazily on first use; it is -1 when the extra is absent, and the fragment then skips its
     * list request.
     */
    private val mCustomerId by lazy { intent.getIntExtra("customerId", -1) }

    private val mFollowUpListFragment by lazy { SfaFollowUpListFragment(mCustomerId) }

    //==================================================生命周期相关方法

    override fun initView(savedInstanceState: Bundle?) {

        this.initTitleBar(
            findViewById<TitleBar>(R.id.title_bar),
            getString(R.string.follow_up_list),
            R.color.white,
            R.color.transparent,
            R.mipmap.icon_back_white
        ) {
            this.finishEd()
        }
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy in fl_container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_container, mFollowUpListFragment)
                .commit()
        }

        this.viewModel.mIsChanger.observe(this) {
            this.mIsChanger = it
        }

    }

    override fun onBackPressed() {
        this.finishEd()
    }

    //==================================================其他方法

    private fun finishEd() {
        // RESULT_OK with a true "data" extra is set only when a change was seen; otherwise the
        // caller gets Android's default canceled result.
        if (this.mIsChanger) {
            setResult(RESULT_OK, Intent().also { it.putExtra("data", mIsChanger) })
        }
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sfa_follow_up_list
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
    }

    override fun showNetworkError(code: String?) {
    }

    override fun onError(msg: String?, code: String?) {
    }

    //==================================================静态方法

    //==================================================创建对象

    companion object{
        /**
         * For callers using startActivityForResult; the result comes back under requestCode.
         */
        operator fun invoke(
            activity: Activity,
            requestCode:Int,
            customerId:Int = -1
        ){
            activity.startActivityForResult(
                Intent(
                    activity,
                    SfaFollowUpListActivity::class.java
                ).apply {
                    putExtra("customerId", customerId)
                },
                requestCode
            )
        }
        /**
         * Same launch through the Activity Result API; the launcher's callback receives the
         * result.
         */
        operator fun invoke(
            activity: Activity,
            mListResultLauncher:ActivityResultLauncher<Intent>,
            customerId:Int = -1
        ){
            mListResultLauncher.launch(
                Intent(
                    activity,
                    SfaFollowUpListActivity::class.java
                ).apply {
                    putExtra("customerId", customerId)
                }
            )
        }
    }
}
