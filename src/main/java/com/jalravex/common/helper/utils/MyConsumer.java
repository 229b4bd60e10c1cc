/*
 * Handles each value an RxJava stream emits by reading the status from its toString JSON. On the
 * token-error code it opens the configured login activity, then it logs the body. It calls
 * onSuccess for the success code and onError with the message otherwise, so FastHttpUtils.init
 * must have run first.
 */
package com.jalravex.common.helper.utils;

import android.content.Intent;

import com.jalravex.common.helper.callback.MyConsumerCallBack;
import com.jalravex.common.utils.AppUtils;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

/**
 * 网络请求成功返回的数据处理
 * @param <T>
 */
public class MyConsumer<T> implements Consumer<T> {
    public static final String LOGIN_OUT_ACTION = "LoginActivity_invoke";
    private String mPosition;
    private MyConsumerCallBack<T> mConsumer;
    public MyConsumer(MyConsumerCallBack<T> c,String position){
        mConsumer = c;
        mPosition = position;
    }
    /**
     * Leaves the position null, which is what the callback then receives.
     */
    public MyConsumer(MyConsumerCallBack<T> c) {
        mConsumer = c;
    }

    @Override
    public void accept(T t) throws Exception {
        /**TOKEN失效，重新登录*/
        if (CJSON.getStatus(t.toString()) == FastHttpUtils.getTokenErrorStatus()) {
            AppUtils.getContext().startActivity(new Intent(AppUtils.getContext(), FastHttpUtils.getTokenErrorActivity()));
        }
        LogUtils.json(t.toString());
        if (CJSON.getStatus(t.toString()) == FastHttpUtils.getRequestSuccessStatus()) {
            mConsumer.onSuccess(t,mPosition);
        } else {
            mConsumer.onError(t, CJSON.getMessage(t.toString()), mPosition);
        }
    }

}
