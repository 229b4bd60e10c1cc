/*
 * Extends BaseFragment with MVP binding: during onBeforeBind, before initUI runs, it creates the
 * presenter and model through TUtilNew, gives the presenter the activity, and binds both with
 * setVM. The presenter is detached in onDestroyView before the base class clears its activity and
 * dialog.
 */
package com.jalravex.common.base.fragment;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.jalravex.common.base.BaseModel;
import com.jalravex.common.base.BasePresenter;
import com.jalravex.common.base.IBaseFragment;
import com.jalravex.common.base.activity.BaseActivity;
import com.jalravex.common.utils.TUtilNew;

/**
 * <pre>
 *     desc  : Fragment  基类 MVP 封装 T 必须是Presenter，E 必须是base_m.BaseModel
 * </pre>
 */
public abstract class BaseMvpFragment<T extends BasePresenter,E extends BaseModel> extends BaseFragment implements IBaseFragment {
    public T mPresenter;
    public E mModel;


    @Override
    protected void onBeforeBind() {
        super.onBeforeBind();
        //开启自动绑定
        this.mPresenter  = (T) TUtilNew.INSTANCE.getT(this, 0);
        this.mModel = (E) TUtilNew.INSTANCE.getT(this, 1);
        if (this.mPresenter != null) {
            // The presenter's context is set before initPresenter, so it is in place once setVM
            // runs.
            this.mPresenter.mContext = this.getActivity();
        }
        initPresenter();

    }

    @Override
    public void onDestroyView() {
        // Detaches before super, while mActivity is still set.
        if (mPresenter != null)
            mPresenter.detachMV();
        super.onDestroyView();
    }



    public void initPresenter() {
        // 与Model和View的绑定
        mPresenter.setVM(mModel, this);
    }

    @Override
    public void onError(JSONObject json, String code, String msg) {

    }

    @Override
    public void startNewActivity(Class<?> className) {
        ((BaseActivity)mActivity).startActivity(className);
    }

    @Override
    public void startNewActivity(Class<?> className, Bundle bundle) {
        ((BaseActivity)mActivity).startActivity(className,bundle);
    }
    @Override
    public void startNewActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        ((BaseActivity)mActivity).startActivityForResult(cls,bundle,requestCode);
    }

    @Override
    public Activity getBindActivity() {
        // Null after onDestroyView until the view is created again.
        return mActivity;
    }
}
