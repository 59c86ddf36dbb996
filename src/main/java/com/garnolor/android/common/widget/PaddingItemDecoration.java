package com.garnolor.android.common.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the given padding around each item and, where the list is wider than the maximum item width,
 * adds to the side padding so the items stay that wide and centred.
 */
public class PaddingItemDecoration extends RecyclerView.ItemDecoration {

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    private final int maxWidth;

    public PaddingItemDecoration(int left, int top, int right, int bottom, int maxWidth) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.maxWidth = maxWidth;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        int extra = maxWidth > 0 && width > maxWidth + left + right ? (width - maxWidth - left - right) / 2 : 0;
        outRect.set(left + extra, top, right + extra, bottom);
    }
}
