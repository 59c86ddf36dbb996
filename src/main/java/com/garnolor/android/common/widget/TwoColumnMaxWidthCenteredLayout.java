package com.garnolor.android.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.garnolor.android.common_ui.R;

/**
 * Places children in two centered columns, left then right in each row. Every cell gets one
 * column's width and the tallest child's height.
 */
public class TwoColumnMaxWidthCenteredLayout extends ViewGroup {
    public int maximumWidth;
    public int spacing;
    public int verticalSpacing;
    public int rowHeight;
    public int columnWidth;

    public TwoColumnMaxWidthCenteredLayout(Context context) {
        super(context);
        initAttributes(context, null, 0, 0);
    }

    public TwoColumnMaxWidthCenteredLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0, 0);
    }

    public TwoColumnMaxWidthCenteredLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle, 0);
    }

    public void initAttributes(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TwoColumnMaxWidthCenteredLayout, defStyle, defStyleRes);
            // If the attribute is not set, the maximum is 0, which makes every column 0 pixels
            // wide.
            maximumWidth = a.getDimensionPixelSize(R.styleable.TwoColumnMaxWidthCenteredLayout_maximumWidth, 0);
            spacing = a.getDimensionPixelSize(R.styleable.TwoColumnMaxWidthCenteredLayout_spacing, 0);
            verticalSpacing = a.getDimensionPixelSize(R.styleable.TwoColumnMaxWidthCenteredLayout_vspacing, 0);
            a.recycle();
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();

        // Horizontal padding is ignored; the columns are centered on the full width.
        int y = getPaddingTop();

        final int centerX = getWidth() / 2;

        // An odd spacing rounds down, so a spacing of 5 leaves a gap of 4.
        final int halfSpacing = spacing / 2;

        for (int index = 0; index < count; index++) {
            final View child = getChildAt(index);

            // Subtract half the spacing before and after the center
            int x = centerX - columnWidth - halfSpacing;

            // Items with an odd index are in the right column
            boolean odd = (index % 2) != 0;
            // Example: with width 1000, column 400 and spacing 40, the left column starts at 80
            // and the right at 520.
            if (odd) {
                x = centerX + halfSpacing;
            }

            // Relies on the rowHeight and columnWidth stored by the last onMeasure.
            child.layout(x, y, x + columnWidth, y + rowHeight);

            // Items with an odd index close a row and increase the y value.
            if (odd) {
                y += rowHeight + verticalSpacing;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        // Column width is derived from an exact parent width, so any other mode throws.
        if (modeWidth != MeasureSpec.EXACTLY) {
            throw new RuntimeException("Width MUST be MATCH_PARENT");
        }

        // Example: with width 1000, spacing 40 and maximum 400, each column is 500 - 40 = 460,
        // limited to 400.
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);

        // Each item will get half the parent width.
        int columnWidth = parentWidth / 2;

        // Subtract spacing after calculations.
        columnWidth -= spacing;

        // Now we limit the width to the maximum width, if applicable
        columnWidth = Math.min(columnWidth, maximumWidth);

        //
        // We want to have the height of the tallest row to be the height of all rows.
        //

        // First pass: measure children to figure out the tallest row.
        int rowHeight = 0;
        // The first pass leaves the height unbounded, so each child reports its natural height.
        measureChildren(MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0/*whatever*/, MeasureSpec.UNSPECIFIED));

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }

        // Store the tallest row height and the column width for layout.
        this.rowHeight = rowHeight;
        this.columnWidth = columnWidth;

        // Second pass
        measureChildren(MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.EXACTLY));

        // If we're exact, we're done!
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            final int height = MeasureSpec.getSize(heightMeasureSpec);
            setMeasuredDimension(parentWidth, height);
            return;
        }

        int rows = getChildCount() / 2;
        // An odd child count adds a row for the last item, which sits alone in the left column.
        if (getChildCount() % 2 != 0) {
            rows += 1;
        }

        // Example: 5 children give 3 rows. With rowHeight 100, verticalSpacing 10 and no padding,
        // the height is 300 + 20 = 320.
        int newHeight = getPaddingTop() + getPaddingBottom() + rowHeight * rows + (verticalSpacing * Math.max(0, rows - 1));

        setMeasuredDimension(parentWidth, newHeight);
    }
}
