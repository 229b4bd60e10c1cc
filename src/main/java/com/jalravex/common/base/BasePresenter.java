/*
 * Holds the model and view for a presenter, plus an RxManager that collects its subscriptions.
 * setVM wires both and then calls onStart, and detachMV cancels the subscriptions and drops the
 * model, view and context references.
 */
package com.jalravex.common.base;

import android.content.Context;

import com.jalravex.common.base.app.RxManager;

/**
 * presenter基类
 */
public abstract class BasePresenter<M, V> {//这个类就是控制M和V的

    public M mIModel;
    public V mIView;
    public Context mContext;
    public RxManager mRxManager = new RxManager();

    /**
     * 初始化Presenter的M层和V层
     */
    public void setVM(M mIModel, V mIView) {
        this.mIModel = mIModel;
        this.mIView = mIView;
        this.onStart();//在这里调用onstart，就不用用户自己调用了
    }
    /**
     * 释放M层和V层，防止内存泄露
     */
    public void detachMV() {
        mRxManager.unSubscribe();
        this.mIModel = null;
        this.mIView = null;
        this.mContext=null;
    }

    public void onStart() {
    }

    /**
     * Unlike detachMV, this keeps the model, view and context references.
     */
    public void onDestroy() {//取消订阅
        mRxManager.unSubscribe();
    }
}
