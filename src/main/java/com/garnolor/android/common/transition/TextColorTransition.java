/*
 * Transition that animates a TextView's text colour between scenes. For both the start and the end
 * scene it records one "textColor" value per TextView. That value is the view's own default text
 * colour if its top edge is above thresholdTop, and the fixed defaultColor otherwise.
 * createAnimator then interpolates between the two recorded colours with ArgbEvaluator and writes
 * each frame to the end-scene TextView.
 */
package com.garnolor.android.common.transition;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.transition.Transition;
import android.transition.TransitionValues;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TextColorTransition extends Transition {
    public final int defaultColor;
    public final int thresholdTop;

    public TextColorTransition(int defaultColor, int thresholdTop) {
        this.defaultColor = defaultColor;
        this.thresholdTop = thresholdTop;
    }

    /**
     * Views that are not TextViews get no value stored. Example with thresholdTop 150: a view
     * whose top is 40 records its real colour, and a view whose top is 300 records defaultColor.
     */
    public void captureTextColor(TransitionValues transitionValues) {
        if (!(transitionValues.view instanceof TextView)) return;
        final TextView textView = (TextView) transitionValues.view;
        final int transitionColor = isAboveThreshold(transitionValues.view)
                ? textView.getTextColors().getDefaultColor()
                : defaultColor;
        transitionValues.values.put("textColor", transitionColor);
    }

    public final boolean isAboveThreshold(View view) {
        // getTop() is relative to the parent view, not the screen, and is measured in pixels.
        return view.getTop() < thresholdTop;
    }

    @Nullable
    @Override
    public Animator createAnimator(@NonNull ViewGroup sceneRoot, TransitionValues startValues,
                                   TransitionValues endValues) {
        // A view that is present in only one scene has no pair to animate between.
        if (startValues == null || endValues == null) return null;

        final TextView textView = (TextView) endValues.view;
        final int startColor = (int) startValues.values.get("textColor");
        final int endColor = (int) endValues.values.get("textColor");

        // Equal colours need no animator; returning null tells the framework to skip this view.
        if (startColor == endColor) return null;

        final ValueAnimator textColorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
        textColorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                final Object animatedValue = animator.getAnimatedValue();
                if (animatedValue != null) {
                    int animatedColor = (int) animatedValue;
                    textView.setTextColor(animatedColor);
                }
            }
        });
        return textColorAnimator;
    }

    @Override
    public void captureEndValues(@NonNull TransitionValues transitionValues) {
        captureTextColor(transitionValues);
    }

    @Override
    public void captureStartValues(@NonNull TransitionValues transitionValues) {
        captureTextColor(transitionValues);
    }
}
