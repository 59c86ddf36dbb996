/*
 * Rewrites the consumed flag of a nested fling before AppBarLayout.Behavior handles it, but only
 * when the fling comes from a ScrollingView such as a RecyclerView; other targets pass through
 * unchanged.
 */
package com.garnolor.android.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ScrollingView;

import com.google.android.material.appbar.AppBarLayout;

public class FlingBehavior extends AppBarLayout.Behavior {
  public FlingBehavior() {
  }

  public FlingBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onNestedFling(
          CoordinatorLayout coordinatorLayout,
          AppBarLayout child,
          View target,
          float velocityX,
          float velocityY,
          boolean consumed) {

    if (target instanceof ScrollingView) {

      final ScrollingView recyclerView = (ScrollingView) target;


      // True unless the fling goes upward (velocityY at or below 0) while the content already sits
      // at its top. For example, velocityY -800 at scroll offset 0 gives false, and the same fling
      // at offset 120 gives true.
      final boolean shouldFling =
              velocityY > 0.0f
                      || recyclerView.computeVerticalScrollOffset() > 0;

      return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, shouldFling);
    }
    return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
  }
}
