/*
 * Wraps an Android Toast. Its view is either the default toast layout holding the given text or a
 * view inflated by the caller. Each instance is placed 100 pixels above the bottom edge. show,
 * cancel and setGravity pass through to the wrapped Toast.
 */
package com.jalravex.common.utils.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.jalravex.common.R;
import com.jalravex.common.utils.ResourcesUtils;

public class MyToast {
    private Toast mToast;

    private MyToast(Context context, CharSequence text, int duration, View ownView) {
        // A supplied view is used as-is and the text is ignored. Only the default layout gets its
        // text set here.
        View v = ownView;
        if (v == null) {
            v = LayoutInflater.from(context).inflate(R.layout.eplay_toast, null);
            TextView tv = (TextView) v.findViewById(R.id.textView1);
            tv.setText(text);
        }

        mToast = new Toast(context);
        mToast.setDuration(duration);
        mToast.setView(v);

        // near the bottom of the screen
        setGravity(Gravity.BOTTOM, 0, 100);
    }

    public static MyToast makeText(Context context, CharSequence text, int duration) {

        return new MyToast(context, text, duration, null);
    }

    public static MyToast makeText(Context context, int resId, int duration) {

        return new MyToast(context, ResourcesUtils.getString(resId), duration, null);
    }

    /**
     * The layout must contain a textView1 TextView. Empty text is passed on because the
     * constructor never writes text into a supplied view.
     */
    public static MyToast makeText(Context context, int duration, int layout, String text) {
        View v = LayoutInflater.from(context).inflate(layout, null);
        ((TextView) v.findViewById(R.id.textView1)).setText(text);

        return new MyToast(context, "", duration, v);
    }

    public void show() {
        if (mToast != null)
            mToast.show();
    }

    public void cancel() {
        if (mToast != null)
            mToast.cancel();
    }

    public void setGravity(int gravity, int xOffset, int yOffset) {
        if (mToast != null)
            mToast.setGravity(gravity, xOffset, yOffset);
    }

}
