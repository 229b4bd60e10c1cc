package com.jalravex.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.jalravex.common.databinding.ViewLoadingBinding;

/**
 * Loading dialog: a spinner above the message of the view_loading layout, on a transparent
 * window. Made through {@link Builder}, which also updates the message of the dialog it made last.
 */
public class LoadingDialog extends Dialog {

    private final ViewLoadingBinding mBinding;

    public LoadingDialog(@NonNull Context context) {
        super(context);
        // Must come before setContentView, because window features cannot be requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = ViewLoadingBinding.inflate(LayoutInflater.from(context));
        // Index 0 puts the spinner before the layout's text. This requires the root of
        // view_loading to be a ViewGroup.
        mBinding.getRoot().addView(new ProgressBar(context), 0);
        setContentView(mBinding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // A transparent window background means only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * An empty message hides the text, leaving the spinner alone.
     */
    public void setMessage(String message) {
        mBinding.loadContent.setText(message);
        mBinding.loadContent.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    public static class Builder {

        private final Context mContext;
        private LoadingDialog mDialog;

        public Builder(Context context) {
            mContext = context;
        }

        public LoadingDialog create(String message) {
            // Each call makes a new dialog and replaces the reference, so uPLodeMsg updates only
            // the newest dialog.
            mDialog = new LoadingDialog(mContext);
            mDialog.setMessage(message);
            return mDialog;
        }

        public LoadingDialog create(@StringRes int resId) {
            return create(mContext.getString(resId));
        }

        /**
         * Changes the message of the dialog made last, e.g. to show upload progress.
         */
        public void uPLodeMsg(String message) {
            // Before the first create there is no dialog, and the message is dropped.
            if (mDialog != null) {
                mDialog.setMessage(message);
            }
        }
    }
}
