/*
 * Base activity that inflates its screen from a ViewBinding type argument and pairs a
 * FastPresenter with a FastModel and itself as the view. onBeforeBind builds both and calls
 * initPresenter, getBindingView sets mBinding, and onDestroy detaches the presenter. Toast and
 * error callbacks from FastContract.IView go to toast utilities.
 */
package com.jalravex.common.base.activity

import android.view.LayoutInflater
import android.view.View

import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding

import com.alibaba.fastjson.JSONObject
import com.hjq.toast.ToastUtils
import com.jalravex.common.base.FastContract
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.entity.EventBusMsg

import java.lang.reflect.ParameterizedType

import org.greenrobot.eventbus.Subscribe

/**
 * Description: Activity基类
 */
abstract class BaseVBActivity<VB : ViewBinding> : BaseActivity(), FastContract.IView {

    lateinit var mPresenter: FastPresenter
    lateinit var mModel: FastModel
    lateinit var mBinding: VB

    override fun onBeforeBind() {
        super.onBeforeBind()
        //创建presenter
        mPresenter = FastPresenter()
        //创建model
        mModel = FastModel()
        //绑定context
        mPresenter.mContext = this
        // Runs last, so overrides can rely on mPresenter, mModel and mContext being set; an
        // override that skips super never calls setVM.
        initPresenter()
    }

    override fun getLayoutId(): Int {
        return 0
    }

    open fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }

    override fun showToast(msg: String) {
        ToastUtils.show(msg)
    }

    override fun showToast(@StringRes id: Int) {
        ToastUtils.show(getString(id))
    }

    override fun showDialog(waitMsg: String) {
        super.showDialog(waitMsg)
    }

    override fun showDialog() {
        showDialog("")
    }

    override fun hideDialog() {
        super.hideDialog()
    }

    /**
     * Shows msg through the project's own toast helper, not the one showToast uses; code is
     * ignored.
     */
    override fun onError(msg: String?, code: String?) {
        com.jalravex.common.utils.toast.ToastUtils.showToast(msg)
    }

    override fun onError(json: JSONObject, msg: String, code: String) {

    }

    override fun showNetworkError(code: String?) {
    }

    override fun getBindingView(): View {
        // The binding class is the first type argument of the concrete subclass
        val type = this.javaClass.genericSuperclass
        // The runtime class must extend BaseVBActivity directly with a concrete binding: class X :
        // BaseVBActivity<FooBinding>() yields FooBinding, otherwise the cast throws.
        val clazz = (type as ParameterizedType).actualTypeArguments[0] as Class<VB>
        val method = clazz.getMethod("inflate", LayoutInflater::class.java)
        // inflate is static, hence the null receiver.
        mBinding = method.invoke(null, layoutInflater) as VB
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachMV()
    }

    /**
     * 统一处理总线消息事件
     */
    @Subscribe
    open fun handleEventBusMsg(event: EventBusMsg) {
    }

}
