/*
 * Reads feature flags as booleans from a dedicated preferences file opened in the constructor, and
 * each flag getter falls back to false when its key is not set. The two ByDefault methods return
 * constants and read no preference.
 */
package com.garnolor.android.common.util;

import android.content.Context;

public class FeatureFlagger {

    // default false
    private static final String FLAG_MEANINGFUL_ANIMATIONS = "feature_key_meaningful_animations";
    private static final String FLAG_REVIEW_HOTEL = "feature_key_review_hotel";
    private static final String FLAG_NEW_DESIGN = "feature_key_new_design";
    private static final String FLAG_SHARED_TRANSITION = "feature_key_shared_transition";

    /**
     * Opened on the file prefs_feature_file_name once for each FeatureFlagger. Every getter reads
     * through it at call time, so a changed value shows up on the next call.
     */
    public PreferencesHelper prefs;

    public FeatureFlagger(Context context) {
        this.prefs = new PreferencesHelper(context, "prefs_feature_file_name");
    }

    public boolean isEnabledByDefault() {
        return true;
    }

    public boolean isDisabledByDefault() {
        return false;
    }

    public boolean isMeaningfulAnimationsEnabled() {
        return prefs.getBoolean(FLAG_MEANINGFUL_ANIMATIONS, false);
    }

    public boolean isReviewHotelEnabled() {
        return prefs.getBoolean(FLAG_REVIEW_HOTEL, false);
    }

    public boolean isNewDesignEnabled() {
        return prefs.getBoolean(FLAG_NEW_DESIGN, false);
    }

    public boolean isSharedTransitionEnabled() {
        return prefs.getBoolean(FLAG_SHARED_TRANSITION, false);
    }

}
