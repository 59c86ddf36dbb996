package com.garnolor.android.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll view whose content can scroll clear of a view laid over its bottom edge: the bottom
 * offset is added as bottom padding, which the content scrolls through.
 */
public class NestedScrollViewWithResizableOffset extends NestedScrollView {

    private int bottomOffset;

    public NestedScrollViewWithResizableOffset(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipToPadding(false);
    }

    public int getBottomOffset() {
        return bottomOffset;
    }

    public void setBottomOffset(int bottomOffset) {
        this.bottomOffset = bottomOffset;
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), bottomOffset);
    }
}
