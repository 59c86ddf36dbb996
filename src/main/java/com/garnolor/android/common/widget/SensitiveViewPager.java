/*
 * Wraps ViewPager so that touch paging can be switched on and off and finished horizontal swipes
 * are reported to an OnPagerSwipeListener. onScrollChanged keeps scrollX current,
 * onInterceptTouchEvent copies it into downScrollX at ACTION_DOWN, and onTouchEvent compares the
 * two at ACTION_UP together with the X velocity from a shared VelocityTracker. touchEnabled starts
 * false, so setTouchEnabled(true) must be called before the pager pages by touch; swipe detection
 * itself runs whenever a listener is set. The constructors call injectDependencies.
 */
package com.garnolor.android.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import androidx.viewpager.widget.ViewPager;

import com.garnolor.android.common.dependencyinjection.AppDependencyRoot;
import com.garnolor.android.common.dependencyinjection.injection.AndroidInjection;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.util.Logger;

public class SensitiveViewPager extends ViewPager {
    public static final String TAG = SensitiveViewPager.class.getSimpleName();

    /**
     * Never assigned in this class's code; only the ACTION_CANCEL failure path reads it.
     */
    public CustomWarningReporter warningTracker;

    public VelocityTracker velocityTracker;
    public OnPagerSwipeListener swipeListener;
    /**
     * Latest horizontal scroll offset, kept current by onScrollChanged.
     */
    public int scrollX;
    public int downScrollX;
    /**
     * False after construction, so both intercept and touch handling return false until
     * setTouchEnabled(true).
     */
    public boolean touchEnabled;

    public SensitiveViewPager(Context context) {
        super(context);
        this.velocityTracker = null;
        this.swipeListener = null;
        this.scrollX = 0;
        this.downScrollX = 0;
        this.touchEnabled = false;
        injectDependencies();
    }

    public SensitiveViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.velocityTracker = null;
        this.swipeListener = null;
        this.scrollX = 0;

        this.downScrollX = 0;
        this.touchEnabled = false;
        injectDependencies();
    }

    public final void injectDependencies() {
        AndroidInjection.injectView(this, AppDependencyRoot.AppDependencyRootProvider.getInstance());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Recorded even while touch is disabled, so the baseline follows every gesture start.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downScrollX = scrollX;
        }
        if (touchEnabled) {
            // An IllegalArgumentException from ViewPager's intercept is logged at verbose level
            // and treated as not intercepting.
            try {
                return super.onInterceptTouchEvent(event);
            } catch (IllegalArgumentException ex) {
                Logger.logVerbose(TAG, ex.toString());
                return false;
            }
        }
        return false;
    }

    @Override
    public void onScrollChanged(int x, int y, int ox, int oy) {
        super.onScrollChanged(x, y, ox, oy);
        this.scrollX = x;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener no velocity is tracked; only the touchEnabled gate at the end
        // applies.
        if (swipeListener != null) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    if (velocityTracker == null) {
                        velocityTracker = VelocityTracker.obtain();
                    } else {
                        velocityTracker.clear();
                    }
                    velocityTracker.addMovement(event);
                    break;

                case MotionEvent.ACTION_MOVE:
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(event);
                    }

                    break;

                case MotionEvent.ACTION_UP:
                    if (velocityTracker == null) {
                        velocityTracker = VelocityTracker.obtain();
                    } else {
                        // Pixels per second, clamped to plus or minus 1600; a fling at 2500 px/s
                        // to the left reports -1600.
                        velocityTracker.computeCurrentVelocity(1000, 1600);
                        final int index = event.getActionIndex();
                        final int pointerId = event.getPointerId(index);
                        float velocity = androidx.core.view.VelocityTrackerCompat.getXVelocity(velocityTracker, pointerId);

                        // An unchanged scroll offset means the page did not move, so nothing is
                        // reported. Otherwise the velocity sign picks the callback; a velocity of
                        // exactly 0 falls back to comparing offsets and reports the full 1600.
                        if (scrollX != downScrollX) {
                            if (velocity > 0) {
                                swipeListener.onSwipeRight(velocity);
                            } else if (velocity < 0) {
                                swipeListener.onSwipeLeft(velocity);
                            } else if (scrollX < downScrollX) {
                                swipeListener.onSwipeRight(1600);
                            } else {
                                swipeListener.onSwipeLeft(-1600);
                            }
                        }
                        velocityTracker.clear();
                    }

                    break;

                case MotionEvent.ACTION_CANCEL:
                    if (velocityTracker != null) {
                        // If recycle throws IllegalStateException, the field keeps the old tracker
                        // and the failure is reported and logged instead of propagating.
                        try {
                            velocityTracker.recycle();
                            velocityTracker = null;
                        } catch (IllegalStateException ex) {
                            warningTracker.sendShortWarning("VelocityTracker.recycle() call failed in SensitiveViewPager", ex.getMessage());
                            Logger.logErrorThrowable(TAG, "VelocityTracker.recycle() call in SensitiveViewPager", ex);
                        }
                    }
                    break;
            }
        }
        // Swipe tracking above runs even when touch is disabled; short-circuit evaluation means
        // ViewPager sees the event only when touchEnabled is true.
        return touchEnabled && super.onTouchEvent(event);
    }

    public void setOnSensitiveViewPagerSwipeListener(OnPagerSwipeListener listener) {
        this.swipeListener = listener;
    }

    /**
     * Gate read by both onInterceptTouchEvent and onTouchEvent.
     */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        super.onPageScrolled(position, offset, offsetPixels);
    }

    /**
     * Receives swipe events with their velocity.
     */
    public interface OnPagerSwipeListener {
        void onSwipeLeft(float velocity);
        void onSwipeRight(float velocity);
    }
}
