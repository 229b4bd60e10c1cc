/*
 * Acts as an RxJava error consumer that hands every Throwable straight to the MyThrowableCallBack
 * given at construction, adding no handling of its own.
 */
package com.jalravex.common.helper.utils;

import com.jalravex.common.helper.callback.MyThrowableCallBack;

import io.reactivex.functions.Consumer;

public class MyThrowable implements Consumer<Throwable> {
    private MyThrowableCallBack mThrowableCallBack;

    public MyThrowable(MyThrowableCallBack throwableCallBack) {
        mThrowableCallBack =throwableCallBack;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        mThrowableCallBack.throwable(throwable);
    }
}
