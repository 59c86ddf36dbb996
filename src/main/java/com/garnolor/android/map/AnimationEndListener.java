package com.garnolor.android.map;

import android.view.animation.Animation;

/**
 * An animation listener for the end only: start and repeat do nothing unless overridden.
 */
public abstract class AnimationEndListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(final Animation animation) {
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
    }
}
