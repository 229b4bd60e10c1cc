/*
 * Base of the app's activities. onCreate registers the activity with AppManager, calls
 * onBeforeBind, sets the content from getBindingView or, when that is null, from getLayoutId, then
 * sets up the status bar and calls initView and createObserver, in that order. onDestroy dismisses
 * any loading dialog and unregisters the activity. One LoadingDialog.Builder, made in onCreate,
 * makes every loading dialog. The IBaseActivity navigation and toast methods forward to the
 * startActivity overloads and to ToastUtils.
 */
package com.jalravex.common.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.gyf.immersionbar.ImmersionBar;
import com.jalravex.common.base.IBaseActivity;
import com.jalravex.common.base.app.AppManager;
import com.jalravex.common.utils.LoadingDialog;
import com.jalravex.common.utils.toast.ToastUtils;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * <pre>
 *     desc  : Activity 基类
 * </pre>
 */
public abstract class BaseActivity extends RxAppCompatActivity implements IBaseActivity {
    protected ImmersionBar mImmersionBar;
    private LoadingDialog.Builder builder;
    private LoadingDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered so AppManager.finishAllActivity can close it; onDestroy removes it again.
        AppManager.getAppManager().addActivity(this);
        // onBeforeBind runs before the view is made, so presenters exist when initView runs.
        onBeforeBind();
        View view = getBindingView();
        if (view != null) {
            setContentView(view);
        } else {
            setContentView(getLayoutId());
        }
        // Made before initView so that a showDialog call from initView finds a builder; this
        // activity is the context of every dialog it makes.
        builder = new LoadingDialog.Builder(this);
        initImmersionBar();
        initView(savedInstanceState);
        createObserver();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the activity goes away so no dialog window stays attached to a
        // destroyed activity.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    /**
     * 初始化沉浸式
     */
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        // Dark status-bar text and icons, with ImmersionBar's keyboard handling turned off;
        // subclasses override this to change either.
        mImmersionBar.statusBarDarkFont(true).keyboardEnable(false).init();
    }

    public ImmersionBar getImmersionBar() {
        return mImmersionBar;
    }

    public abstract int getLayoutId();

    /**
     * A view made in code (e.g. from a view binding); when null the layout of getLayoutId is used.
     */
    @Nullable
    public View getBindingView() {
        return null;
    }

    public abstract void initView(@Nullable Bundle savedInstanceState);

    protected void onBeforeBind() {
    }

    /**
     * 创建LiveData数据观察者
     */
    protected void createObserver() {
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void startNewActivity(Class<?> pClass) {
        startActivity(pClass);
    }

    @Override
    public void startNewActivity(Class<?> pClass, Bundle bundle) {
        startActivity(pClass, bundle);
    }

    @Override
    public void startNewActivityForResult(Class<?> pClass, Bundle bundle, int requestCode) {
        startActivityForResult(pClass, bundle, requestCode);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void showToast(@StringRes int resId) {
        ToastUtils.showToast(getString(resId));
    }

    /**
     * 显示弹出框
     */
    @Override
    public void showDialog(String msg) {
        try {
            // A dialog still showing is dismissed before a new one replaces the reference, so
            // repeated calls leave one dialog on screen; any failure is printed and ignored.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = builder.create(msg);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showDialog() {
        // An empty message makes LoadingDialog hide its text, so only the spinner shows.
        showDialog("");
    }

    /**
     * 隐藏弹出框
     */
    @Override
    public void hideDialog() {
        try {
            // Only dismisses: the dialog object is kept until the next showDialog or onDestroy,
            // and any exception is swallowed.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
    }
}
