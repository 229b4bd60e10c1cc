// Stand-in for UIWidget (com.aries.ui.view) RadiusLinearLayout: a LinearLayout (the layout sets its look).
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Radius attributes are ignored here; UIWidget's version draws rounded backgrounds from them.
 */
public class RadiusLinearLayout extends LinearLayout {
    public RadiusLinearLayout(Context context) {
        super(context);
    }

    public RadiusLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
