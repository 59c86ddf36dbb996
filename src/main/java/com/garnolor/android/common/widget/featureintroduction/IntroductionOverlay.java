/*
 * Shows MaterialTapTargetPrompt introductions for four features. Each public method passes its
 * title and text string resources, with the optional colours, to the private build method, which
 * returns a configured Builder. The caller then shows that Builder, first adding a point target or
 * a state listener where it needs one.
 */
package com.garnolor.android.common.widget.featureintroduction;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import com.garnolor.enterprise.R;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

/**
 * Shows a feature's introduction as a tap-target prompt around its view; a null colour keeps the
 * prompt's own.
 */
public final class IntroductionOverlay {

    /**
     * Static helpers only; never instantiated.
     */
    private IntroductionOverlay() {
    }

    public static void showFlexRatePrompt(Activity activity, View target, Integer primaryTextColor,
                                          Integer secondaryTextColor, Integer backgroundColor) {
        build(activity, target, R.string.Introduction_FlexRate_Title, R.string.Introduction_FlexRate_Text,
                primaryTextColor, secondaryTextColor, backgroundColor).show();
    }

    public static void showSafetyAndSustainabilityPrompt(Activity activity, View target, Integer primaryTextColor,
                                                         Integer secondaryTextColor, Integer backgroundColor) {
        build(activity, target, R.string.Introduction_SafetyAndSustainability_Title,
                R.string.Introduction_SafetyAndSustainability_Text, primaryTextColor, secondaryTextColor,
                backgroundColor).show();
    }

    /** The prompt is centred on the given on-screen area. */
    public static void showHotelAutocompletionPrompt(Activity activity, Rect area, Integer primaryTextColor,
                                                     Integer secondaryTextColor, Integer backgroundColor) {
        // A null view is passed so build sets no target, and the point target below is used
        // instead.
        MaterialTapTargetPrompt.Builder builder = build(activity, null, R.string.Introduction_HotelAutocompletion_Title,
                R.string.Introduction_HotelAutocompletion_Text, primaryTextColor, secondaryTextColor, backgroundColor);
        // Centre as float coordinates; for example, a Rect of (0, 0, 100, 50) gives a target at
        // (50.0, 25.0).
        builder.setTarget(area.exactCenterX(), area.exactCenterY());
        builder.show();
    }

    public static void showShortcutPrompt(Activity activity, View target, Integer primaryTextColor,
                                          Integer secondaryTextColor, Integer backgroundColor,
                                          MaterialTapTargetPrompt.PromptStateChangeListener listener) {
        // The listener is set before show, so it receives state changes from the moment the prompt
        // appears.
        build(activity, target, R.string.Introduction_Shortcut_Title, R.string.Introduction_Shortcut_Text,
                primaryTextColor, secondaryTextColor, backgroundColor)
                .setPromptStateChangeListener(listener)
                .show();
    }

    /**
     * Starts a builder from the activity and the two string resource ids. The target and each
     * colour are applied only when they are non-null, so a caller can still set its own target
     * afterwards, as the autocompletion prompt does.
     */
    private static MaterialTapTargetPrompt.Builder build(Activity activity, View target, int title, int text,
                                                         Integer primaryTextColor, Integer secondaryTextColor,
                                                         Integer backgroundColor) {
        MaterialTapTargetPrompt.Builder builder = new MaterialTapTargetPrompt.Builder(activity)
                .setPrimaryText(title)
                .setSecondaryText(text);
        if (target != null) {
            builder.setTarget(target);
        }
        if (primaryTextColor != null) {
            builder.setPrimaryTextColour(primaryTextColor);
        }
        if (secondaryTextColor != null) {
            builder.setSecondaryTextColour(secondaryTextColor);
        }
        if (backgroundColor != null) {
            builder.setBackgroundColour(backgroundColor);
        }
        return builder;
    }
}
