package com.jalravex.common.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.jalravex.common.databinding.DefaultFooterBinding;
import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * The app's refresh footer, placed below the list: a spinner and a loading text.
 */
public class MyRefreshFooter extends FrameLayout implements RefreshFooter {

    public MyRefreshFooter(Context context) {
        super(context);
        // The layout is attached to this view itself, so getView returns this and no separate root
        // exists.
        DefaultFooterBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }
}
