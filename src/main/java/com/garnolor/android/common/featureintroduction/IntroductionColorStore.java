/*
 * Persists the three feature-introduction overlay colors as ints in PreferencesHelper under fixed
 * keys and reads them back as an IntroductionColors, substituting defaults for any color never
 * saved.
 */
package com.garnolor.android.common.featureintroduction;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.garnolor.android.common.util.PreferencesHelper;
import com.garnolor.android.common_ui.Colors;

public class IntroductionColorStore {

    public static final String BACKGROUND_COLOR_KEY = "BACKGROUND_COLOR_KEY";
    public static final String PRIMARY_TEXT_COLOR_KEY = "PRIMARY_TEXT_COLOR_KEY";
    public static final String SECONDARY_TEXT_COLOR_KEY = "SECONDARY_TEXT_COLOR_KEY";

    public final PreferencesHelper preferences;
    public final Context context;

    public IntroductionColorStore(PreferencesHelper preferences, Context context) {
        this.preferences = preferences;
        this.context = context;
    }

    public IntroductionColors loadColors(){
        // The background default comes from the introductory overlay color resource, resolved
        // through the context on each call; both text colors default to white.
        int defaultColor = ContextCompat.getColor(context, Colors.introductory_overlay_background_color);
        int backgroundColor = preferences.getInt(BACKGROUND_COLOR_KEY, defaultColor);
        int primaryTextColor = preferences.getInt(PRIMARY_TEXT_COLOR_KEY, Color.WHITE);
        int secondaryTextColor = preferences.getInt(SECONDARY_TEXT_COLOR_KEY, Color.WHITE);

        return new IntroductionColors(backgroundColor, primaryTextColor, secondaryTextColor);
    }

    public boolean saveColors(IntroductionColors colors) {
        // Writing is all or nothing: if any color failed to parse and is null, nothing is stored,
        // the earlier values stay and false is returned, which also keeps a null Integer from
        // being unboxed for putInt.
        if (colors.hasAllColors()) {
            preferences.putInt(BACKGROUND_COLOR_KEY, colors.getBackgroundColor());
            preferences.putInt(PRIMARY_TEXT_COLOR_KEY, colors.getPrimaryTextColor());
            preferences.putInt(SECONDARY_TEXT_COLOR_KEY, colors.getSecondaryTextColor());

            return true;
        }

        return false;
    }
}
