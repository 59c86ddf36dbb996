/*
 * Runs a bottom bar in a CoordinatorLayout that, when a feature flag allows, slides away and back
 * with translation and alpha. It keeps a RecyclerView sibling's bottom padding at the bar height
 * while shown and zero while hidden. show and hide go through the attached Behavior, which
 * animates once it knows its RecyclerView and parent. Otherwise the request goes to
 * setPendingVisibility and is applied on the first measure; with the flag off or no
 * FeatureFlagger, only the plain visibility changes. The Behavior also hides the bar on upward
 * content scrolls and brings it back on downward ones when hideOnScroll is set.
 */
package com.garnolor.android.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.RecyclerView;

import com.garnolor.android.common.StyleableResources;
import com.garnolor.android.common.util.FeatureFlagger;

@CoordinatorLayout.DefaultBehavior(BottomBarLayout.Behavior.class)
public class BottomBarLayout extends LinearLayout {
    /**
     * Null until setFeatureFlagger; while null the animated path is off.
     */
    public FeatureFlagger featureFlagger;
    /**
     * True after the first onMeasure, from which getMeasuredHeight holds the bar's height.
     */
    public boolean measured;
    /**
     * -1 means nothing pending; otherwise GONE or VISIBLE waiting for the first measure.
     */
    public int pendingVisibility = -1;

    public BottomBarLayout(Context context) {
        super(context);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the state without animation: hidden means pushed down by its height, transparent and
     * zero content padding; shown means in place, opaque and padding equal to its height. The
     * layout params must be CoordinatorLayout.LayoutParams or the cast throws.
     */
    public void applyVisibilityState(int visibility) {
        if (!isFeatureEnabled()) {
            return;
        }
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) getLayoutParams();
        Behavior behavior = (Behavior) layoutParams.getBehavior();

        if (visibility == GONE) {
            if (null != behavior) {
                behavior.setContentPadding(0);
            }
            setTranslationY(getMeasuredHeight());
            setAlpha(0f);

        } else {
            if (null != behavior) {
                behavior.setContentPadding(getMeasuredHeight());
            }
            setTranslationY(0);
            setAlpha(1f);
        }
    }

    public final boolean isFeatureEnabled() {
        // Needs both a flagger and its flag.
        return null != featureFlagger && featureFlagger.isMeaningfulAnimationsEnabled();
    }

    public void hide() {
        if (isFeatureEnabled()) {
            Behavior behavior = (Behavior) ((CoordinatorLayout.LayoutParams) getLayoutParams()).getBehavior();
            if (null != behavior) {
                behavior.hide(this);
            } else {
                setPendingVisibility(GONE);
            }
        } else {
            setVisibility(GONE);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Applies only on the first measure; later requests go straight to applyVisibilityState.
        if (!measured && pendingVisibility != -1) {
            applyVisibilityState(pendingVisibility);
        }
        measured = true;
    }

    public void setFeatureFlagger(FeatureFlagger featureFlagger) {
        this.featureFlagger = featureFlagger;
    }

    public void setPendingVisibility(int visibility) {
        if (!measured) {
            // Before the first measure only the latest request is kept.
            pendingVisibility = visibility;
        } else {
            applyVisibilityState(visibility);
        }
    }

    public void show() {
        if (isFeatureEnabled()) {
            Behavior behavior = (Behavior) ((CoordinatorLayout.LayoutParams) getLayoutParams()).getBehavior();
            if (null != behavior) {
                behavior.show(this);
            } else {
                setPendingVisibility(VISIBLE);
            }
        } else {
            setVisibility(VISIBLE);
        }

    }

    /**
     * Records the RecyclerView sibling as dependentView and the parent from onLayoutChild; show
     * and hide animate only once both are known.
     */
    public static class Behavior extends CoordinatorLayout.Behavior<BottomBarLayout> {
        public static final Interpolator interpolator = new FastOutSlowInInterpolator();
        public View dependentView;
        /**
         * Defaults to true when built from attributes and stays false with the no-argument
         * constructor.
         */
        public boolean hideOnScroll;
        /**
         * True only while a slideOut runs; slideIn never sets it.
         */
        public boolean animating = false;
        public CoordinatorLayout parent;

        public Behavior() {

        }

        public Behavior(Context context, AttributeSet attrs) {
            super(context, attrs);
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableResources.BottomBarBehavior_Params);
            setHideOnScroll(a.getBoolean(StyleableResources.BottomBarBehavior_Params_behavior_hideOnScroll, true));
            a.recycle();
        }

        @Override
        public boolean layoutDependsOn(CoordinatorLayout parent, BottomBarLayout child, View dependency) {
            // Only RecyclerView siblings count as dependencies; the last one checked becomes
            // dependentView.
            if (dependency instanceof RecyclerView) {
                dependentView = dependency;
                initPaddingOnLayout(child);
                return true;
            } else {
                return false;
            }
        }

        @Override
        public boolean onDependentViewChanged(CoordinatorLayout parent, BottomBarLayout child, View layoutDirection) {
            // Returns false because the bar itself does not move; only the RecyclerView's padding
            // changes.
            initPaddingOnLayout(child);
            return false;
        }

        @Override
        public boolean onLayoutChild(
                CoordinatorLayout parent,
                BottomBarLayout child,
                int layoutDirection
        ) {
            this.parent = parent;
            return super.onLayoutChild(parent, child, layoutDirection);
        }

        /**
         * Initialize the padding on the layout pass.
         */
        public final void initPaddingOnLayout(BottomBarLayout child) {
            // Defers to the next global layout so measured height and translation are settled; the
            // listener removes itself after one run. Padding becomes the bar height when it rests
            // at translationY 0, otherwise 0.
            if (child.getVisibility() == View.GONE) {
                setContentPadding(0);
            } else {
                child.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        child.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        setContentPadding(child.getTranslationY() == 0 ? child.getMeasuredHeight() : 0);
                    }
                });
            }
        }

        @Override
        public void onNestedScroll(
                CoordinatorLayout parent,
                BottomBarLayout child,
                View target,
                int dxConsumed,
                int dyConsumed,
                int dxUnconsumed,
                int dyUnconsumed
        ) {
            super.onNestedScroll(parent, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
            if (hideOnScroll) {
                // Content moving up hides the bar only if it is in place and not already sliding
                // out; moving down reveals it whenever it is translated, even mid-slide.
                if (dyConsumed > 0 && !animating && child.getTranslationY() == 0) {
                    slideOut(child);
                } else if (dyConsumed < 0 && child.getTranslationY() != 0) {
                    slideIn(child);
                }
            }
        }

        @Override
        public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, BottomBarLayout child, View directTargetChild, View target, int nestedScrollAxes) {
            // Accepting vertical scrolls is what routes later scroll events to onNestedScroll.
            return (nestedScrollAxes == View.SCROLL_AXIS_VERTICAL) || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
        }

        /**
         * Sets only bottom padding; the other three sides are forced to 0.
         */
        public final void setContentPadding(int padding) {
            if (null != dependentView) {
                dependentView.setPadding(0, 0, 0, padding);
            }

        }

        public final void slideIn(final BottomBarLayout child) {
            // Padding is applied before the animation, so content makes room at once; no listener
            // is attached, so animating is unchanged.
            setContentPadding(child.getMeasuredHeight());
            ViewPropertyAnimator animation = child.animate();
            animation
                    .alpha(1)
                    .translationY(0)
                    .setInterpolator(interpolator);

        }

        public final void slideOut(final BottomBarLayout child) {
            // Padding drops at once so content extends under the bar as it leaves; withLayer draws
            // the bar through a hardware layer during the slide.
            setContentPadding(0);
            ViewCompat.animate(child)
                    .translationY(child.getMeasuredHeight())
                    .alpha(0)
                    .setInterpolator(interpolator)
                    .withLayer()
                    .setListener(new ViewPropertyAnimatorListener() {
                        @Override
                        public void onAnimationEnd(View view) {
                            animating = false;
                        }

                        @Override
                        public void onAnimationCancel(View view) {
                            animating = false;
                        }

                        @Override
                        public void onAnimationStart(View view) {
                            animating = true;
                        }
                    }).start();
        }

        public void hide(final BottomBarLayout view) {
            // Without a known RecyclerView and parent, the state is deferred to the first measure
            // or applied directly if already measured.
            if (null != this.dependentView && this.parent != null) {
                this.slideOut(view);
            } else {
                view.setPendingVisibility(GONE);
            }
        }

        public void show(final BottomBarLayout view) {
            if (null != this.dependentView && this.parent != null) {
                this.slideIn(view);
            } else {
                view.setPendingVisibility(VISIBLE);
            }
        }

        public final void setHideOnScroll(boolean hideOnScroll) {
            this.hideOnScroll = hideOnScroll;
        }
    }
}
