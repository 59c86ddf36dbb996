package com.garnolor.android.map;

import android.view.View;
import android.view.animation.Animation;

/**
 * Shows and hides the info sheet at the bottom of a map screen.
 */
public final class InfoSheetAnimator {

    private InfoSheetAnimator() {
    }

    public static void show(View sheet) {
        sheet.setVisibility(View.VISIBLE);
    }

    public static void hide(View sheet) {
        sheet.setVisibility(View.GONE);
    }

    /** Slides the sheet in from the bottom; the listener hears the end of the slide. */
    public static void showAnimated(View sheet, Animation.AnimationListener listener) {
        new AnimationSlider().slideInFromBottom(sheet, listener);
    }
}
