// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout): builds the footer of every new layout.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface DefaultRefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, SmartRefreshLayout layout);
}
