/*
 * Slides a view vertically by its own height over 300 ms with a TranslateAnimation. The two
 * slide-out methods start only when the view is not GONE and has no running animation. They wrap
 * the caller's listener in a listener that sets the view to GONE when the slide ends. The two
 * slide-in methods first make the view VISIBLE, then animate it from one height away back to its
 * resting place, passing the caller's listener straight to the animation. The simple variants pass
 * a null listener.
 */
package com.garnolor.android.map;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

public final class AnimationSlider {

    /**
     * Duration in milliseconds, shared by all four slides.
     */
    public static final int DURATION_ANIMATION = 300;

    public final void slideOutDown(final View view, final Animation.AnimationListener al) {
        // Skips the call when the view is already hidden or a slide is still running, so repeated
        // calls do not restart it midway.
        if (view != null && view.getVisibility() != View.GONE
                && (view.getAnimation() == null || view.getAnimation().hasEnded())) {
            // Y offset goes from 0 to +height, so a view 120 px tall ends 120 px lower than where
            // it is laid out.
            final TranslateAnimation animation = new TranslateAnimation(0, 0, 0, view.getHeight());
            // A view animation does not move the view's layout position, so the view would
            // reappear at its old spot once the slide ends; the wrapper sets it to GONE at that
            // point.
            animation.setAnimationListener(new SlideOutDownListener(view, al));
            animation.setDuration(DURATION_ANIMATION);
            animation.setInterpolator(new DecelerateInterpolator());
            view.startAnimation(animation);
        }
    }

    public final void slideOutUp(final View view, final Animation.AnimationListener al) {
        if (view != null && view.getVisibility() != View.GONE
                && (view.getAnimation() == null || view.getAnimation().hasEnded())) {
            // Negative height moves the view up by its full height instead of down.
            final TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -view.getHeight());
            animation.setAnimationListener(new SlideOutUpListener(view, al));
            animation.setDuration(DURATION_ANIMATION);
            animation.setInterpolator(new DecelerateInterpolator());
            view.startAnimation(animation);
        }
    }

    public final void slideInFromTop(final View view, final Animation.AnimationListener al) {
        if (view != null) {
            // The view is made visible before the slide so that it is drawn while it moves in; if
            // it has never been laid out, getHeight() is 0 and the slide covers no distance.
            view.setVisibility(View.VISIBLE);
            // Starts one full height above the resting position and ends at offset 0.
            final TranslateAnimation animation = new TranslateAnimation(0, 0, -view.getHeight(), 0);
            animation.setDuration(DURATION_ANIMATION);
            animation.setInterpolator(new AccelerateInterpolator());
            animation.setAnimationListener(al);
            view.startAnimation(animation);
        }
    }

    public final void slideInFromBottom(final View view, final Animation.AnimationListener al) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            // Starts one full height below the resting position and ends at offset 0.
            final TranslateAnimation animation = new TranslateAnimation(0, 0, view.getHeight(), 0);
            animation.setAnimationListener(al);
            animation.setDuration(DURATION_ANIMATION);
            animation.setInterpolator(new AccelerateInterpolator());
            view.startAnimation(animation);
        }
    }

    /** A simple slide out up animation, which sets the view to GONE when finished. */
    public final void slideOutUpSimple(final View view) {
        // The wrapper listener checks for null, so hiding the view still happens with no caller
        // listener.
        slideOutUp(view, null);
    }

    /** A simple slide in from top animation. */
    public final void slideInFromTopSimple(final View view) {
        // A null listener is handed straight to the animation.
        slideInFromTop(view, null);
    }
}
