/*
 * Callback for a long press on a list item, reporting back a boolean result.
 */
package com.jalravex.common.listener;

import android.view.View;

public interface OnRecyclerItemLongClickListener {
    boolean onItemLongClick(View view, int position);
}
