/*
 * Callback for a tap on a list item, given its view and position.
 */
package com.jalravex.common.listener;

import android.view.View;

public interface OnRecyclerItemClickListener {
    void onItemClick(View view, int p);
}
