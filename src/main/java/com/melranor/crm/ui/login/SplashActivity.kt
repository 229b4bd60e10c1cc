/*
 * Start-up router: with a saved login it re-initialises FastHttpUtils with the saved tab choice
 * and opens MainActivity, otherwise it opens LoginActivity. It sends no requests, so its callbacks
 * are empty.
 */
package com.melranor.crm.ui.login

import android.os.Bundle

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.activity.BaseMvpActivity
import com.jalravex.common.helper.utils.FastHttpUtils
import com.melranor.crm.R
import com.melranor.crm.constant.SpConstant
import com.melranor.crm.ui.main.MainActivity

class SplashActivity: BaseMvpActivity<FastPresenter, FastModel>(){

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun initView(savedInstanceState: Bundle?) {
        if(SpConstant.isLogin){
            // Same call the login tab listener makes, so requests after a restart use the saved
            // mode.
            FastHttpUtils.init(MainActivity::class.java,SpConstant.isCRM,1,-21)
            MainActivity.invoke(this)
        }else{
            LoginActivity.invoke(this)
        }

    }

    override fun onSuccess(json: JSONObject?, code: String?) {
    }

    override fun showNetworkError(code: String?) {
    }

    override fun onError(msg: String?, code: String?) {
    }

    /**
     * Finishing when the next activity comes forward keeps the splash out of the back stack.
     */
    override fun onPause() {
        super.onPause()
        finish()
    }

}
