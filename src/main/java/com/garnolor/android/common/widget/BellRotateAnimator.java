package com.garnolor.android.common.widget;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Swings a view like a bell when the pager or list is swiped: the swing is as wide as the swipe is fast
 * (1600 px/s, the pager's cap, gives 30 degrees) and dies down back to rest. The listener is told
 * when a swing reaches the angle at which the bell sounds.
 */
public class BellRotateAnimator implements SensitiveViewPager.OnPagerSwipeListener, SensitiveListView.OnListSwipeListener {

    private static final float MAX_VELOCITY = 1600f;
    private static final float MAX_ANGLE = 30f;
    private static final float SOUND_ANGLE = 15f;
    private static final long DURATION_MS = 900;

    public interface AnimationListener {
        void onBellSoundAngleReached();
    }

    public interface OnBellSoundAngleReachedListener extends AnimationListener {
    }

    private final View view;
    private AnimationListener listener;

    public BellRotateAnimator(View view) {
        this.view = view;
    }

    public void setAnimationListener(AnimationListener listener) {
        this.listener = listener;
    }

    public void setOnBellSoundAngleReachedListener(OnBellSoundAngleReachedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSwipeLeft(float velocity) {
        swing(velocity);
    }

    @Override
    public void onSwipeRight(float velocity) {
        swing(velocity);
    }

    private void swing(float velocity) {
        float angle = Math.max(-MAX_ANGLE, Math.min(MAX_ANGLE, velocity / MAX_VELOCITY * MAX_ANGLE));
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, angle, -angle / 2, angle / 4, 0f);
        animator.setDuration(DURATION_MS);
        boolean[] sounded = {false};
        animator.addUpdateListener(animation -> {
            if (!sounded[0] && listener != null && Math.abs((float) animation.getAnimatedValue()) >= SOUND_ANGLE) {
                sounded[0] = true;
                listener.onBellSoundAngleReached();
            }
        });
        animator.start();
    }
}
