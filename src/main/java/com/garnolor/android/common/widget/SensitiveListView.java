/*
 * Detects horizontal swipes on a list and reports them to an OnListSwipeListener with a signed
 * velocity. touchPosition is supplied from outside through setTouchPosition. onInterceptTouchEvent
 * copies it into downPosition at ACTION_DOWN, and onTouchEvent compares the two at ACTION_UP to
 * decide whether a swipe happened. One VelocityTracker is shared by both touch methods: obtained
 * lazily, cleared between gestures and recycled on ACTION_CANCEL. Velocity is tracked only while a
 * listener is set, and every event still reaches ListView's own handling.
 */
package com.garnolor.android.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.widget.ListView;

public class SensitiveListView extends ListView {
    /**
     * Lazily obtained; null before the first gesture and again after ACTION_CANCEL recycles it.
     */
    public VelocityTracker velocityTracker;
    /**
     * Written only through setTouchPosition; the view never updates it from its own touch events.
     */
    public float touchPosition;
    public float downPosition;
    public OnListSwipeListener swipeListener;

    /**
     * Only this constructor assigns the fields explicitly; the XML constructors rely on the Java
     * defaults, which are the same null and 0 values.
     */
    public SensitiveListView(Context context) {
        super(context);
        velocityTracker = null;
        touchPosition = 0f;
        downPosition = 0f;
        swipeListener = null;
    }

    public SensitiveListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SensitiveListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setTouchPosition(float x) {
        touchPosition = x;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Start-of-gesture copy of the externally fed position; ACTION_UP treats any
            // difference from it as movement.
            downPosition = touchPosition;
            // A newly obtained tracker records the down event here; an existing one is only
            // emptied, and onTouchEvent's ACTION_DOWN then adds the event.
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(event);
            } else {
                velocityTracker.clear();
            }
        }

        return super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener no velocity is tracked and the event goes straight to ListView.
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
                        // Units of 1000 give pixels per second, clamped to plus or minus 1600.
                        velocityTracker.computeCurrentVelocity(1000, 1600);
                        final int index = event.getActionIndex();
                        final int pointerId = event.getPointerId(index);
                        float velocity = androidx.core.view.VelocityTrackerCompat.getXVelocity(velocityTracker, pointerId);

                        // Equal positions mean no movement, so a tap never calls the listener. The
                        // sign of the X velocity picks the callback, for example -900 calls
                        // onSwipeLeft(-900); when it is exactly 0, the position comparison picks
                        // the side and a full 1600 is reported instead.
                        if (touchPosition != downPosition) {
                            if (velocity > 0) {
                                swipeListener.onSwipeRight(velocity);
                            } else if (velocity < 0) {
                                swipeListener.onSwipeLeft(velocity);
                            } else if (touchPosition < downPosition) {
                                swipeListener.onSwipeRight(1600);
                            } else {
                                swipeListener.onSwipeLeft(-1600);
                            }
                        }
                        // Cleared rather than recycled, so the next gesture reuses the same
                        // tracker.
                        velocityTracker.clear();
                    }

                    break;

                case MotionEvent.ACTION_CANCEL:
                    if (velocityTracker != null) {
                        // Recycling hands the tracker back to the platform, so the field is nulled
                        // to force a fresh obtain on the next down.
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                    break;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Replaces any earlier listener; passing null turns swipe tracking off.
     */
    public void setOnSensitiveViewPagerSwipeListener(OnListSwipeListener listener) {
        this.swipeListener = listener;
    }

    /**
     * Receives swipe events with their velocity.
     */
    public interface OnListSwipeListener {
        void onSwipeLeft(float velocity);

        void onSwipeRight(float velocity);
    }
}
