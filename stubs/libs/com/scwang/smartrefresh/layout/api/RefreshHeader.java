// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout): the header view shown above the content while pulling.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * The library's header declares more callbacks.
 */
public interface RefreshHeader {
    /** The view the layout places above its content. */
    View getView();

    /** Called by the layout on every state change (pulling, ready to release, refreshing, finished, back to none). */
    void onStateChanged(RefreshState newState);
}
