/*
 * Every child added through addView passes through register, which collects RadioButtons
 * (searching nested layouts) into mButtons and gives each the shared child listener. User taps,
 * check, clearCheck and register all end in uncheckAllBut followed by setCheckedId, so the checked
 * id and the listener always move together. mProtectFromCheckedChange keeps the silent unchecking
 * from feeding back into the child listener. onMeasure and onLayout apply the same wrap rule, so
 * children are placed on the lines that were measured.
 */
package com.jalravex.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.IdRes;

import java.util.ArrayList;
import java.util.List;

/**
 * A radio group that lays its children out left to right and wraps them onto further lines when
 * a line is full. Every RadioButton inside it (also inside a nested layout) belongs to the group:
 * checking one unchecks the others, and the listener hears the checked id (View.NO_ID when none).
 */
public class MultiLineRadioGroup extends ViewGroup {

    public interface OnCheckedChangeListener {
        /**
         * Called only when the checked id really changes, because setCheckedId drops repeats.
         */
        void onCheckedChanged(MultiLineRadioGroup group, @IdRes int checkedId);
    }

    /**
     * RadioButtons found by register, in the order found; check and uncheckAllBut search only this
     * list, so a button never registered is outside the group.
     */
    private final List<RadioButton> mButtons = new ArrayList<>();
    /**
     * Id of the checked button or View.NO_ID; written only through setCheckedId so each change is
     * reported once.
     */
    private int mCheckedId = View.NO_ID;
    /**
     * True only while uncheckAllBut runs, so the callbacks fired by its setChecked(false) calls
     * are ignored by the child listener.
     */
    private boolean mProtectFromCheckedChange;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    /**
     * Shared by every registered button. A button turning on silently unchecks the rest and then
     * records its id; a button turning off clears the id only if it was the checked one. Example:
     * with A checked, tapping B unchecks A without a callback and reports B once.
     */
    private final CompoundButton.OnCheckedChangeListener mChildListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            if (mProtectFromCheckedChange) {
                return;
            }
            if (isChecked) {
                uncheckAllBut(button);
                setCheckedId(button.getId());
            } else if (button.getId() == mCheckedId) {
                setCheckedId(View.NO_ID);
            }
        }
    };

    public MultiLineRadioGroup(Context context) {
        this(context, null);
    }

    public MultiLineRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    @IdRes
    public int getCheckedRadioButtonId() {
        return mCheckedId;
    }

    /**
     * Checks the button with this id; View.NO_ID clears the group.
     */
    public void check(@IdRes int id) {
        if (id == View.NO_ID) {
            clearCheck();
            return;
        }
        // Checking goes through setChecked so the child listener does the unchecking and
        // reporting; an id matching no registered button changes nothing.
        for (RadioButton button : mButtons) {
            if (button.getId() == id) {
                button.setChecked(true);
                return;
            }
        }
    }

    public void clearCheck() {
        // Passing null keeps no button, so all are unchecked without callbacks.
        uncheckAllBut(null);
        setCheckedId(View.NO_ID);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // The public addView overloads of ViewGroup lead into this one, so each direct child is
        // registered after it is attached.
        super.addView(child, index, params);
        register(child);
    }

    private void register(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            // The group tracks the checked button by id, so a button without one gets a generated
            // id.
            if (button.getId() == View.NO_ID) {
                button.setId(View.generateViewId());
            }
            mButtons.add(button);
            button.setOnCheckedChangeListener(mChildListener);
            // A button that arrives already checked wins: earlier checked buttons are unchecked
            // and its id is reported.
            if (button.isChecked()) {
                uncheckAllBut(button);
                setCheckedId(button.getId());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                register(group.getChildAt(i));
            }
        }
    }

    private void uncheckAllBut(CompoundButton keep) {
        mProtectFromCheckedChange = true;
        for (RadioButton button : mButtons) {
            if (button != keep && button.isChecked()) {
                button.setChecked(false);
            }
        }
        mProtectFromCheckedChange = false;
    }

    private void setCheckedId(int id) {
        // Checking the already checked button therefore reports nothing.
        if (id == mCheckedId) {
            return;
        }
        mCheckedId = id;
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, id);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An UNSPECIFIED width means no limit, so every child stays on one line.
        int available = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int maxLineWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int width = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int height = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Wraps only when the line already holds a child, so a child wider than the line sits
            // alone instead of leaving an empty line. Example: available 100, child widths 60 and
            // 50 give 60 + 50 > 100, so the second child starts line two and the height is the sum
            // of both lines' tallest children.
            if (lineWidth > 0 && lineWidth + width > available) {
                maxLineWidth = Math.max(maxLineWidth, lineWidth);
                totalHeight += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += width;
            lineHeight = Math.max(lineHeight, height);
        }
        // The last line never reaches the wrap branch, so its width and height are added here.
        maxLineWidth = Math.max(maxLineWidth, lineWidth);
        totalHeight += lineHeight;
        setMeasuredDimension(
                resolveSize(maxLineWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Same wrap test as onMeasure, made against the laid-out width minus right padding, so
        // children land on the measured lines.
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int width = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int height = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > getPaddingLeft() && x + width > right) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            // Margins lie outside the child's box: its corner is offset by the left and top
            // margins, while x advances by the width including both side margins.
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += width;
            lineHeight = Math.max(lineHeight, height);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children added without params get wrap_content in both directions.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    /**
     * onMeasure and onLayout cast every child's params to MarginLayoutParams; rejecting other
     * params here makes ViewGroup convert them through generateLayoutParams(LayoutParams) first.
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
