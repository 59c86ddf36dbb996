/*
 * Gives presentation code one interface for resource lookup, formatted and plural strings,
 * keyboard hiding, toasts and an isActive check.
 */
package com.garnolor.android.common.presentationmodel;

import android.graphics.drawable.Drawable;

public interface ViewHost {

	int getColor(int resId);

	CharSequence getText(int id);

	Drawable getDrawable(int resourceId);

	int getIntegerRes(int integerId);

	String getString(int resId);

	String getFormattedString(int formatId, Object... args);

	String getQuantityString(int resId, int quantity, Object... formatArgs);

	void hideKeyboard();

	void showToast(int message, int duration);

	boolean isActive();

	final class DefaultImpls {
		public static void showToast(ViewHost viewHost, int message, int duration, int flag, Object obj) {
			if (obj != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showToast");
			}
			// Bit 2 of flag replaces the duration with 0: flag 2 with duration 1 calls
			// showToast(message, 0), while flag 0 keeps 1. A non-null obj throws instead.
			viewHost.showToast(message, (flag & 2) != 0 ? 0 : duration);
		}
	}
}
