package com.garnolor.android.common.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Scroll view that tells whether a position can be scrolled to the top and animates a scroll
 * with an action at its end.
 */
public class ObservableScrollView extends ScrollView {

    private static final long SCROLL_DURATION_MS = 300;

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** True when the content is tall enough for y to become the top of the visible area. */
    public boolean canScrollTo(int y) {
        if (getChildCount() == 0) {
            return y == 0;
        }
        int maxScroll = getChildAt(0).getHeight() - (getHeight() - getPaddingTop() - getPaddingBottom());
        return y <= Math.max(0, maxScroll);
    }

    public void animateScrollTo(int x, int y, Runnable endAction) {
        ObjectAnimator animator = ObjectAnimator.ofInt(this, "scrollY", getScrollY(), y);
        setScrollX(x);
        animator.setDuration(SCROLL_DURATION_MS);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                endAction.run();
            }
        });
        animator.start();
    }
}
