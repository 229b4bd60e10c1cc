/*
 * Base Fragment that wires a fixed setup sequence into the view lifecycle: onViewCreated reads
 * arguments, runs the onBeforeBind hook, builds the loading-dialog builder, then calls initUI,
 * createObserver and initData in that order. It keeps the host activity and context in fields that
 * are cleared in onDestroyView and restored when the view is created again. It also applies the
 * ImmersionBar status-bar style, shows and hides one loading dialog at a time, and forwards
 * navigation and toasts for the IBaseActivity contract.
 */
package com.jalravex.common.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aries.ui.view.title.TitleBarView;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.jalravex.common.R;
import com.jalravex.common.base.IBaseActivity;
import com.jalravex.common.base.activity.BaseActivity;
import com.jalravex.common.base.app.BaseApp;
import com.jalravex.common.utils.AppUtils;
import com.jalravex.common.utils.LoadingDialog;
import com.jalravex.common.utils.StatusBarUtils;
import com.trello.rxlifecycle3.components.support.RxFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *     desc  : Fragment 基类
 * </pre>
 */
public abstract class BaseFragment extends RxFragment implements IBaseActivity {
    protected Context mContext;
    protected Activity mActivity;
    protected BaseApp mApplication;
    private LoadingDialog.Builder builder;
    private LoadingDialog dialog;
    protected ImmersionBar mImmersionBar;


    @Override
    public void onAttach(@NonNull Context context) {
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        this.mActivity = (Activity) context;
        this.mContext = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Boolean attach = false;
        if (getLayoutView(inflater, container, attach) != null) {
            return getLayoutView(inflater, container, attach);
        }
        // Inflates the layout with no parent; the returned view is attached by the fragment system
        // afterwards.
        return inflater.inflate(getLayoutId(), null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // mActivity is nulled in onDestroyView, so when the view is rebuilt (for example coming
        // back from the back stack) it is taken again from getActivity.
        if (mActivity == null) {
            mActivity = getActivity();
        }
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtils.setColor(getActivity(), R.color.black, 255);
        getBundle(getArguments());
        // Runs before initUI so subclasses such as BaseMvpFragment can set up collaborators that
        // initUI may use.
        onBeforeBind();
        // The dialog builder exists only from here on; a showDialog call before this point hits a
        // null builder and ends in its catch block.
        builder = new LoadingDialog.Builder(mActivity);
        initUI(view, savedInstanceState);
        createObserver();
        // initData is last, after UI and observers are set up; overrides must call super or
        // mApplication stays null.
        initData(view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initImmersionBar();
    }

    /**
     * 初始化沉浸式
     */
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .navigationBarWithKitkatEnable(false)
                .init();
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses any loading dialog whenever the fragment leaves the foreground.
        hideDialog();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so later navigation calls cannot reach the old activity; they would
        // throw until onViewCreated restores it.
        mActivity = null;
        mContext = null;
        super.onDestroyView();
        // Dismisses and drops the dialog so it does not outlive the view; a later showDialog
        // builds a new one.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        mApplication = null;
        mContext = null;
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-applies the immersion style when the fragment is shown again after being hidden.
        if (!hidden) {
            if (mImmersionBar != null) {
                mImmersionBar.init();
            }
        }
    }

    /**
     * 初始化沉浸式
     *
     * @return
     */
    public ImmersionBar getImmersionBar() {
        return mImmersionBar;
    }


    public abstract int getLayoutId();

    /**
     * 创建View
     *
     * @return
     */
    @Nullable
    public View getLayoutView(@NonNull LayoutInflater inflater,
                              @Nullable ViewGroup container,
                              Boolean mAttach) {
        return null;
    }

    /**
     * 初始化UI
     *
     * @param savedInstanceState
     */
    public abstract void initUI(View mView, @Nullable Bundle savedInstanceState);

    public void getBundle(Bundle bundle) {
    }

    /**
     * 初始化数据
     */
    public void initData(View view) {
        mContext = AppUtils.getContext();
        // Uses mActivity, so this needs an attached activity; mContext is switched here to the
        // application-wide context from AppUtils.
        mApplication = (BaseApp) mActivity.getApplication();
    }


    protected void initTitleBarView(TitleBarView mTitleBarView, int titleText) {
        mTitleBarView.setTitleMainText(titleText);
    }

    protected void initTitleBarView(TitleBarView mTitleBarView, String titleText) {
        mTitleBarView.setTitleMainText(titleText);
    }

    /**
     * Requires the host activity to be a BaseActivity; any other host causes ClassCastException.
     */
    @Override
    public void startNewActivity(Class<?> className) {
        ((BaseActivity) mActivity).startActivity(className);
    }

    @Override
    public void startNewActivity(Class<?> className, Bundle bundle) {
        ((BaseActivity) mActivity).startActivity(className, bundle);
    }

    @Override
    public void startNewActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        ((BaseActivity) mActivity).startActivityForResult(cls, bundle, requestCode);
    }


    @Override
    public void showToast(String show) {
        ToastUtils.show(show);
    }

    @Override
    public void showToast(int message) {
        // getString needs the fragment to be attached to resolve the resource id.
        ToastUtils.show(getString(message));
    }


    /**
     * 显示弹出框
     *
     * @param message
     */
    @Override
    public void showDialog(String message) {
        // Only one dialog is kept: a showing one is dismissed before a new one is created with the
        // message.
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = builder.create(message);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示弹出框
     *
     * @param message
     */
    @Override
    public void showDialog(int message) {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

            dialog = builder.create(message);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示弹出框
     */
    @Override
    public void showDialog() {
        // Shows the loading dialog with an empty message text.
        showDialog("");
    }


    protected void upMessager(String meg) {
        // Updates the text only while a dialog is visible, through the builder that created it.
        if (dialog != null && dialog.isShowing()) {
            if (builder != null) {
                builder.uPLodeMsg(meg);
            }
        }
    }

    /**
     * 隐藏弹出框
     */
    @Override
    public void hideDialog() {
        // Any exception while dismissing is swallowed, so hideDialog can be called at any time.
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        }

    }

    /**
     * 没有数据时候显示通用action
     *
     * @return
     */
    public View getEmptyLayout() {
        // Inflates a new empty-state view on every call, with no parent.
        return View.inflate(getContext(), R.layout.empty_layout, null);
    }


    /**
     * 创建LiveData数据观察者
     */
    protected void createObserver() {
    }

    protected void onBeforeBind() {
    }
}
