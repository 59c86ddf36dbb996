/*
 * Adds gaps between the cells of a GreedoLayoutManager grid and paints a black band at the bottom
 * of the list. getItemOffsets asks the layout manager's RowSizeCalculator which row each position
 * falls in. Each cell gets a left and a top gap, except that the first cell of a row gets no left
 * gap and cells of row 0 get no top gap, so gaps sit only between cells. onDraw finds the lowest
 * child bottom and fills from there, or from bottomSpacing above the parent's bottom edge if that
 * is lower, down to that edge.
 */
package com.garnolor.android.hoteldetail.media;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garnolor.android.hoteldetail.media.greedolayout.GreedoLayoutManager;
import com.garnolor.android.hoteldetail.media.greedolayout.RowSizeCalculator;

/**
 * Simple decorator to set up spacing in the RecyclerView.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Gap in pixels put left of a cell that does not start its row, and above a cell that is not
     * in row 0.
     */
    private final int spacing;
    /**
     * Height in pixels of the black band that onDraw paints at the bottom of the parent.
     */
    private final int bottomSpacing;

    /**
     * Reused by every onDraw call, so drawing allocates no rectangle.
     */
    private final Rect tempRect = new Rect();
    private final Paint paint;

    public GridSpacingDecoration(final int spacing, final int bottomSpacing) {
        this.spacing = spacing;
        this.bottomSpacing = bottomSpacing;
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);
        final int itemCount = parent.getAdapter().getItemCount();
        final RowSizeCalculator layoutMetaDataStore = ((GreedoLayoutManager) parent.getLayoutManager()).getSpanCache();
        // Row data is computed for every item before lookups, so getRowForChildPosition is valid for
        // each position. The layout manager must be a GreedoLayoutManager, or the cast throws.
        layoutMetaDataStore.computeUpToPosition(itemCount - 1);

        // Example with spacing 8: a cell in row 2 that follows another cell in that row gets left
        // 8 and top 8, while the first cell of row 0 gets 0 and 0.
        outRect.left = outRect.top = spacing;

        if (isRowStart(layoutMetaDataStore, position)) {
            outRect.left = 0;
        }
        if (isFirstRow(layoutMetaDataStore, position)) {
            outRect.top = 0;
        }
    }

    @Override
    public void onDraw(final Canvas canvas, final RecyclerView parent, final RecyclerView.State state) {
        int maxY = 0;
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            final View child = parent.getChildAt(i);
            if (child.getBottom() > maxY) {
                maxY = child.getBottom();
            }
        }

        tempRect.left = 0;
        tempRect.top = 0;
        tempRect.right = parent.getWidth();
        tempRect.top = maxY;
        tempRect.bottom = parent.getHeight();
        // Example with parent height 1000 and bottomSpacing 48: if the lowest child ends at 900,
        // the band covers 952 to 1000; if it ends at 980, the band covers only 980 to 1000, so it
        // never paints over a child.
        tempRect.top = Math.max(tempRect.bottom - bottomSpacing, maxY);
        canvas.drawRect(tempRect, paint);
    }

    private int getRowIndex(final RowSizeCalculator layoutMetaDataStore, int itemPosition) {
        return layoutMetaDataStore.getRowForChildPosition(itemPosition);
    }

    private boolean isRowStart(final RowSizeCalculator layoutMetaDataStore, final int position) {
        if (position == 0) {
            return true;
        } else {
            // A cell starts a row when the cell before it has a different row index; position 0
            // has no cell before it, hence the separate branch.
            return position > 0 && getRowIndex(layoutMetaDataStore, position - 1) != getRowIndex(layoutMetaDataStore, position);
        }
    }

    private boolean isFirstRow(final RowSizeCalculator layoutMetaDataStore, final int position) {
        return getRowIndex(layoutMetaDataStore, position) == 0;
    }
}
