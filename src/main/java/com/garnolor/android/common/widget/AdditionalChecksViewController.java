package com.garnolor.android.common.widget;

import android.view.MotionEvent;
import android.view.View;

/**
 * Watches touches on a view and reports, for each touch event after the first, the direction of
 * the finger's path from where it went down, in degrees (0 = right, 90 = up, 180 = left, 270 = down).
 */
public class AdditionalChecksViewController implements View.OnTouchListener {

    public interface MotionListener {
        void onMotionAngle(MotionEvent event, double angle);
    }

    private MotionListener motionListener;
    private float downX;
    private float downY;

    public AdditionalChecksViewController(View view) {
        view.setOnTouchListener(this);
    }

    public void setMotionListener(MotionListener motionListener) {
        this.motionListener = motionListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return true;
        }
        if (motionListener != null) {
            double angle = Math.toDegrees(Math.atan2(downY - event.getY(), event.getX() - downX));
            motionListener.onMotionAngle(event, angle < 0 ? angle + 360 : angle);
        }
        return false;
    }
}
