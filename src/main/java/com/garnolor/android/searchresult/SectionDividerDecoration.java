/*
 * Draws a line at the top of each visible list item whose adapter position is past
 * sectionStartPosition. The line is 2dp blue when that item's position is in dividerPositions or
 * the previously drawn child's position was. Otherwise it is 1dp grey. The divider positions are
 * copied at construction, so later changes to the caller's list have no effect.
 */
package com.garnolor.android.searchresult;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garnolor.enterprise.R;

import java.util.ArrayList;

public class SectionDividerDecoration extends RecyclerView.ItemDecoration {
  public final ArrayList<Integer> dividerPositions;
  public final Paint greyPaint;
  public final Paint bluePaint;
  /**
   * Items at or before this adapter position get no line.
   */
  public final int sectionStartPosition;

  public SectionDividerDecoration(Context context, ArrayList<Integer> dividerPositions, int startPosition) {
    int greyColor = ContextCompat.getColor(context, R.color.bright_grey);
    int blueColor = ContextCompat.getColor(context, R.color.hrs_blue);

    greyPaint = new Paint();
    greyPaint.setColor(greyColor);
    greyPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics()));

    bluePaint = new Paint();
    bluePaint.setColor(blueColor);
    bluePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics()));

    sectionStartPosition = startPosition;
    this.dividerPositions = new ArrayList<>(dividerPositions);
  }

  @Override
  public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    final int childCount = parent.getChildCount();
    // Carries the divider status of the previous visible child; the first visible child starts
    // with false.
    boolean isDividerBefore = false;
    for (int i = 0; i < childCount; i++) {
      View child = parent.getChildAt(i);
      int adapterPosition = parent.getChildAdapterPosition(child);
      boolean isDividerAfter = dividerPositions.contains(adapterPosition);
      // Example with start 2 and dividers {5}: item 2 gets no line, item 4 grey, item 5 blue, and
      // item 6 blue because item 5 came just before it.
      if (adapterPosition > sectionStartPosition) {
        if (isDividerAfter || isDividerBefore) {
          // draw blue line if there is a divider before or after
          c.drawLine(child.getLeft(), child.getTop(), child.getRight(), child.getTop(), bluePaint);
        } else {
          c.drawLine(child.getLeft(), child.getTop(), child.getRight(), child.getTop(), greyPaint);
        }
      }
      isDividerBefore = isDividerAfter;
    }
  }
}
