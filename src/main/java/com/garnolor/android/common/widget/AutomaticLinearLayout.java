/*
 * Measures its children in a row first and falls back to a column when their widths plus side
 * margins exceed the width left after padding. A forced orientation skips that test entirely.
 */
package com.garnolor.android.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Row of views that stacks them vertically when they do not fit side by side, unless an
 * orientation is forced.
 */
public class AutomaticLinearLayout extends LinearLayout {

    private static final int AUTOMATIC = -1;

    private int forcedOrientation = AUTOMATIC;

    public AutomaticLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** LinearLayout.HORIZONTAL or VERTICAL. */
    public void setForcedOrientation(int orientation) {
        forcedOrientation = orientation;
        setOrientation(orientation);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (forcedOrientation != AUTOMATIC) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Reset to a row on every pass so the layout can return to horizontal when more width
        // becomes available.
        setOrientation(HORIZONTAL);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int needed = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                LayoutParams lp = (LayoutParams) getChildAt(i).getLayoutParams();
                needed += getChildAt(i).getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
        }
        // Example: with 300 px available, visible children 180 and 150 px wide need 330, so the
        // layout switches to vertical and measures again; under an UNSPECIFIED width, as inside a
        // horizontal scroller, it stays a row.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && needed > available) {
            setOrientation(VERTICAL);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
