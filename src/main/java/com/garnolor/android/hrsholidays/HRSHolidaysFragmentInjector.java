package com.garnolor.android.hrsholidays;

import com.garnolor.android.common.tracking.TrackingManager;

/**
 * Sets the tracking manager dependency on a {@link HRSHolidaysFragment}.
 */
public final class HRSHolidaysFragmentInjector {

	/**
	 * Assigns the field directly, so trackingManager must stay visible within this package.
	 */
	public static void injectTrackingManager(HRSHolidaysFragment fragment, TrackingManager trackingManager) {
		fragment.trackingManager = trackingManager;
	}
}
