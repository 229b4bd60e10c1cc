// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout): the states a pull-to-refresh passes through.
package com.scwang.smartrefresh.layout.constant;

/**
 * The library has more states, including loading ones.
 */
public enum RefreshState {
    None, PullDownToRefresh, ReleaseToRefresh, Refreshing, RefreshFinish
}
