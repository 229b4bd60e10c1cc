/*
 * Callbacks a presenter uses to drive its screen: showing and hiding a loading dialog, toasts, and
 * network or server error reports.
 */
package com.jalravex.common.base;

import com.alibaba.fastjson.JSONObject;

public interface IBaseView {


    interface DialogView {
    }

    void showDialog();

    void showDialog(int resId);

    void showDialog(String msg);

    void showNetworkError(String tag);

    void hideDialog();

    void showToast(int resId);

    void showToast(String msg);

    void onError(JSONObject response, String code, String msg);
}
