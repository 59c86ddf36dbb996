/*
 * Animates a view into place by sliding it up from the bottom of its parent while fading it in,
 * both over 450 ms. Every `Animator` method delegates to an `AnimatorSet` that is built only in
 * `setTarget`, so `setTarget` must be called with a view before any other method.
 * `FractionalTranslationYSetter` turns the animated fraction into a pixel offset from the parent's
 * current height on each frame.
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
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Keep;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;

public class BottomUpAppearAnimation extends Animator {
		/**
		 * Null until `setTarget` receives a non-null view.
		 */
		public Animator wrappedAnimator;

		@Override
		public void addListener(AnimatorListener listener) {
				wrappedAnimator.addListener(listener);
		}

		@Override
		public void addPauseListener(AnimatorPauseListener listener) {
				wrappedAnimator.addPauseListener(listener);
		}

		@Override
		public void cancel() {
				wrappedAnimator.cancel();
		}

		@Override
		public void end() {
				wrappedAnimator.end();
		}

		@Override
		public long getDuration() {
				return wrappedAnimator.getDuration();
		}

		@Override
		public TimeInterpolator getInterpolator() {
				return wrappedAnimator.getInterpolator();
		}

		@Override
		public ArrayList<AnimatorListener> getListeners() {
				return wrappedAnimator.getListeners();
		}

		@Override
		public long getStartDelay() {
				return wrappedAnimator.getStartDelay();
		}

		@Override
		@TargetApi(24)
		public long getTotalDuration() {
				return wrappedAnimator.getTotalDuration();
		}

		@Override
		public boolean isPaused() {
				return wrappedAnimator.isPaused();
		}

		@Override
		public boolean isRunning() {
				return wrappedAnimator.isRunning();
		}

		@Override
		public boolean isStarted() {
				return wrappedAnimator.isStarted();
		}

		@Override
		public void pause() {
				wrappedAnimator.pause();
		}

		@Override
		public void removeAllListeners() {
				wrappedAnimator.removeAllListeners();
		}

		@Override
		public void removeListener(AnimatorListener listener) {
				wrappedAnimator.removeListener(listener);
		}

		@Override
		public void removePauseListener(AnimatorPauseListener listener) {
				wrappedAnimator.removePauseListener(listener);
		}

		@Override
		public void resume() {
				wrappedAnimator.resume();
		}

		@Override
		public Animator setDuration(long duration) {
				// Returns the wrapped animator, not this wrapper.
				return wrappedAnimator.setDuration(duration);
		}

		@Override
		public void setInterpolator(TimeInterpolator timeInterpolator) {
				wrappedAnimator.setInterpolator(timeInterpolator);
		}

		@Override
		public void setStartDelay(long startDelay) {
				wrappedAnimator.setStartDelay(startDelay);
		}

		// builds the wrapped slide-up and fade-in animation for the target view
		@Override
		public void setTarget(Object target) {
				// A null target leaves `wrappedAnimator` unset, so later delegated calls would
				// fail.
				if (target == null) return;

				final View targetView = (View) target;

				final FractionalTranslationYSetter setter = new FractionalTranslationYSetter(targetView);
				targetView.setTag(setter);

				// `ObjectAnimator` finds `setTranslationYFraction` by reflection from the property
				// name. Going from 1 to 0 moves the view from the parent's bottom edge to its
				// laid-out position.
				ObjectAnimator animator1 = ObjectAnimator.ofFloat(setter, "translationYFraction", 1.0f, 0.0f);
				animator1.setDuration(450);
				animator1.setInterpolator(new DecelerateInterpolator(1.3f));
				animator1.addListener(new AnimatorListenerAdapter() {
						@Override
						public void onAnimationCancel(Animator animation) {
								// On cancel, the view snaps to its resting position instead of
								// staying partly offset.
								targetView.setTranslationY(0.0f);
						}

						@Override
						public void onAnimationEnd(Animator animation) {
								// The transient state flag is cleared when the animation ends.
								ViewCompat.setHasTransientState(targetView, false);
						}

						@Override
						public void onAnimationStart(Animator animation) {
								ViewCompat.setHasTransientState(targetView, true);
						}
				});
				ObjectAnimator animator2 = ObjectAnimator.ofFloat(targetView, "alpha", 0.0f, 1.0f);
				animator2.setDuration(450);
				animator2.addListener(new AnimatorListenerAdapter() {
						@Override
						public void onAnimationCancel(Animator animation) {
								targetView.setAlpha(1.0f);
						}

						@Override
						public void onAnimationEnd(Animator animation) {
								ViewCompat.setHasTransientState(targetView, false);
						}

						@Override
						public void onAnimationStart(Animator animation) {
								ViewCompat.setHasTransientState(targetView, true);
						}
				});
				final AnimatorSet animatorSet = new AnimatorSet();
				// Both animations start together, and each has the same 450 ms duration.
				animatorSet.play(animator1).with(animator2);
				wrappedAnimator = animatorSet;
				// Hides the view and pushes it 1000 px down before the start, so it does not flash
				// in place. The first frame replaces this offset with the value computed from the
				// fraction.
				targetView.setAlpha(0.0f);
				targetView.setTranslationY(1000.0f);
		}

		@Override
		public void setupEndValues() {
				wrappedAnimator.setupEndValues();
		}

		@Override
		public void setupStartValues() {
				wrappedAnimator.setupStartValues();
		}

		@Override
		public void start() {
				wrappedAnimator.start();
		}

		@Override
		public Animator clone() {
				// Returns a new wrapper with no target, so the caller must call `setTarget` again
				// on the clone.
				return new BottomUpAppearAnimation();
		}

		/**
		 * Translates the view by a fraction of the distance between its top and the parent's height.
		 */
		@Keep
		public static class FractionalTranslationYSetter {
				private final View view;

				public FractionalTranslationYSetter(final View view) {
						this.view = view;
				}

				@Keep
				public void setTranslationYFraction(float fraction) {
						// Without a parent, the call does nothing. For example, with a parent
						// height of 1000, a top of 200 and a fraction of 0.5, the offset is 0.5 ×
						// 800 = 400 px.
						ViewGroup parent = (ViewGroup) view.getParent();
						if (parent != null) {
								int parentHeight = parent.getMeasuredHeight();
								int position = view.getTop();
								view.setTranslationY(fraction * (parentHeight - position));
						}
				}

		}
}
