package com.garnolor.android.common.presentationmodel;

import android.graphics.drawable.Drawable;

/**
 * What a presentation model asks of its screen: resources, formatted texts and the accessibility
 * state.
 */
public interface PresentationListener {

	String getString(int resId);

	String getFormattedString(int resId, Object... args);

	String formatString(int resId, Object... args);

	String getFormattedStringAt(int pluralsId, int quantity, Object... args);

	int getColor(int resId);

	float getDimension(int resId);

	int getDimensionPixelSize(int resId);

	Drawable getDrawable(int resId);

	int getInteger(int resId);

	boolean isAccessibilityEnabled();
}
