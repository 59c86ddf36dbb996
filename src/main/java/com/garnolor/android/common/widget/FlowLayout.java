/*
 * Lays children out left to right in rows, starting a new row when the next child would cross the
 * right padding edge, with fixed gaps between children and between rows. onMeasure measures each
 * child at its own wanted size and, unless the height is exact, runs the wrapping pass to find the
 * height. onLayout repeats that same pass to place the children.
 */
package com.garnolor.android.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.garnolor.android.common_ui.Styleables;

public class FlowLayout extends ViewGroup {

  public int horizontalSpacing;
  public int verticalSpacing;

  public FlowLayout(Context context) {
    super(context);
    readAttributes(context, null, 0, 0);
  }

  public FlowLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(context, attrs, 0, 0);
  }

  public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    readAttributes(context, attrs, defStyle, 0);
  }

  /**
   * Without an AttributeSet both spacings stay 0, and missing attributes also default to 0.
   */
  public void readAttributes(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
    if (attrs != null) {
      TypedArray a = context.obtainStyledAttributes(attrs, Styleables.FlowLayout, defStyle, defStyleRes);
      horizontalSpacing = a.getDimensionPixelSize(Styleables.FlowLayout_hspacing, 0);
      verticalSpacing = a.getDimensionPixelSize(Styleables.FlowLayout_vspacing, 0);
      a.recycle();
    }
  }

  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {
    final int count = getChildCount();
    final int width = r - l;
    int xpos = getPaddingLeft();
    int ypos = getPaddingTop();

    int rowHeight = 0;

    // A child that opens a row is placed even if it is wider than the room left, because the wrap
    // test only looks ahead at the next child. This test must stay in step with the one in
    // onMeasure, or the measured height won't match the rows laid out here.
    for (int i = 0; i < count; i++) {
      final View child = getChildAt(i);
      int childHeight = child.getMeasuredHeight();
      int childWidth = child.getMeasuredWidth();

      child.layout(xpos, ypos, xpos + childWidth, ypos + childHeight);

      rowHeight = Math.max(rowHeight, childHeight);

      xpos += childWidth + horizontalSpacing;

      final int nextChildIndex = i + 1;
      if (nextChildIndex < count) {
        View nextChild = getChildAt(nextChildIndex);
        int nextChildWidth = nextChild.getMeasuredWidth();
        // Example: width 300, no padding, spacing 10 and three children 100 wide. After the second
        // child xpos is 220, and 220 + 100 > 300, so the third child starts a new row.
        if (xpos + nextChildWidth > width - getPaddingRight()) {
          xpos = getPaddingLeft();
          ypos += rowHeight + verticalSpacing;
          rowHeight = 0;
        }
      }

    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    final int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
    // Rows wrap against the width given by the spec, so only an exact width is accepted;
    // wrap_content or an unbounded width throws.
    if (modeWidth != MeasureSpec.EXACTLY) {
      throw new RuntimeException("Width MUST be MATCH_PARENT");
    }

    final int width = MeasureSpec.getSize(widthMeasureSpec);

    // Let each child measure at its own desired size
    int childW = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    int childH = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    measureChildren(childW, childH);

    final int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(
        heightMeasureSpec)
        : -1;

    if (height == -1) {
      final int count = getChildCount();
      int xpos = getPaddingLeft();
      int ypos = getPaddingTop();
      int biggestHeight = 0;
      int previousRowHeight = 0;

      for (int i = 0; i < count; i++) {
        final View child = getChildAt(i);
        int childHeight = child.getMeasuredHeight();
        int childWidth = child.getMeasuredWidth();
        biggestHeight = Math.max(childHeight, biggestHeight);

        xpos += childWidth + horizontalSpacing;


        final int nextChildIndex = i + 1;
        if (nextChildIndex < count) {
          View nextChild = getChildAt(nextChildIndex);
          int nextChildWidth = nextChild.getMeasuredWidth();
          if (xpos + nextChildWidth > width - getPaddingRight()) {
            xpos = getPaddingLeft();
            ypos += biggestHeight + verticalSpacing;
            previousRowHeight = biggestHeight;
            biggestHeight = 0;
          }

        }

      }

      // ypos already counts every finished row plus its spacing, so only the last row's height and
      // the bottom padding are added. With no children the result is top plus bottom padding, and
      // if the last row's tallest child is 0 tall, the previous row's height is used instead.
      final int desiredHeight = ypos + (biggestHeight > 0 ? biggestHeight : previousRowHeight) + getPaddingBottom();
      setMeasuredDimension(width, desiredHeight);

    } else {
      setMeasuredDimension(width, height);
    }
  }
}
