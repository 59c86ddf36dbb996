/*
 * Shows a company-branded mood banner on the search screen for a logged-in corporate user and
 * switches between that banner and an overlay view as private mode turns on and off. attach builds
 * the banner inside moodBannerViewContainer, colors its underline from the branding, prepares the
 * fades and registers the presenter as a private-mode listener on the auth store;
 * onPrivateModeChanged then animates through updateBannerVisibility, and detach unregisters. The
 * fades chain through their end listeners, so one view finishing its fade-out starts the other's
 * fade-in. The context and parentView stored by attach are reused by later callbacks, so attach
 * must run first.
 */
package com.garnolor.android.search.corporate;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.garnolor.android.common.corporate.CorporateBookingClientConfigWrapper;
import com.garnolor.android.common.corporate.CorporateGateSelector;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.corporate.CorporateSettings;
import com.garnolor.android.common.corporate.CorporateUserSettings;
import com.garnolor.android.common.corporate.dao.CorporateBranding;
import com.garnolor.android.common.corporate.dao.CorporateClient;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.search.MoodBannerController;
import com.garnolor.android.search.corporate.widget.CorporateMoodBannerView;
import com.garnolor.enterprise.R;

public class CorporateMoodBannerPresenter extends MoodBannerController implements CorporateUserSettings.PrivateModeListener {

    /**
     * The five animations below are built in setupAnimations and stay null until attach reaches a
     * non-null client, so updateBannerVisibility needs that to have happened.
     */
    public Animation bannerFadeInAnimation;
    public Animation bannerFadeInNoOverlayAnimation;
    public Animation bannerFadeOutNoOverlayAnimation;
    public Animation bannerFadeOutWithOverlayAnimation;
    public final CorporateBookingClientConfigWrapper clientConfig;
    public final CorporateManager corporateManager;
    /**
     * Null until attach creates the banner.
     */
    public CorporateMoodBannerView moodBannerView;
    public Animation overlayFadeOutAnimation;
    public View overlayView;
    public View parentView;
    public final CorporateGateSelector settingsProvider;

    public Context context;

    public CorporateMoodBannerPresenter(CorporateManager corporateManager, CorporateGateSelector settingsProvider, CorporateBookingClientConfigWrapper clientConfig) {
        this.corporateManager = corporateManager;
        this.settingsProvider = settingsProvider;
        this.clientConfig = clientConfig;
    }

    @Override
    public void detach() {
        corporateManager.getAuthStore().removeListener(this);
    }

    @Override
    public void onPrivateModeChanged(boolean isEnabled) {
        // The tag lookup checks that the banner is still in the view tree; if it or the stored
        // banner is missing, the banner is rebuilt through attach with the saved context and
        // parent view instead of animated.
        View moodBannerView = parentView.findViewWithTag("corporate.moodBanner.view");
        if (moodBannerView != null && CorporateMoodBannerPresenter.this.moodBannerView != null) {
            updateBannerVisibility(isEnabled);
        } else {
            attach(context, parentView, true);
        }
    }

    @Override
    public void attach(Context context, View parentView, boolean privateMode) {
        this.context = context;
        this.parentView = parentView;
        super.attach(context, parentView, privateMode);
        if (corporateManager.isLoggedIn()) {
            CorporateSettings selectedGate = settingsProvider.selectGate(false);
            corporateManager.getAuthStore().addListener(this);
            if (selectedGate.isMoodBannerEnabled()) {
                ViewGroup bannerContainer = parentView.findViewById(R.id.moodBannerViewContainer);
                CorporateBranding branding = corporateManager.getBranding();
                CorporateClient client = corporateManager.getClient();
                if (client != null) {
                    // Without branding the underline falls back to the jolo_hrs_red color
                    // resource.
                    final int defaultUnderlineColor = ContextCompat.getColor(context, R.color.jolo_hrs_red);
                    final int underlineColor = branding != null ? branding.getPrimaryColor() : defaultUnderlineColor;
                    overlayView = bannerContainer.findViewById(R.id.moodBannerOverlay);
                    setupAnimations(context, overlayView);
                    boolean concurEnabled = client.getTriplinkConnected();
                    this.moodBannerView = createMoodBannerView(context, client.getMoodBannerText(), underlineColor, concurEnabled);
                    // In private mode with an overlay the banner starts hidden so the overlay can
                    // take its place; without an overlay it starts visible and
                    // updateBannerVisibility hides it below.
                    if (privateMode && overlayView != null) {
                        this.moodBannerView.setVisibility(View.GONE);
                    } else {
                        this.moodBannerView.setVisibility(View.VISIBLE);
                    }
                    bannerContainer.addView(this.moodBannerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    bannerContainer.setVisibility(View.VISIBLE);
                    // Private mode goes through the same animated switch as a later toggle; while
                    // the corporate config is active that switch does nothing, so the banner keeps
                    // the visibility set above.
                    if (privateMode) {
                        updateBannerVisibility(true);
                    } else if (overlayView != null) {
                        // Outside private mode the overlay is hidden at once, with no animation.
                        overlayView.setVisibility(View.GONE);
                        moodBannerView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    public final CorporateMoodBannerView createMoodBannerView(Context context, String moodBannerHeaderText, int underlineColor, boolean isConcurEnabled) {
        CorporateMoodBannerView createdView = new CorporateMoodBannerView(context);
        // A null or empty header text leaves the view's header text untouched.
        if (!TextUtils.isEmpty(moodBannerHeaderText)) {
            createdView.setMoodBannerHeaderText(moodBannerHeaderText);
        }
        createdView.setConcurVisibility(isConcurEnabled);
        createdView.setMoodBannerHeaderUnderLineColor(underlineColor);
        // This tag is what onPrivateModeChanged searches for to tell whether the banner is still
        // in the view tree.
        createdView.setTag("corporate.moodBanner.view");
        if (HotelUtils.isNotPhone(context)) {
            createdView.setWhiteThemeForTablets();
        }
        return createdView;
    }

    public final void setupAnimations(Context context, final View overlay) {
        // Every fade uses the platform's medium animation time, so both halves of each switch last
        // equally long.
        int duration = context.getResources().getInteger(android.R.integer.config_mediumAnimTime);
        overlayFadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out);
        overlayFadeOutAnimation.setDuration(duration);
        bannerFadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in);
        bannerFadeInAnimation.setDuration(duration);
        bannerFadeOutWithOverlayAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out);
        bannerFadeOutWithOverlayAnimation.setDuration(duration);
        bannerFadeInNoOverlayAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in);
        bannerFadeInNoOverlayAnimation.setDuration(duration);
        bannerFadeOutNoOverlayAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out);
        bannerFadeOutNoOverlayAnimation.setDuration(duration);
        // Without an overlay the banner is already INVISIBLE during this fade and turns GONE only
        // at its end, so its layout space is released after the animation.
        bannerFadeOutNoOverlayAnimation.setAnimationListener(new EmptyAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                if (moodBannerView != null) {
                    moodBannerView.setVisibility(View.GONE);
                }
            }
        });
        // Leaving private mode with an overlay: the overlay fades out, then is hidden while the
        // banner is shown and faded in, so the two never fade at once.
        overlayFadeOutAnimation.setAnimationListener(new EmptyAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                if (CorporateMoodBannerPresenter.this.moodBannerView != null) {
                    if (overlay != null) {
                        overlay.setVisibility(View.GONE);
                    }
                    moodBannerView.setVisibility(View.VISIBLE);
                    moodBannerView.startAnimation(bannerFadeInAnimation);
                }
            }
        });
        // Entering private mode with an overlay runs the reverse chain; bannerFadeInAnimation is
        // shared by both chains, so it runs on whichever view comes in.
        bannerFadeOutWithOverlayAnimation.setAnimationListener(new EmptyAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                if (overlay != null) {
                    if (CorporateMoodBannerPresenter.this.moodBannerView != null) {
                        moodBannerView.setVisibility(View.GONE);
                    }
                    overlay.setVisibility(View.VISIBLE);
                    overlay.startAnimation(bannerFadeInAnimation);
                }
            }
        });
    }

    public final void updateBannerVisibility(boolean privateMode) {
        // While the corporate config is active, turning private mode on changes nothing, while
        // turning it off still brings the banner back.
        boolean isReservation = clientConfig.isCorporateConfigActive();
        if (!privateMode) {
            if (overlayView != null) {
                overlayView.startAnimation(overlayFadeOutAnimation);
            } else if (moodBannerView.getVisibility() != View.VISIBLE) {
                moodBannerView.setVisibility(View.VISIBLE);
                moodBannerView.startAnimation(bannerFadeInNoOverlayAnimation);
            }
        } else if (!isReservation) {
            if (overlayView != null) {
                moodBannerView.startAnimation(bannerFadeOutWithOverlayAnimation);
            } else {
                moodBannerView.setVisibility(View.INVISIBLE);
                moodBannerView.startAnimation(bannerFadeOutNoOverlayAnimation);
            }
        }
    }

    @Override
    public void setVisible(boolean visible) {
        // The gate is selected again on each call rather than reused from attach.
        boolean corporateGateEnabled = settingsProvider.selectGate(false).isMoodBannerEnabled();
        if (corporateGateEnabled && moodBannerView != null) {
            // For the banner, only phones and landscape tablets follow the requested visibility;
            // on a portrait tablet it is left as is.
            if (!HotelUtils.isNotPhone(context) || HotelUtils.isLandscape(context)) {
                moodBannerView.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        } else if (!corporateGateEnabled && overlayView != null) {
            overlayView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * No-op listener, so the anonymous subclasses above only override onAnimationEnd.
     */
    public static class EmptyAnimationListener implements Animation.AnimationListener {

        @Override
        public void onAnimationEnd(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        public EmptyAnimationListener() {
        }
    }
}
