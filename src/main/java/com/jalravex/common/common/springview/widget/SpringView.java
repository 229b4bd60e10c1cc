package com.jalravex.common.common.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of the pinyin list screen's content; it lays out its children as a FrameLayout.
 */
public class SpringView extends FrameLayout {

    public SpringView(Context context) {
        this(context, null);
    }

    /**
     * Layout inflation uses this two-argument constructor, passing the XML attributes.
     */
    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
