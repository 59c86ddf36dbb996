/*
 * Decides whether to show the rating prompt: it is allowed only when the "leave_me_alone" default
 * preference is not set, at least five bookings are tracked, and
 * ModuleHelpers.ratingPromptDisabled is false. setDontAskAgain sets that preference to true, after
 * which shouldShowRatingPrompt returns false.
 */
package com.garnolor.android.common.domainutil;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.garnolor.android.common.modulehelpers.ModuleHelpers;
import com.garnolor.android.common.prefs.TrackingPreferences;

public final class RatingPromptPrefs {

	@SuppressWarnings("deprecation")
	public static boolean isDontAskAgain(final Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("leave_me_alone", false);
	}

	public static boolean shouldShowRatingPrompt(final Context context) {
		return !isDontAskAgain(context) &&
					 TrackingPreferences.getInstance().getNumberOfBookings() >= 5 &&
					 !ModuleHelpers.ratingPromptDisabled;
	}

	@SuppressWarnings("deprecation")
	public static void setDontAskAgain(final Context context) {
		final SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		editor.putBoolean("leave_me_alone", true);
		editor.apply();
	}
}
