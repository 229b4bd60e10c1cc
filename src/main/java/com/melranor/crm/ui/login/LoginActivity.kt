/*
 * Login screen that lets the user pick one of two tabs, re-initialises FastHttpUtils for that
 * choice, checks the entered name and password locally and posts them with request code "1000".
 * The tab listener is attached before checkIndex is restored from SpConstant.isCRM, so restoring
 * the saved choice also restyles the screen and runs FastHttpUtils.init. On a "1000" reply it
 * stores the login flag, the tab choice and the user in SpConstant, then opens MainActivity and
 * closes itself.
 */
package com.melranor.crm.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.activity.BaseMvpActivity
import com.jalravex.common.base.app.AppManager
import com.jalravex.common.helper.utils.FastHttpUtils
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.toast.ToastUtils
import com.melranor.crm.R
import com.melranor.crm.constant.SpConstant
import com.melranor.crm.entity.UserEntity
import com.melranor.crm.entity.UserPackageEntity
import com.melranor.crm.ui.main.MainActivity
import com.melranor.crm.utils.content
import com.melranor.crm.utils.KeyboardUtils
import kotlinx.android.synthetic.main.activity_login.*

import java.util.HashMap

class LoginActivity : BaseMvpActivity<FastPresenter, FastModel>(){

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Index 0 means CRM mode; any other index passes false to FastHttpUtils.init.
        view_check.onItemCheckListener = {
            showLoginStyle(it)
            val isCrm = if(it == 0)true else false
            FastHttpUtils.init(MainActivity::class.java,isCrm,1,-21)

        }
        view_check.checkIndex = if(SpConstant.isCRM)0 else 1
        iv_login.setOnClickListener {
            if(et_name.content().isBlank()){
                ToastUtils.showToast(getString(R.string.please_enter_user_name))
                return@setOnClickListener
            }
            // Only the length is checked: fewer than six characters is rejected with a toast, and
            // anything of six or more is sent as typed.
            if(et_pwd.content().length < 6){
                ToastUtils.showToast(getString(R.string.pwd_at_less_six_length))
                return@setOnClickListener
            }
            val p = HashMap<String,Any>()
            p["LoginName"] = et_name.content()
            p["PassWord"] = et_pwd.content()
            mPresenter.postData(p,"register", "1000")
        }
        // Returning false leaves the IME action unconsumed, so default handling still runs after
        // the keyboard is hidden.
        et_name.setOnEditorActionListener { tv, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.hideSoftInputForView(this, tv)
                tv.clearFocus()
            }
            false
        }
        et_pwd.setOnEditorActionListener { tv, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.hideSoftInputForView(this, tv)
                tv.clearFocus()
            }
            false
        }
    }

    private fun showLoginStyle(index:Int){
        if(index == 0){
            tv_welcome.text = getString(R.string.welcome_login_crm)
            iv_logo.setImageResource(R.mipmap.app_logo)
            iv_login.setBackgroundResource(R.drawable.drawable_bg_login_btn)
        }else{
            tv_welcome.text = getString(R.string.welcome_login_sfa)
            iv_logo.setImageResource(R.mipmap.app_logo_sale)
            iv_login.setBackgroundResource(R.drawable.drawable_bg_login_btn_sale)
        }
    }

    override fun showNetworkError(code: String?) {

    }

    override fun onError(msg: String?, code: String?) {
        ToastUtils.showToast(msg)
    }

    /**
     * Back leaves the app through AppManager instead of returning to an earlier screen.
     */
    override fun onBackPressed() {
        AppManager.getAppManager().AppExit(this,false)
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        when(code) {
            "1000" -> {
                SpConstant.isLogin = true

                // Read when the reply arrives rather than at click time, so the tab saved is
                // whichever one is selected at that moment.
                SpConstant.isCRM = view_check.checkIndex == 0

                // The two tabs parse different reply shapes: tab 0 reads the result as a
                // UserEntity, tab 1 as a UserPackageEntity and keeps its user.
                SpConstant.userEntity =  if(view_check.checkIndex == 0){
                    CJSON.getResults(json, UserEntity::class.java)
                }else{
                    CJSON.getResults(json, UserPackageEntity::class.java).user
                }

                goToMainPage()
            }

        }
    }

    private fun goToMainPage() {
        MainActivity.invoke(this)
        // Finishing removes login from the back stack, so back from MainActivity does not return
        // here.
        finish()
    }



    companion object {
        /**
         * Lets callers open the screen with LoginActivity(activity) or
         * LoginActivity.invoke(activity).
         */
        operator fun invoke(activity: Activity) {
            activity.startActivity(Intent(activity, LoginActivity::class.java))
        }
    }
}
