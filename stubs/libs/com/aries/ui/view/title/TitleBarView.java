// Stand-in for UIWidget (com.aries.ui.view) TitleBarView: a bar showing a centred main title.
package com.aries.ui.view.title;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Only a centred main title exists here; the library's TitleBarView also offers left and right
 * text and actions.
 */
public class TitleBarView extends FrameLayout {
    private final TextView mainText;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mainText = new TextView(context);
        mainText.setTextColor(Color.BLACK);
        mainText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mainText.setTypeface(Typeface.DEFAULT_BOLD);
        mainText.setSingleLine(true);
        addView(mainText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public TitleBarView setTitleMainText(CharSequence text) {
        mainText.setText(text);
        return this;
    }

    public TitleBarView setTitleMainText(int textRes) {
        mainText.setText(textRes);
        return this;
    }
}
