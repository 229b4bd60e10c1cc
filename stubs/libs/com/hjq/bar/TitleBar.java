// Stand-in for TitleBar (com.hjq.bar): a bar with a left (back) view, a centred title, a right view and a bottom line.
package com.hjq.bar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hjq.bar.style.CommonBarStyle;

/** Built in code from the default style; a background set in XML is kept. */
public class TitleBar extends FrameLayout implements View.OnClickListener {
    private static CommonBarStyle defaultStyle = new CommonBarStyle();

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public static void setDefaultStyle(CommonBarStyle style) {
        defaultStyle = style;
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the default style is read here, and the title, icons and texts given as XML
        // attributes are ignored, unlike the library's TitleBar, which reads them from its
        // attributes; a caller must set them in code through setTitle, setLeftIcon or the view
        // getters.
        CommonBarStyle style = defaultStyle;
        leftView = addText(Gravity.START | Gravity.CENTER_VERTICAL, style.getLeftTitleColor(context), 14);
        leftView.setBackground(style.getLeftTitleBackground(context));
        setLeftIcon(style.getBackButtonDrawable(context));
        titleView = addText(Gravity.CENTER, style.getTitleColor(context), 17);
        ((LayoutParams) titleView.getLayoutParams()).setMarginsRelative(dp(56), 0, dp(56), 0);
        rightView = addText(Gravity.END | Gravity.CENTER_VERTICAL, style.getRightTitleColor(context), 14);
        rightView.setBackground(style.getRightTitleBackground(context));
        View line = new View(context);
        line.setBackground(style.getLineDrawable(context));
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
        if (getBackground() == null) {
            setBackground(style.getTitleBarBackground(context));
        }
    }

    private TextView addText(int gravity, ColorStateList color, int sizeSp) {
        TextView view = new TextView(getContext());
        int pad = dp(12);
        view.setPadding(pad, 0, pad, 0);
        view.setSingleLine(true);
        view.setMinHeight(dp(48));
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setEllipsize(TextUtils.TruncateAt.END);
        if (color != null) {
            view.setTextColor(color);
        }
        view.setOnClickListener(this);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TitleBar setTitleColor(int color) {
        titleView.setTextColor(color);
        return this;
    }

    public TitleBar setLeftIcon(int id) {
        return setLeftIcon(TitleBarSupport.getDrawable(getContext(), id));
    }

    public TitleBar setLeftIcon(Drawable drawable) {
        leftView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        return this;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    public TextView getLeftView() {
        return leftView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getRightView() {
        return rightView;
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        if (v == leftView) {
            listener.onLeftClick(this);
        } else if (v == titleView) {
            listener.onTitleClick(this);
        } else if (v == rightView) {
            listener.onRightClick(this);
        }
    }
}
