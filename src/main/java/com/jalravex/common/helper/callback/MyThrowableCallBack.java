package com.jalravex.common.helper.callback;

/**
 * Receives the error of a request stream.
 */
public interface MyThrowableCallBack {
    void throwable(Throwable t);
}
