/*
 * Computes rows lazily and caches them. Asking for any position computes whole rows up to it,
 * recording each item's size, each item's row and each row's first position. Rows are only added
 * in order from the last computed position, so the cache always covers a prefix of the items.
 * Changing the content width or span size drops the cache, since every size depends on both.
 */
package com.garnolor.android.hoteldetail.media.greedolayout;

import android.util.SparseArray;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits items into rows greedily: items join a row until, scaled to the content width, the row is
 * no taller than the span size; every item of a row gets that row's height.
 */
public class RowSizeCalculator {

    public interface AspectRatioProvider {
        double getAspectRatio(int position);
    }

    private final AspectRatioProvider aspectRatioProvider;
    private final SparseArray<GreedoItemSize> sizes = new SparseArray<>();
    private final SparseIntArray rowForPosition = new SparseIntArray();
    private final List<Integer> rowStarts = new ArrayList<>();
    private int contentWidth;
    private int spanSize;
    private int computedCount;

    public RowSizeCalculator(final AspectRatioProvider aspectRatioProvider) {
        this.aspectRatioProvider = aspectRatioProvider;
    }

    public void setContentWidth(final int contentWidth) {
        if (this.contentWidth != contentWidth) {
            this.contentWidth = contentWidth;
            reset();
        }
    }

    public void setSpanSize(final int spanSize) {
        if (this.spanSize != spanSize) {
            this.spanSize = spanSize;
            reset();
        }
    }

    public void reset() {
        sizes.clear();
        rowForPosition.clear();
        rowStarts.clear();
        computedCount = 0;
    }

    public int getExtraLayoutSpace() {
        return spanSize;
    }

    public GreedoItemSize getSizeForChildAtPosition(final int position) {
        computeUpToPosition(position);
        return sizes.get(position);
    }

    public int getRowForChildPosition(final int position) {
        computeUpToPosition(position);
        return rowForPosition.get(position);
    }

    public int getFirstChildPositionForRow(final int row) {
        while (rowStarts.size() <= row) {
            // Each pass computes exactly one more row, starting at the first uncomputed position.
            computeUpToPosition(computedCount);
        }
        return rowStarts.get(row);
    }

    public void computeUpToPosition(final int position) {
        while (computedCount <= position) {
            computeNextRow();
        }
    }

    private void computeNextRow() {
        final int first = computedCount;
        // A width or span of zero is raised to 1, which keeps the division and the loop bound
        // valid before the view is measured.
        final int width = Math.max(contentWidth, 1);
        final int maxHeight = Math.max(spanSize, 1);
        final List<Double> ratios = new ArrayList<>();
        double ratioSum = 0;
        int height;
        do {
            final double ratio = aspectRatioProvider.getAspectRatio(first + ratios.size());
            ratios.add(ratio);
            ratioSum += ratio;
            // Example with width 1000, span 300 and ratios 1.5, 1.0, 1.2: the height is 667, then
            // 400, then 271, which fits, so the row holds three items of height 271.
            height = (int) Math.ceil(width / ratioSum);
        } while (height > maxHeight);

        final int row = rowStarts.size();
        rowStarts.add(first);
        int usedWidth = 0;
        for (int i = 0; i < ratios.size(); i++) {
            final int itemWidth = i == ratios.size() - 1
                    ? width - usedWidth : (int) Math.round(ratios.get(i) * height);
            usedWidth += itemWidth;
            sizes.put(first + i, new GreedoItemSize(itemWidth, height));
            rowForPosition.put(first + i, row);
        }
        computedCount = first + ratios.size();
    }
}
