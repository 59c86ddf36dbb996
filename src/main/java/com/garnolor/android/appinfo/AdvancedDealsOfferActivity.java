/*
 * Shows a deals offer screen whose explore button opens DealActivity and whose info image reacts
 * to gestures and taps. onCreate injects dependencies before super.onCreate, inflates the layout,
 * makes the percentage label and pin visible, and builds an AdditionalChecksViewController on the
 * label whose motion callbacks go to an ImageFlipController for the image. ImageFlipController
 * spins the image a full turn on its X axis when a move event reports an angle strictly between
 * 160 and 180, and uses its animating flag to skip new flips while one runs. A tap on the image
 * instead turns it half a turn on its Y axis with no such guard.
 */
package com.garnolor.android.appinfo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.garnolor.android.common.app.HrsBaseFragmentActivity;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.util.SingleClickListenerKt;
import com.garnolor.android.common.widget.AdditionalChecksViewController;
import com.garnolor.android.hrsdeals.DealActivity;
import com.garnolor.enterprise.R;

public class AdvancedDealsOfferActivity extends HrsBaseFragmentActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        inject2(ModuleDependencyRoot.ModuleDependencyRootProvider.getInstance());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.deals_advanced_offer);
        final View percentageLabel = findViewById(R.id.percentage_label);
        final View percentagePin = findViewById(R.id.percentage_pin);
        // The controller wraps the percentage label; the flip is driven by the motion listener
        // registered on it further down, not by touches on the image itself.
        final AdditionalChecksViewController additionalChecksViewController = new AdditionalChecksViewController(percentageLabel);
        percentageLabel.setVisibility(View.VISIBLE);
        percentagePin.setVisibility(View.VISIBLE);

        final TextView exploreDeals = findViewById(R.id.explore_now_button);
        // The click is wrapped by toSingleClickListener before it is set; the view is passed on,
        // but openDealActivity does not read it.
        exploreDeals.setOnClickListener(SingleClickListenerKt.toSingleClickListener(view -> {
            openDealActivity(view);
        }));
        final View infoDefaultImage = findViewById(R.id.info_default_image);
        additionalChecksViewController.setMotionListener(new ImageFlipController(infoDefaultImage));
    }

    private void openDealActivity(final View view) {
        final Intent intent = new Intent(this, DealActivity.class);
        // DealActivity is started through HotelUtils.startIntent rather than a direct
        // startActivity call.
        HotelUtils.startIntent(this, intent);
    }

    public static final class ImageFlipController implements AdditionalChecksViewController.MotionListener {

        public final View imageView;
        /**
         * True from the start to the end of a flipImage animation; onMotionAngle reads it so a
         * move gesture cannot queue a second X-axis flip while one is running.
         */
        public boolean animating;

        public ImageFlipController(final View imageView) {
            this.imageView = imageView;
            // Each tap adds 180 degrees of Y rotation over 1000 ms; this animation sets no
            // listener of its own and does not set animating.
            imageView.setOnClickListener(view -> imageView.animate().rotationYBy(180).setDuration(1000).setInterpolator(new FastOutSlowInInterpolator()));
        }

        @Override
        public void onMotionAngle(final MotionEvent event, final double angle) {
            // Example: ACTION_MOVE with angle 170 and no flip running triggers flipImage; an angle
            // of exactly 160 or 180, any other action such as ACTION_DOWN, or a flip already in
            // progress does nothing.
            if (event.getAction() == MotionEvent.ACTION_MOVE && !animating && angle > 160 && angle < 180) {
                flipImage();
            }
        }

        public final void flipImage() {
            // Rotating by 360 degrees over 1000 ms returns the image to the X orientation it
            // started from; the listener raises animating on start and lowers it on end.
            imageView.animate().rotationXBy(360).setDuration(1000).setInterpolator(new FastOutSlowInInterpolator()).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(final Animator animation) {
                    super.onAnimationStart(animation);
                    animating = true;
                }

                @Override
                public void onAnimationEnd(final Animator animation) {
                    super.onAnimationEnd(animation);
                    animating = false;
                }
            });
        }
    }
}
