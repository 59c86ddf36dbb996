/*
 * Animation listener used by the slide-down exit. At the end of the slide it sets the view to
 * GONE, and it forwards every start, repeat and end event to an optional caller listener.
 */
package com.garnolor.android.map;

import android.view.View;
import android.view.animation.Animation;

public final class SlideOutDownListener extends AnimationEndListener {

    public final View view;

    public final Animation.AnimationListener listener;

    public SlideOutDownListener(final View view, final Animation.AnimationListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        // The view is hidden before the caller is told, so the caller's end callback already sees
        // it GONE.
        view.setVisibility(View.GONE);
        if (listener != null) {
            listener.onAnimationEnd(animation);
        }
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
        // A null caller listener simply means the event is not forwarded.
        if (listener != null) {
            listener.onAnimationRepeat(animation);
        }
    }

    @Override
    public void onAnimationStart(final Animation animation) {
        if (listener != null) {
            listener.onAnimationStart(animation);
        }
    }
}
