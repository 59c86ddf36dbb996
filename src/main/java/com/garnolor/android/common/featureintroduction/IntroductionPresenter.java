/*
 * Shows one-time feature introduction prompts and records each as shown in a preference flag that
 * is set when the prompt is displayed, not when the user interacts. The shortcut prompt also
 * depends on a per-user enabled/shown state fetched from RealtimeDatabaseHelper by
 * updateShortcutIntroductionState, which must run first because showShortcutIntroduction requires
 * the "shortcutIntroductionEnabled" flag it stores. Prompt colors are loaded from
 * IntroductionColorStore on each display, and taps on the shortcut prompt are reported to the
 * tracker.
 */
package com.garnolor.android.common.featureintroduction;

import android.app.Activity;
import android.graphics.Rect;
import android.util.Pair;
import android.view.View;
import android.view.ViewTreeObserver;

import com.garnolor.android.common.modulehelpers.ModuleHelpers;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.tracking.HotelTrackingHelper;
import com.garnolor.android.common.util.PreferencesHelper;
import com.garnolor.android.common.util.RealtimeDatabaseHelper;
import com.garnolor.android.common.widget.featureintroduction.IntroductionOverlay;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

public class IntroductionPresenter {

    public MyHrsAccountStore userSession;
    public PreferencesHelper preferences;
    public final IntroductionColorStore colorStore;
    public HotelTrackingHelper tracker;
    /**
     * The lambda defers to onPromptTapped and is handed only to the shortcut prompt.
     */
    public MaterialTapTargetPrompt.PromptStateChangeListener tapListener = (prompt, state) -> {
        onPromptTapped(prompt, state);
    };

    public IntroductionPresenter(
            MyHrsAccountStore userSession,
            PreferencesHelper preferences,
            IntroductionColorStore colorStore,
            HotelTrackingHelper tracker) {
        this.userSession = userSession;
        this.preferences = preferences;
        this.colorStore = colorStore;
        this.tracker = tracker;
    }

    public void updateShortcutIntroductionState() {
        // Once the prompt has been shown locally, the remote state is no longer fetched.
        if (this.preferences.getBoolean("shortcutIntroductionShown", false)) {
            return;
        }
        if (this.userSession.isAutoLogin() && this.userSession.getProfile() != null) {
            final Integer id = this.userSession.getProfile().getUserId();
            // A null or zero user id is treated as no usable account and nothing is stored.
            if (id != null && id != 0) {
                final Pair<Boolean, Boolean> shortcutIntro = RealtimeDatabaseHelper.fetchShortcutIntro(id);
                final Boolean enabled = shortcutIntro.first;
                final Boolean shown = shortcutIntro.second;
                // A missing or false enabled value stores false; shown is copied only when enabled
                // is true and shown is non-null, so a pair of (true, null) leaves the local shown
                // flag untouched.
                this.preferences.putBoolean("shortcutIntroductionEnabled", enabled != null && enabled);
                if (enabled != null && enabled && shown != null) {
                    this.preferences.putBoolean("shortcutIntroductionShown", shown);
                }
            }
        }
    }

    public void showHotelAutocompletionIntroduction(Activity activity, View view) {
        if (!preferences.getBoolean("hotelAutocompletionIntroductionShown", false) && !ModuleHelpers.autocompletionIntroductionDisabled) {
            // Waiting for a global layout ensures the view has a measured position before
            // getGlobalVisibleRect fills the target rectangle.
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Rect rect = new Rect();
                    view.getGlobalVisibleRect(rect);
                    final IntroductionColors colors = colorStore.loadColors();
                    IntroductionOverlay.showHotelAutocompletionPrompt(activity, rect, colors.getPrimaryTextColor(),
                            colors.getSecondaryTextColor(), colors.getBackgroundColor());
                    // The listener removes itself after the first layout so the prompt appears
                    // once; removing from an observer that is no longer alive would throw, hence
                    // the isAlive check.
                    if (view.getViewTreeObserver().isAlive()) {
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                    // The flag is set only inside the callback, so a view that never lays out
                    // leaves the introduction pending.
                    preferences.putBoolean("hotelAutocompletionIntroductionShown", true);
                }
            });
        }
    }

    public void showFlexRateIntroduction(Activity activity, View element) {
        if (preferences.getBoolean("flexRateIntroductionShown", false)) {
            return;
        }
        final IntroductionColors colors = colorStore.loadColors();
        IntroductionOverlay.showFlexRatePrompt(activity, element, colors.getPrimaryTextColor(),
                colors.getSecondaryTextColor(), colors.getBackgroundColor());
        // The flag is written right after the prompt is requested, so dismissing it without
        // reading still counts as shown.
        preferences.putBoolean("flexRateIntroductionShown", true);
    }

    public void showSafetyAndSustainabilityIntroduction(Activity activity, View element) {
        if (preferences.getBoolean("safetyAndSustainabilityIntroductionShown", false)) {
            return;
        }
        final IntroductionColors colors = colorStore.loadColors();
        IntroductionOverlay.showSafetyAndSustainabilityPrompt(activity, element, colors.getPrimaryTextColor(),
                colors.getSecondaryTextColor(), colors.getBackgroundColor());
        preferences.putBoolean("safetyAndSustainabilityIntroductionShown", true);
    }

    public void showShortcutIntroduction(Activity activity, View view) {
        // Requires auto-login, a profile, the enabled flag from updateShortcutIntroductionState
        // and no earlier display.
        if (this.userSession.isAutoLogin() && this.userSession.getProfile() != null && this.preferences.getBoolean("shortcutIntroductionEnabled", false) && !this.preferences.getBoolean("shortcutIntroductionShown", false)) {
            final IntroductionColors colors = colorStore.loadColors();
            IntroductionOverlay.showShortcutPrompt(activity, view, colors.getPrimaryTextColor(),
                    colors.getSecondaryTextColor(), colors.getBackgroundColor(), tapListener);
            this.preferences.putBoolean("shortcutIntroductionShown", true);
            Integer id = this.userSession.getProfile().getUserId();
            // The remote record is written only for a non-zero user id, the same check used when
            // fetching.
            if (id != null && id != 0) {
                RealtimeDatabaseHelper.writeIntroDisplayed(id);
            }
        }
    }

    private void onPromptTapped(final MaterialTapTargetPrompt prompt, final int state) {
        // focal target pressed
        if (state == 3) {
            tracker.trackElementClick("Hotel Shortcuts promotion banner", 0, "Banner clicked");
        }
    }
}
