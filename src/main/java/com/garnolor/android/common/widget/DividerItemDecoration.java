/*
 * Draws a divider drawable between the children of a RecyclerView that uses a LinearLayoutManager,
 * and reserves room for it. getItemOffsets opens a gap before every item but the first. The gap is
 * the drawable's intrinsic height in vertical lists and its intrinsic width in horizontal ones.
 * onDraw paints the drawable into that gap, just before each visible child from the second on.
 * Both methods call getOrientation, which throws for any other layout manager, and a null divider
 * turns the decoration off in both.
 */
package com.garnolor.android.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

  /**
   * Null, whether from a theme without listDivider or from the caller, disables the decoration in
   * getItemOffsets and onDraw.
   */
  public Drawable divider;
  /**
   * Inset in pixels from the leading edge of each divider. It is added to the left bound in
   * vertical lists and to the top bound in horizontal ones. The attribute constructor leaves it at
   * 0.
   */
  public int offset;

  public DividerItemDecoration(Context context, AttributeSet attrs) {
    // Reads the theme's android:listDivider; the TypedArray is recycled at once so it goes back to
    // the pool.
    TypedArray styledAttributes = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.listDivider});
    divider = styledAttributes.getDrawable(0);
    styledAttributes.recycle();
  }

  public DividerItemDecoration(Drawable divider, int offset) {
    this.divider = divider;
    this.offset = offset;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    if (divider == null) {
      return;
    }
    // Views whose adapter position is below 1 get no space, in step with the drawing loop, which
    // skips child index 0.
    if (parent.getChildAdapterPosition(view) < 1) {
      return;
    }
    if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
      outRect.top = divider.getIntrinsicHeight();
    } else {
      outRect.left = divider.getIntrinsicWidth();
    }
  }

  @Override
  public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    if (divider == null) {
      super.onDraw(c, parent, state);
      return;
    }

    // Each orientation fixes only some of the bounds up front; the rest are set per child
    int left = 0;
    int right = 0;
    int top = 0;
    int bottom = 0;
    int size;
    int orientation = getOrientation(parent);
    int childCount = parent.getChildCount();

    if (orientation == LinearLayoutManager.VERTICAL) {
      size = divider.getIntrinsicHeight();
      left = parent.getPaddingLeft();
      right = parent.getWidth() - parent.getPaddingRight();

    } else { //horizontal
      size = divider.getIntrinsicWidth();
      top = parent.getPaddingTop();
      bottom = parent.getHeight() - parent.getPaddingBottom();
    }

    for (int i = 1; i < childCount; i++) {
      View child = parent.getChildAt(i);
      RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

      if (orientation == LinearLayoutManager.VERTICAL) {
        // The divider fills the gap getItemOffsets opened above this child and ends at the outer
        // edge of the child's top margin. For example, child top 200, margin 8 and size 2 give
        // bounds 190 to 192.
        top = child.getTop() - params.topMargin - size;
        bottom = top + size;
        divider.setBounds(left + offset, top, right, bottom);
      } else { //horizontal
        left = child.getLeft() - params.leftMargin - size;
        right = left + size;
        divider.setBounds(left, top + offset, right, bottom);
      }
      divider.draw(c);
    }
  }

  public final int getOrientation(RecyclerView parent) {
    if (parent.getLayoutManager() instanceof LinearLayoutManager) {
      LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
      return layoutManager.getOrientation();
    } else {
      throw new IllegalStateException("DividerItemDecoration can only be used with a LinearLayoutManager.");
    }
  }
}
