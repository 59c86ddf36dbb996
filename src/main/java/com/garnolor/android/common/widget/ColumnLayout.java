/*
 * Arranges children left to right in a fixed number of equal-width columns, starting a new row
 * after each full set of columns. Each row is as tall as its tallest child. onMeasure requires an
 * exact width, measures each child at most one column wide and, unless the height is exact, adds
 * up the row heights. onLayout repeats the same row walk to place the children. The column count
 * comes from the columns attribute and defaults to 1.
 */
package com.garnolor.android.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.garnolor.android.common_ui.Styleables;

/**
 * Simple column layout.
 */
public class ColumnLayout extends ViewGroup {

    /**
     * Kept at 1 when no attributes are given or the attribute is absent.
     */
    public int columns = 1;

    public ColumnLayout(Context context) {
        super(context);
        applyAttributes(context, null, 0, 0);
    }

    public ColumnLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs, 0, 0);
    }

    public ColumnLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(context, attrs, defStyle, 0);
    }

    public void applyAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        if (attrs != null) {
            final TypedArray styledAttributes = context.obtainStyledAttributes(attrs, Styleables.ColumnLayout, defStyleAttr, defStyleRes);
            columns = styledAttributes.getInt(Styleables.ColumnLayout_columns, columns);
            styledAttributes.recycle();
        }
    }

    @Override
    public void onLayout(boolean hasChanged, int l, int t, int r, int b) {
        final int rows = getChildCount();

        // Integer division drops the remainder: 100 px over 3 columns gives 33 each, leaving 1 px
        // at the right.
        final int width = (r - l - getPaddingLeft() - getPaddingRight());
        final int widthItem = width / columns;

        int top = getPaddingTop();
        int maxNeededHeight = 0;
        int c = 0;
        for(int i = 0;i< rows;++i) {
            final View column = getChildAt(i);
            final int colHeight = column.getMeasuredHeight();
            // Each child spans exactly one column width, whatever its measured width, and its own
            // measured height from the row's top.
            column.layout(getPaddingLeft() + widthItem * c, top,
                    getPaddingLeft() + widthItem * c + widthItem, top + colHeight);
            maxNeededHeight = Math.max(maxNeededHeight, colHeight);
            ++c;

            // After a full row, top advances by that row's tallest child and the row maximum
            // resets.
            if(c == columns) {
                c = 0;
                top += maxNeededHeight;
                maxNeededHeight = 0;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Column widths derive from the width spec, so only an exact width is accepted.
        if(MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            throw new RuntimeException("Width MUST be MATCH_PARENT");
        }

        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int widthColumns = width / columns;

        // Children are limited to one column in width and left free in height.
        measureChildren(
                MeasureSpec.makeMeasureSpec(widthColumns, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        );

        if(MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            // we don't compute ourselves
            setMeasuredDimension(width, MeasureSpec.getSize(heightMeasureSpec));
        } else {
            // We compute
            final int rows = getChildCount();

            int c = 0;
            int top = getPaddingTop();

            int maxNeededHeight = 0;
            int beforeRowHeight = 0;
            for(int i = 0;i < rows;++i) {
                final View column = getChildAt(i);
                final int height = column.getMeasuredHeight();
                maxNeededHeight = Math.max(maxNeededHeight, height);

                ++c;

                if(c == columns) {
                    c = 0;
                    // The last row's height is not added inside the loop; it is added once after
                    // it. Example: 2 columns with heights 10, 20, 30, 5 give 20 in the loop plus
                    // 30 after it, so the height is top padding + 50.
                    if(i != rows - 1) {
                        beforeRowHeight = maxNeededHeight;
                        top += maxNeededHeight;
                        maxNeededHeight = 0;
                    }
                }
            }

            // If the final row measured zero tall, the previous full row's height is used instead;
            // with no children both values are 0 and the height is just the top padding.
            if(maxNeededHeight <= 0) {
                maxNeededHeight = beforeRowHeight;
            }

            top += maxNeededHeight;
            setMeasuredDimension(width, top);
        }
    }

}
