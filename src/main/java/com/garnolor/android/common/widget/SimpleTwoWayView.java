/*
 * Lets a TwoWayView take a drag away from its children once the movement runs mainly along its own
 * scrolling axis.
 */
package com.garnolor.android.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import org.lucasr.twowayview.TwoWayView;

public class SimpleTwoWayView extends TwoWayView {
    public float downX;
    public float downY;

    public SimpleTwoWayView(Context context) {
        super(context);
    }

    public SimpleTwoWayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleTwoWayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Start point of the gesture; each later MOVE is measured from here.
                downX = ev.getX();
                downY = ev.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                float absDeltaX = Math.abs(downX - ev.getX());
                float absDeltaY = Math.abs(downY - ev.getY());

                // Example: horizontal view, down at (10,10), move to (40,20): |dx| 30 beats |dy|
                // 10, so the gesture is intercepted and ancestors are told not to intercept it.
                // Equal deltas never intercept here and fall through to TwoWayView.
                if (getOrientation().equals(Orientation.HORIZONTAL)) {
                    if (absDeltaX > absDeltaY) {
                        requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                } else {
                    if (absDeltaY > absDeltaX) {
                        requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                }

                break;
        }

        return super.onInterceptTouchEvent(ev);
    }
}
