/*
 * A view type made of the FastContract view callbacks, plus navigation helpers and a getter
 * returning an Activity.
 */
package com.jalravex.common.base;

import android.app.Activity;
import android.os.Bundle;

public interface IBaseFragment extends FastContract.IView {

    void startNewActivity(Class<?> pClass);

    void startNewActivity(Class<?> pClass, Bundle bundle);

    void startNewActivityForResult(Class<?> pClass, Bundle bundle, int requestCode);

    Activity getBindActivity();
}
