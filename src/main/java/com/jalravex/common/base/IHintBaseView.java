/*
 * A view variant whose result callbacks take only an extra tag or a message.
 */
package com.jalravex.common.base;

public interface IHintBaseView extends IBaseView {

    void onSuccess(String extra);

    void onError(String msg);
}
