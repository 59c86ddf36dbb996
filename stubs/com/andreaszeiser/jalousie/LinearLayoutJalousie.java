// Stand-in for the Jalousie library's LinearLayoutJalousie (not served by Maven Central): a vertical
// LinearLayout whose height opens from 0 to its content height and back, collapsed until told otherwise.
package com.andreaszeiser.jalousie;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class LinearLayoutJalousie extends LinearLayout {
    public static final int ACTION_EXPAND = 1;
    public static final int ACTION_COLLAPSE = 2;
    private static final int DURATION = 300;

    private final List<JalousieListener> listeners = new ArrayList<>();
    private float openFraction;
    private boolean expanded;
    private ValueAnimator animator;

    public LinearLayoutJalousie(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public LinearLayoutJalousie(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addJalousieListener(JalousieListener listener) {
        listeners.add(listener);
    }

    /** Once an expansion ends, scrolls scrollView so that content's top (plus offset) shows. */
    public void addDefaultScrollToContentJalousieListener(final android.widget.ScrollView scrollView, final android.view.View content, final int offset) {
        addJalousieListener(new JalousieListener() {
            @Override
            public void onActionStart(int action, int duration) {
            }

            @Override
            public void onActionEnd(int action) {
                if (action == ACTION_EXPAND) {
                    scrollView.smoothScrollTo(0, content.getTop() + offset);
                }
            }
        });
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expandAtStartup(boolean expand) {
        if (expand) {
            expand(false);
        } else {
            collapse(false);
        }
    }

    public void expand() {
        expand(true);
    }

    public void expand(boolean animated) {
        run(ACTION_EXPAND, animated);
    }

    public void collapse() {
        collapse(true);
    }

    public void collapse(boolean animated) {
        run(ACTION_COLLAPSE, animated);
    }

    /** Measures the content again, e.g. after its rows changed size. */
    public void forceRelayout() {
        requestLayout();
    }

    private void run(final int action, boolean animated) {
        expanded = action == ACTION_EXPAND;
        final float target = expanded ? 1f : 0f;
        if (animator != null) {
            animator.cancel();
        }
        int duration = animated && openFraction != target ? DURATION : 0;
        for (JalousieListener listener : new ArrayList<>(listeners)) {
            listener.onActionStart(action, duration);
        }
        if (duration == 0) {
            setOpenFraction(target);
            end(action);
            return;
        }
        animator = ValueAnimator.ofFloat(openFraction, target).setDuration(duration);
        animator.addUpdateListener(a -> setOpenFraction((Float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    end(action);
                }
            }
        });
        animator.start();
    }

    private void end(int action) {
        for (JalousieListener listener : new ArrayList<>(listeners)) {
            listener.onActionEnd(action);
        }
    }

    private void setOpenFraction(float fraction) {
        openFraction = fraction;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (openFraction < 1f) {
            setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * openFraction));
        }
    }
}
