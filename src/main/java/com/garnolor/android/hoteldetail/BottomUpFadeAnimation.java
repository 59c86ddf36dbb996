/*
 * Staggered entrance animation for one view. Once setTarget receives the view, the view is hidden
 * and a set plays a decelerating upward slide together with an accelerating fade-in, each lasting
 * 400 ms. The start delay grows with the view's index in its parent, so siblings appear one after
 * another. The other Animator methods forward to the set built in setTarget, so setTarget must
 * first be called with a non-null view, since the set is null until then.
 */
package com.garnolor.android.hoteldetail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.annotation.TargetApi;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Keep;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;

public class BottomUpFadeAnimation extends Animator {

    /**
     * Replaced on each setTarget call, so listeners added to an earlier set do not carry over to
     * the new one.
     */
    public Animator animatorSet;

    /**
     * Stagger delay in milliseconds, 95 per child index: a view at index 3 gets 285 ms, a view
     * without a parent gets 0.
     */
    public long delay = 0;

    public BottomUpFadeAnimation() {
    }

    @Override
    public void addListener(AnimatorListener animatorListener) {
        animatorSet.addListener(animatorListener);
    }

    @Override
    public void addPauseListener(AnimatorPauseListener animatorPauseListener) {
        animatorSet.addPauseListener(animatorPauseListener);
    }

    @Override
    public void cancel() {
        animatorSet.cancel();
    }

    @Override
    public Animator clone() {
        // Returns a new, unconfigured instance instead of copying the set, so the copy needs its
        // own setTarget call before use.
        return new BottomUpFadeAnimation();
    }

    @Override
    public void end() {
        animatorSet.end();
    }

    @Override
    public long getDuration() {
        return 400;
    }

    @Override
    public TimeInterpolator getInterpolator() {
        return animatorSet.getInterpolator();
    }

    @Override
    public ArrayList<AnimatorListener> getListeners() {
        return animatorSet.getListeners();
    }

    @Override
    public long getStartDelay() {
        return delay;
    }

    @TargetApi(24)
    @Override
    public long getTotalDuration() {
        return animatorSet.getTotalDuration();
    }

    @Override
    public boolean isPaused() {
        return animatorSet.isPaused();
    }

    @Override
    public boolean isRunning() {
        return animatorSet.isRunning();
    }

    @Override
    public boolean isStarted() {
        return animatorSet.isStarted();
    }

    @Override
    public void pause() {
        animatorSet.pause();
    }

    @Override
    public void removeAllListeners() {
        animatorSet.removeAllListeners();
    }

    @Override
    public void removeListener(AnimatorListener animatorListener) {
        animatorSet.removeListener(animatorListener);
    }

    @Override
    public void removePauseListener(AnimatorPauseListener animatorPauseListener) {
        animatorSet.removePauseListener(animatorPauseListener);
    }

    @Override
    public void resume() {
        animatorSet.resume();
    }

    @Override
    public Animator setDuration(long duration) {
        // The passed duration is not used; the set always gets 400 ms, matching getDuration and
        // both child animators.
        return animatorSet.setDuration(400L);
    }

    @Override
    public void setInterpolator(TimeInterpolator timeInterpolator) {
        animatorSet.setInterpolator(timeInterpolator);
    }

    @Override
    public void setStartDelay(long startDelay) {
        // Applies the position-based delay from setTarget rather than the passed value.
        animatorSet.setStartDelay(delay);
    }

    @Override
    public void setTarget(Object target) {
        if (target == null) {
            return;
        }

        // The target is cast to View, and its parent, if any, to ViewGroup, so other types throw
        // ClassCastException.
        final View view = (View) target;
        final ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            final int position = parent.indexOfChild(view);
            delay = 95 * position;
        } else {
            delay = 0;
        }

        final FractionalTranslationYSetter fractionalTranslationYSetter = new FractionalTranslationYSetter(view);
        view.setTag(fractionalTranslationYSetter);

        // Animates the fraction from 0.06 to 0. With a parent measured 1000 px tall and a view top
        // of 200, the view starts 72 px low and settles at its layout position.
        final Animator yAnimator = ObjectAnimator.ofFloat(fractionalTranslationYSetter, "translationYFraction", 0.06f, 0.0f)
                .setDuration(400L);
        yAnimator.setInterpolator(new DecelerateInterpolator());
        yAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Transient state is held for each child animator's run, so adapter-backed parents
                // keep this view instead of recycling it mid-animation.
                ViewCompat.setHasTransientState(view, false);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                ViewCompat.setHasTransientState(view, true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // On cancel the translation snaps to 0 here and the alpha to 1 below, so a
                // cancelled view is not left shifted or invisible.
                view.setTranslationY(0.0f);
            }
        });

        // Alpha goes 0, then 0.2, then 1. With the accelerating interpolator the view stays faint
        // early and brightens near the end.
        final Animator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 0.2f, 1.0f)
                .setDuration(400L);
        alphaAnimator.setInterpolator(new AccelerateInterpolator());
        alphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ViewCompat.setHasTransientState(view, false);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                ViewCompat.setHasTransientState(view, true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                view.setAlpha(1.0f);
            }
        });

        final AnimatorSet animationSet = new AnimatorSet();
        animationSet.play(yAnimator).with(alphaAnimator);
        animatorSet = animationSet;

        // The view is hidden and offset at once so it does not flash in place before start; the
        // first frame of the fraction animator overwrites the 50 px offset.
        view.setAlpha(0f);
        view.setTranslationY(50f);
    }

    @Override
    public void setupEndValues() {
        animatorSet.setupEndValues();
    }

    @Override
    public void setupStartValues() {
        animatorSet.setupStartValues();
    }

    @Override
    public void start() {
        animatorSet.start();
    }

    /**
     * Animation target that turns a fraction into a Y translation relative to the parent's height.
     */
    @Keep
    public static class FractionalTranslationYSetter {
        private final View view;

        public FractionalTranslationYSetter(View v) {
            this.view = v;
        }

        @Keep
        public void setTranslationYFraction(float value) {
            int height = 6000;
            final ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                // Parent height plus the view's own top, so lower views start further down;
                // without a parent the fallback 6000 gives 360 px at fraction 0.06.
                height = parent.getMeasuredHeight() + view.getTop();
            }

            view.setTranslationY(height * value);
        }
    }
}
