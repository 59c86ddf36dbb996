/*
 * Forwards every PresentationListener call of a presentation model to the one activity passed in
 * at construction: strings with or without format arguments, plural strings, colors, dimensions,
 * drawables and integers from its resources, plus the state of the system accessibility service.
 */
package com.garnolor.android.common.presentationmodel;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.accessibility.AccessibilityManager;

import androidx.core.content.ContextCompat;

/**
 * Answers a presentation model from the resources of its activity.
 */
public class ActivityPresentationListener implements PresentationListener {

	private final Activity activity;

	public ActivityPresentationListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public String getString(int resId) {
		return activity.getString(resId);
	}

	/**
	 * Both formatting methods pass the arguments to getString, which fills the resource's
	 * placeholders, e.g. "%1$d nights" with 3 gives "3 nights".
	 */
	@Override
	public String getFormattedString(int resId, Object... args) {
		return activity.getString(resId, args);
	}

	@Override
	public String formatString(int resId, Object... args) {
		return activity.getString(resId, args);
	}

	/**
	 * The quantity only picks the plural form, so a number shown in the text must also be among
	 * args.
	 */
	@Override
	public String getFormattedStringAt(int pluralsId, int quantity, Object... args) {
		return activity.getResources().getQuantityString(pluralsId, quantity, args);
	}

	@Override
	public int getColor(int resId) {
		return activity.getResources().getColor(resId);
	}

	@Override
	public float getDimension(int resId) {
		return activity.getResources().getDimension(resId);
	}

	@Override
	public int getDimensionPixelSize(int resId) {
		return activity.getResources().getDimensionPixelSize(resId);
	}

	@Override
	public Drawable getDrawable(int resId) {
		return ContextCompat.getDrawable(activity, resId);
	}

	@Override
	public int getInteger(int resId) {
		return activity.getResources().getInteger(resId);
	}

	@Override
	public boolean isAccessibilityEnabled() {
		// A missing accessibility service reads as disabled.
		AccessibilityManager manager = (AccessibilityManager) activity.getSystemService(Context.ACCESSIBILITY_SERVICE);
		return manager != null && manager.isEnabled();
	}
}
