/*
 * Collects RxJava subscriptions in one CompositeDisposable so they can all be disposed together
 * with one call.
 */
package com.jalravex.common.base.app;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * <pre>
 *     desc  : RxManager
 * </pre>
 */
public class RxManager {

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public void register(Disposable mSubscription) {
        mCompositeDisposable.add(mSubscription);
    }


    public void unSubscribe() {
        // Disposes every registered subscription; any later register call disposes its argument at
        // once.
        mCompositeDisposable.dispose();
    }

}
