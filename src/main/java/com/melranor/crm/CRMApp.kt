/*
 * Sets up the app at startup: screen adaptation first, then AES setup on a background thread, then
 * default refresh and title bar styles, then crash reporting. AESUtils.getInstance runs on the
 * pool from getAppChildThreadPool, so it may still be running while the later steps run on the
 * main thread. The adapt listener changes the shared AutoSize singleton before each activity is
 * adapted.
 */
package com.melranor.crm

import android.app.Activity
import android.content.res.Configuration
import com.hjq.bar.TitleBar
import com.jalravex.common.base.app.BaseApp
import com.jalravex.common.utils.aes.AESUtils
import com.jalravex.common.widgets.MyRefreshFooter
import com.jalravex.common.widgets.MyRefreshHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.bugly.crashreport.CrashReport
import com.melranor.crm.utils.getAndroidId
import com.melranor.crm.utils.getPhoneModel
import com.melranor.crm.weights.CustomTitleBarStyle
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener

class CRMApp : BaseApp() {
    override fun onCreate() {
        super.onCreate()
        initAutoSizeConfig()
        getAppChildThreadPool().execute {
            AESUtils.getInstance()
        }
        initSmart()
        initCrash()
    }

    /**
     * 初始化 Crash(Bugly)
     */
    private fun initCrash() {
        // The third argument turns on Bugly's debug mode.
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", true)
        // The device ID and model come from this app's utils and are attached to later crash
        // reports.
        CrashReport.setDeviceId(this, getAndroidId(this))
        CrashReport.setDeviceModel(this, getPhoneModel(this))
    }

    private fun initSmart() {
        // 设置全局的 Header 构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            // 使用自定义构建器
            MyRefreshHeader(context)
        }
        // 设置全局的 Footer 构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            // 使用自定义构建器
            MyRefreshFooter(context)
        }

        //TitleBar 默认样式
        TitleBar.setDefaultStyle(CustomTitleBarStyle())
    }

    private fun initAutoSizeConfig() {
        AutoSizeConfig.getInstance()
            // 屏蔽系统字体大小对适配的影响
            .setExcludeFontScale(true)
            .setOnAdaptListener(object : onAdaptListener {
                // This runs before every adaptation and picks the design size from the activity's
                // current orientation: 810 by 375 dp in landscape and 375 by 810 dp in portrait.
                // The design's longer side therefore always lines up with the screen's longer
                // side.
                override fun onAdaptBefore(target: Any, activity: Activity) {
                    //如果当前为App为横屏
                    if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE ){
                        //使用以下代码，为了将屏幕宽的防线作为高度来计算
                        AutoSizeConfig.getInstance().setDesignWidthInDp(810).setDesignHeightInDp(375)
                    }else {
                        //使用以下代码，为了将屏幕宽的防线作为宽度来计算
                        AutoSizeConfig.getInstance().setDesignWidthInDp(375).setDesignHeightInDp(810)
                    }
                }

                // Nothing needs restoring here, because onAdaptBefore sets the design size again
                // before the next adaptation.
                override fun onAdaptAfter(target: Any, activity: Activity) {

                }
            })
    }
}
