/*
 * Receives a parsed response on success or failure, along with the caller's position tag.
 */
package com.jalravex.common.helper.callback;

public interface MyConsumerCallBack<T> {
    void onSuccess(T t,String position);
    void onError(T t,String message,String position);
}
