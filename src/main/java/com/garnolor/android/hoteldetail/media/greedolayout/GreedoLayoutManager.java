/*
 * Lays out RecyclerView items in rows whose item sizes come from a RowSizeCalculator built around
 * the supplied aspect ratio provider, with an optional header at position 0 that is measured from
 * its own view. rowIndex and firstItemPosition are shared state naming the top row and its first
 * adapter position; scrolling and scrollToPosition change them before fillLayout places children
 * from that row downward until the visible area plus extra space is covered. onLayoutChildren
 * resets the size cache and rebuilds from the current or pending top, while scrollVerticallyBy
 * adds rows in the scroll direction and clamps the shift at both ends.
 */
package com.garnolor.android.hoteldetail.media.greedolayout;

import android.annotation.SuppressLint;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garnolor.android.common.util.Logger;

public class GreedoLayoutManager extends RecyclerView.LayoutManager {

    public static final String TAG = GreedoLayoutManager.class.getSimpleName();

    /**
     * onLayoutChildren gives this calculator the current content width and resets it before each
     * full fill.
     */
    public final RowSizeCalculator spanCache;
    /**
     * Top row shown; scrolling moves it by one row at a time and scrollToPosition sets it
     * directly.
     */
    public int rowIndex;
    /**
     * Adapter position of the first attached child; fillLayout uses it to key the views it reuses
     * and then sets it to the first item of rowIndex.
     */
    public int firstItemPosition;
    public int scrollOffset = 0;

    public boolean headerEnabled;
    public GreedoItemSize headerSize;
    /**
     * Set by scrollToPosition so the next onLayoutChildren starts the target row at the top
     * instead of keeping the first child's current offset.
     */
    public boolean scrollPending;

    public enum Direction {NONE, UP, DOWN}

    public GreedoLayoutManager(final RowSizeCalculator.AspectRatioProvider callback) {
        spanCache = new RowSizeCalculator(callback);
    }

    @Override
    public void onLayoutChildren(final RecyclerView.Recycler recycler, final RecyclerView.State state) {
        // With no items, any views are scrapped and the size work is skipped.
        if (getItemCount() == 0) {
            detachAndScrapAttachedViews(recycler);
            return;
        }

        // Width goes in before the reset so recomputed rows fit the width minus horizontal
        // padding.
        spanCache.setContentWidth(getContentWidth());
        spanCache.reset();

        final int topView;

        // The first layout starts at row 0 from the top; later passes keep the first child's top
        // so a relayout does not jump, unless a scroll target is pending.
        if (getChildCount() == 0) {
            firstItemPosition = 0;
            rowIndex = 0;
            topView = 0;
        } else {
            final View view = getChildAt(0);
            topView = scrollPending ? 0 : getDecoratedTop(view);
            scrollPending = false;
        }

        // Everything is scrapped so fillLayout, seeing no children, lays out each visible item
        // fresh from topView.
        detachAndScrapAttachedViews(recycler);

        fillLayout(Direction.NONE, 0, topView, recycler, state);
        scrollOffset = 0;
    }

    @Override
    public void onAdapterChanged(final RecyclerView.Adapter oldAdapter, final RecyclerView.Adapter newAdapter) {
        // Views and cached sizes belong to the old adapter, so both are dropped.
        removeAllViews();
        spanCache.reset();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                                             RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int scrollVerticallyBy(final int dy, final RecyclerView.Recycler recycler, final RecyclerView.State state) {
        if (getChildCount() == 0 || dy == 0) {
            return 0;
        }

        final View currentTopView = getChildAt(0);
        final View currentBottomView = getChildAt(getChildCount() - 1);
        // overScrolled caps the distance actually moved; it starts at the content height, so a
        // scroll matching none of the cases below moves at most one screen.
        int overScrolled = getContentHeight();

        if (dy > 0) { // Contents are scrolling up
            if (firstItemPosition + getChildCount() >= getItemCount()) { // Reached the last item
                final int bottomBoundary = getDecoratedBottom(currentBottomView);
                // Only what remains below the bottom edge may scroll: last child bottom 1200,
                // content height 1000 and dy 300 give overScrolled 200.
                overScrolled = Math.max(bottomBoundary - getContentHeight(), 0);
            } else if ((getDecoratedBottom(currentTopView) - dy) <= 0) { // Scrolling up
                // The top row leaves the screen, so the next row becomes rowIndex; fillLayout's
                // return, the last child's bottom, becomes the cap.
                rowIndex++;
                overScrolled = fillLayout(Direction.DOWN, Math.abs(dy), 0, recycler, state);
            } else if ((getDecoratedBottom(currentBottomView) - dy) < getContentHeight()) { // Filling the bottom gap
                overScrolled = fillLayout(Direction.DOWN, Math.abs(dy), 0, recycler, state);
            }
        } else if (rowIndex == 0 && getDecoratedTop(currentTopView) - dy >= 0) { // Reached the top
            // Stops at the top edge: first child top -50 and dy -100 give overScrolled 50, so
            // realDy ends as -50.
            overScrolled = -getDecoratedTop(currentTopView);
        } else if (getDecoratedTop(currentTopView) - dy >= 0) { // Scrolling down
            // The row above comes into view, so it becomes rowIndex and fillLayout places it
            // above.
            rowIndex--;
            overScrolled = fillLayout(Direction.UP, Math.abs(dy), 0, recycler, state);
        } else if (getDecoratedTop(currentBottomView) - dy > getContentHeight()) { // Filling the top gap
            overScrolled = fillLayout(Direction.UP, Math.abs(dy), 0, recycler, state);
        }

        int realDy = dy;

        // Keeps the sign of dy but limits its size to overScrolled; the returned value tells
        // RecyclerView how far was really consumed.
        if (Math.abs(dy) > overScrolled) {
            realDy = (int) Math.signum(dy) * overScrolled;
        }

        offsetChildrenVertical(-realDy);

        return realDy;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    public void setSpanSize(final int size) {
        spanCache.setSpanSize(size);
    }

    public RowSizeCalculator getSpanCache() {
        return spanCache;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void scrollToPosition(final int itemPosition) {
        final int itemCount = getItemCount();
        if (itemPosition >= itemCount) {
            Logger.logWarning(TAG, String.format("Cannot scroll to %d, item count is %d", itemPosition, itemCount));
            return;
        }

        scrollPending = true;

        // The row holding the target item, then the adapter position where that row starts.
        rowIndex = getRowStartPosition(itemPosition);
        firstItemPosition = getRowIndex(rowIndex);

        // Near the end, the rows from the target may not fill the height. Rows are stepped back
        // one at a time until they do, and rowIndex then ends at that row, or at row 0.
        if (!fillsViewport()) { // If we reached the last row, then fill the whole screen
            int row = rowIndex;
            while (row > 0 && !fillsViewport()) {
                row--;
                rowIndex = row;
                firstItemPosition = getRowIndex(rowIndex);
            }
            rowIndex = row;
            firstItemPosition = getRowIndex(rowIndex);
        }
        requestLayout();
    }

    /**
     * Row heights are taken from each row's first item and summed from rowIndex; the do-while
     * always counts the current row and stops once the sum reaches the view height or the next row
     * would start past the last item.
     */
    public final boolean fillsViewport() {
        // Loop all the rows starting with the current one and check whether they fill up the RecyclerView.
        int index = rowIndex;
        int totalHeight = 0;

        do {
            totalHeight += getItemHeight(index);
            index++;
        } while (getSpanCache().getFirstChildPositionForRow(index) < getItemCount() && totalHeight < getHeight());

        return totalHeight >= getHeight();
    }

    /**
     * Maps a row number to the adapter position of its first item; with a header, 0 returns 0 and
     * other arguments go to the calculator one lower with one added back, so argument 3 asks for
     * row 2 and adds 1.
     */
    public final int getRowIndex(final int itemPosition) {
        final int positionOffset;
        final int position;
        // If header is enabled, apply correction
        if (headerEnabled && itemPosition == 0) {
            return 0;
        } else if (headerEnabled && itemPosition > 0) {
            positionOffset = 1;
            position = itemPosition - 1;
        } else {
            positionOffset = 0;
            position = itemPosition;
        }

        return spanCache.getFirstChildPositionForRow(position) + positionOffset;
    }

    /**
     * Maps an adapter position to its row number, removing the header before the calculator lookup
     * and adding its row back; position 0 with a header is row 0.
     */
    public final int getRowStartPosition(final int itemPosition) {
        final int positionOffset;
        final int position;
        // If header is enabled, apply correction
        if (headerEnabled && itemPosition == 0) {
            return 0;
        } else if (headerEnabled && itemPosition > 0) {
            positionOffset = 1;
            position = itemPosition - 1;
        } else {
            positionOffset = 0;
            position = itemPosition;
        }

        return spanCache.getRowForChildPosition(position) + positionOffset;
    }

    /**
     * Position 0 with a header returns headerSize as fillLayout last measured it; other positions
     * are shifted past the header into the calculator.
     */
    public final GreedoItemSize getItemSize(final int position) {
        if (headerEnabled && position == 0) {
            return headerSize;
        }

        final int index;
        if (headerEnabled && position > 0) {
            index = position - 1;
        } else {
            index = position;
        }

        return spanCache.getSizeForChildAtPosition(index);
    }

    /**
     * Extra room below the content height that fillLayout still fills; none when children are
     * clipped to the padding.
     */
    public final int getExtraSpace() {
        if (getClipToPadding()) {
            return 0;
        }

        return spanCache.getExtraLayoutSpace();
    }

    public final int getContentHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    public final int getContentWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    /**
     * The argument is a row number, and the row's height is read from its first item.
     */
    public final int getItemHeight(final int position) {
        return getSpanCache().getSizeForChildAtPosition(getSpanCache().getFirstChildPositionForRow(position)).getHeight();
    }

    public final int fillLayout(final Direction direction,
                                final int yOffset,
                                final int startTop,
                                final RecyclerView.Recycler recycler,
                                final RecyclerView.State state) {
        // Adapter position where rowIndex starts; the fill always begins there.
        final int totalSpan = getRowIndex(rowIndex);
        // Attached views keyed by adapter position, so they can be reattached without binding or
        // laying them out again.
        final SparseArray<View> viewCache = new SparseArray<>(getChildCount());
        final int xOffset = getPaddingLeft();
        int top = getPaddingTop() + startTop;

        if (getChildCount() != 0) {
            // With children present, the start is the first child's current top, moved by one row
            // when the top row changed: down past the row that left, or up by the height of the
            // row that came in.
            top = getDecoratedTop(getChildAt(0));

            if (firstItemPosition != totalSpan) {
                switch (direction) {
                    case DOWN:
                        top += getItemSize(firstItemPosition).getHeight();
                        break;
                    case UP:
                        top -= getItemSize(firstItemPosition - 1).getHeight();
                        break;
                }
            }

            for (int i = 0; i < getChildCount(); i++) {
                viewCache.put(firstItemPosition + i, getChildAt(i));
            }

            for (int i = 0; i < viewCache.size(); i++) {
                // Detached rather than removed, so the same views can be attached again below.
                detachView(viewCache.valueAt(i));
            }
        }

        firstItemPosition = totalSpan;

        top += scrollOffset;
        int itemLeft = xOffset;
        boolean outsidePortion = false;

        View view;
        // Items go left to right, wrapping when the next width would overflow, until an item's top
        // falls below the content height plus extra space, plus the scroll distance when moving
        // down.
        for (int i = totalSpan; i >= 0 && i < state.getItemCount(); i++) {
            view = viewCache.get(i);
            final boolean visible = view != null;
            if (view == null) {
                view = recycler.getViewForPosition(i);
            }

            if (headerEnabled && i == 0) {
                // The header is measured before its size is looked up, so getItemSize(0) returns
                // this measurement.
                measureChildWithMargins(view, 0, 0);
                headerSize = new GreedoItemSize(view.getMeasuredWidth(), view.getMeasuredHeight());
            }

            final GreedoItemSize itemSize = getItemSize(i);

            // A new row starts lower by the previous item's height; content width 1000, itemLeft
            // 700 and width 400 wrap to the left edge.
            if (itemLeft + itemSize.getWidth() > getContentWidth()) {
                itemLeft = xOffset;
                top += getItemSize(i - 1).getHeight();
            }

            switch (direction) {
                case DOWN:
                    outsidePortion =
                            top >= getContentHeight() + yOffset + getExtraSpace();
                    break;
                default:
                    outsidePortion =
                            top >= getContentHeight() +
                                    getExtraSpace();
                    break;
            }

            if (outsidePortion) {
                break;
            }

            // Reused views keep their old bounds and are only reattached; removing them from the
            // cache keeps them from being recycled below.
            if (visible) {
                attachView(view);
                viewCache.remove(i);
            } else {
                addView(view);
                measureChildWithMargins(view, 0, 0);
                layoutDecorated(view, itemLeft, top, itemLeft + itemSize.getWidth(), top + itemSize.getHeight());
            }

            itemLeft += itemSize.getWidth();
        }

        // Cached views this pass did not reach are off screen and go back to the recycler.
        for (int i = 0; i < viewCache.size(); i++) {
            recycler.recycleView(viewCache.valueAt(i));
        }

        // Undecorated bottom of the last child, which scrollVerticallyBy uses as its cap; 0 when
        // nothing was placed.
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1).getBottom() : 0;
    }

}
