// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout): the footer view placed below the content.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    /** The view the layout places below its content. */
    View getView();
}
