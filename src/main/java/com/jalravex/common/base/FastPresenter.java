/*
 * Runs each request on behalf of the view. It checks that the view and model are attached,
 * optionally shows a dialog, subscribes to the model's Observable and registers that subscription
 * with mRxManager, so detachMV or onDestroy can cancel it. Results pass through MyConsumer into a
 * MyConsumerCallBack, and stream errors pass through MyThrowable; both hide the dialog and report
 * success, a server error or a network error to the view. Every callback rechecks mIView for null,
 * because the view may be detached before the response arrives.
 */
package com.jalravex.common.base;

import com.alibaba.fastjson.JSONObject;
import com.jalravex.common.base.request.IParams;
import com.jalravex.common.base.request.UploadFileRequestBody;
import com.jalravex.common.helper.callback.MyConsumerCallBack;
import com.jalravex.common.helper.utils.FastHttpUtils;
import com.jalravex.common.helper.utils.MyConsumer;
import com.jalravex.common.helper.utils.MyThrowable;
import com.jalravex.common.utils.HttpUtils;

import java.io.File;
import java.util.Map;

import okhttp3.RequestBody;

public class FastPresenter extends FastContract.Presenter {


    @Override
    public void postData(Map<String, Object> params, String api, String extra) {
        // The short form shows the loading dialog by default.
        postData(params, api, extra, true);
    }

    @Override
    public void postData(Map<String, Object> params, String api, String extra, boolean isShowDialog) {
        // The body is built before the attachment check, so params are converted even when the
        // call is then dropped.
        RequestBody body = IParams.toRequestParams(params);
        if (mIView == null || mIModel == null) {
            return;
        }
        if (isShowDialog) {
            mIView.showDialog();
        }
        // The prefix is chosen by FastHttpUtils.mIsCRM at call time; for example, api "x" becomes
        // CRM_PREFIX + "x" in CRM mode.
        String prefix = FastHttpUtils.mIsCRM ? HttpUtils.CRM_PREFIX : HttpUtils.SFA_PREFIX;
        mRxManager.register(mIModel.postData(body, prefix + api)
                .subscribe(new MyConsumer(new MyConsumerCallBack<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response, String extra) {
                        // detachMV sets mIView to null, so a late response is silently dropped
                        // instead of throwing.
                        if (mIView == null) {
                            return;
                        }
                        // isShowDialog is captured from the outer call, so the dialog is hidden
                        // only if this call showed it.
                        if (isShowDialog) {
                            mIView.hideDialog();
                        }
                        // extra here is the callback's own parameter, which shadows the outer one;
                        // MyConsumer was built with the outer extra.
                        mIView.onSuccess(response, extra);
                    }

                    @Override
                    public void onError(JSONObject response, String code, String msg) {
                        if (mIView == null) {
                            return;
                        }
                        // Unlike the success and network paths, this hides the dialog even when
                        // isShowDialog was false.
                        mIView.hideDialog();
                        // Two error callbacks fire in turn: first the code goes in the extra slot
                        // of the two-string onError, then the full response goes to
                        // IBaseView.onError.
                        mIView.onError(code, msg);
                        mIView.onError(response, code, msg);
                    }
                }, extra), new MyThrowable(e -> {
                    if (mIView == null) {
                        return;
                    }
                    if (isShowDialog) {
                        mIView.hideDialog();
                    }
                    mIView.showNetworkError(extra);
                })));
    }

    @Override
    public void uploadHeadImg(String reg, String s, String k, String l, String extra) {
        if (mIView == null || mIModel == null) {
            return;
        }
        // This call always shows and hides the dialog; there is no overload that turns the dialog
        // off.
        mIView.showDialog();
        mRxManager.register(mIModel.uploadHeadImg(reg, s, k, l)
                .subscribe(new MyConsumer(new MyConsumerCallBack<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response, String extra) {
                        if (mIView == null) {
                            return;
                        }
                        mIView.hideDialog();
                        mIView.onSuccess(response, extra);
                    }

                    @Override
                    public void onError(JSONObject response, String code, String msg) {
                        if (mIView == null) {
                            return;
                        }
                        mIView.hideDialog();
                        mIView.onError(code, msg);
                        mIView.onError(response, code, msg);
                    }
                }, extra), new MyThrowable(e -> {
                    if (mIView == null) {
                        return;
                    }
                    mIView.hideDialog();
                    mIView.showNetworkError(extra);
                })));
    }

    @Override
    public void getUplodFiel(Map<String, Object> params, File file, String extra, UploadFileRequestBody.ProgressListener listener) {
        // The short form shows the loading dialog by default.
        getUplodFiel(params, file, extra, true, listener);
    }

    /**
     * Follows the same flow as postData, except that here the error path also honours
     * isShowDialog.
     */
    @Override
    public void getUplodFiel(Map<String, Object> params, File file, String extra, boolean isShowDialog, UploadFileRequestBody.ProgressListener listener) {
        if (mIView == null || mIModel == null) {
            return;
        }
        if (isShowDialog) {
            mIView.showDialog();
        }
        mRxManager.register(mIModel.uploadFeil(params, file, listener)
                .subscribe(new MyConsumer(new MyConsumerCallBack<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response, String extra) {
                        if (mIView == null) {
                            return;
                        }
                        if (isShowDialog) {
                            mIView.hideDialog();
                        }
                        mIView.onSuccess(response, extra);
                    }

                    @Override
                    public void onError(JSONObject response, String code, String msg) {
                        if (mIView == null) {
                            return;
                        }
                        if (isShowDialog) {
                            mIView.hideDialog();
                        }
                        mIView.onError(code, msg);
                        mIView.onError(response, code, msg);
                    }
                }, extra), new MyThrowable(e -> {
                    if (mIView == null) {
                        return;
                    }
                    if (isShowDialog) {
                        mIView.hideDialog();
                    }
                    mIView.showNetworkError(extra);
                })));
    }

}
