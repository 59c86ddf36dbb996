package com.garnolor.android.common.widget;

import android.graphics.drawable.Drawable;

/**
 * Placeholder shown while an image loads: the given drawable, centred and never scaled up.
 */
public class PlaceholderDrawable extends CenterFitDrawable {

    public PlaceholderDrawable(Drawable drawable) {
        super(drawable);
    }
}
