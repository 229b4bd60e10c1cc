/*
 * MVP layer over BaseActivity. In onBeforeBind, before the view is set, it builds the presenter
 * and the model from the subclass's first and second generic type arguments, gives the presenter
 * this activity as its context and binds model and view to it. onDestroy detaches them before the
 * base teardown.
 */
package com.jalravex.common.base.activity;

import com.alibaba.fastjson.JSONObject;
import com.jalravex.common.base.BaseModel;
import com.jalravex.common.base.BasePresenter;
import com.jalravex.common.base.FastContract;
import com.jalravex.common.utils.TUtilNew;

/**
 * <pre>
 *     desc  : Activity 基类 MVP 封装 P 必须是Presenter，M 必须是BaseModel
 * </pre>
 */
public abstract class BaseMvpActivity<P extends BasePresenter, M extends BaseModel> extends BaseActivity implements FastContract.IView {
    public P mPresenter;
    public M mModel;

    @Override
    protected void onBeforeBind() {
        super.onBeforeBind();
        //开启自动绑定
        this.mPresenter = (P) TUtilNew.INSTANCE.getT(this, 0);
        this.mModel = (M) TUtilNew.INSTANCE.getT(this, 1);
        if (this.mPresenter != null) {
            this.mPresenter.mContext = this;
        }
        initPresenter();
    }

    public void initPresenter() {
        // 与Model和View的绑定
        mPresenter.setVM(mModel, this);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachMV();
        }
        super.onDestroy();
    }

    @Override
    public void onError(JSONObject json, String code, String msg) {
    }
}
