/*
 * Navigation calls a view offers on top of IBaseView: open an activity, optionally with extras or
 * a request code.
 */
package com.jalravex.common.base;

import android.os.Bundle;

public interface IBaseActivity extends IBaseView {


    void startNewActivity(Class<?> pClass);

    void startNewActivity(Class<?> pClass, Bundle bundle);

    void startNewActivityForResult(Class<?> pClass, Bundle bundle, int requestCode);

}
