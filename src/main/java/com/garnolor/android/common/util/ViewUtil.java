package com.garnolor.android.common.util;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public final class ViewUtil {

    /**
     * Checks the perceived brightness of the color.
     *
     * @return returns true if the perceived brightness is at least 128, otherwise returns false.
     */
    public static boolean isColorDark(int color) {
        // Uses per-mille weights 299/587/114 for red/green/blue and ignores alpha. White gives
        // 255, pure red 76.2, pure green 149.7.
        double brightness = (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000.0;
        return brightness >= 128.0;
    }

    /**
     * Can be used to apply "slide in from top" and "slide out to top" animations on a {@link View}.
     *
     * @param viewGroup to apply the animation on
     * @param slideIn   {@code true} to slide the view in from the top,
     *                  {@code false} to slide it out to the top
     */
    public static void slideVertical(View viewGroup, boolean slideIn) {
        if (viewGroup == null)
            return;

        Animation animation;
        // Uses the current height, so an unmeasured view (height 0) shows no movement.
        if (slideIn)
            animation = new TranslateAnimation(
                    0,
                    0, -viewGroup.getHeight(),
                    0);
        else
            animation = new TranslateAnimation(
                    0,
                    0, 0,
                    -viewGroup.getHeight());
        // A view animation changes drawing only. After sliding out, the view reappears in place
        // unless its visibility or layout is changed separately.
        animation.setDuration(300);
        viewGroup.startAnimation(animation);
    }

    /**
     * Convenience method to round to int
     *
     * @param f The float value to round to int
     */
    public static int roundToInt(float f) {
        // Adding 0.5 and truncating toward zero rounds half up only for non-negative values: 2.5
        // becomes 3, but -2.5 becomes -2.
        return (int) (f + 0.5f);
    }

    /** Shows the view, or takes it out of the layout (GONE); a null view is ignored. */
    public static void setVisible(final View view, final boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
