/*
 * Fragment form of the activity base: onBeforeBind pairs a FastPresenter with a FastModel and this
 * fragment as the view, getLayoutView inflates mBinding by reflection, and onDestroyView detaches
 * the presenter before the superclass tears the view down.
 */
package com.jalravex.common.base.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastContract
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.utils.toast.ToastUtils

import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

/**
 * Description: fragment 基类
 */
abstract class BaseVBFragment<VB : ViewBinding> : BaseFragment(), FastContract.IView {

    lateinit var mPresenter: FastPresenter
    lateinit var mModel: FastModel
    /**
     * Renames the property getter so it does not clash on the JVM with the explicit getMBinding()
     * below.
     */
    @get:JvmName("binding")
    lateinit var mBinding: VB

    fun getMBinding(): VB = mBinding

    override fun onBeforeBind() {
        super.onBeforeBind()
        //创建presenter
        mPresenter = FastPresenter()
        //创建model
        mModel = FastModel()
        //绑定context
        mPresenter.mContext = activity
        // Runs after the presenter, model and context are set; the context is whatever activity
        // the fragment has at this moment.
        initPresenter()
    }

    open fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }

    override fun onDestroyView() {
        mPresenter.detachMV()
        super.onDestroyView()
    }

    override fun onError(json: JSONObject, msg: String, code: String) {

    }

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean?): View? {
        // The binding class is the first type argument of the concrete subclass
        val type = this.javaClass.genericSuperclass
        val clazz = (type as ParameterizedType).actualTypeArguments[0] as Class<*>
        // Looks up the binding's static inflate(LayoutInflater, ViewGroup, boolean) on the
        // subclass's first type argument; attach must be non-null because it fills a primitive
        // boolean parameter.
        val method: Method = clazz.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        mBinding = method.invoke(null, inflater, container, attach) as VB
        return mBinding.root
    }

    override fun onError(msg: String?, code: String?) {
        ToastUtils.showToast(msg)
    }

    override fun showNetworkError(code: String?) {
    }

    override fun getLayoutId(): Int {
        return 0
    }


}
