package com.garnolor.android.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Stops a fling of the nested scrolling target once the AppBarLayout is fully expanded or fully collapsed.
 */
public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {

  public FixAppBarLayoutBehavior() {
    super();
  }

  public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * super runs first, so fixOverscroll checks the app bar state this scroll step leaves behind.
   */
  @Override
  public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
    super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    fixOverscroll(dy, child, target, type);
  }

  /**
   * Only the part of the scroll the target did not consume is checked here.
   */
  @Override
  public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
    super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
    fixOverscroll(dyUnconsumed, child, target, type);
  }

  /**
   * Touch scrolls are left untouched. dy is negative for upward scrolling, positive for downward.
   */
  public final void fixOverscroll(int dy, AppBarLayout child, View target, int type) {
    // Only non-touch (fling) scrolling is stopped
    if (type == ViewCompat.TYPE_NON_TOUCH) {
      int offset = getTopAndBottomOffset();
      // Scrolling up while fully expanded, or down while fully collapsed: stop the target's fling
      if ((dy < 0 && offset == 0)
              || (dy > 0 && offset == -child.getTotalScrollRange())) {
        ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
      }
    }
  }
}
