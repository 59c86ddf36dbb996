/*
 * Assigns the tracking helper directly to the dialog's public field. This must happen before any
 * click handler on the dialog runs.
 */
package com.garnolor.android.shortcut;

import com.garnolor.android.common.tracking.HotelTrackingHelper;

public final class HotelShortcutDialogFragmentMembersInjector {

	public static void injectTrackingUtil(
			HotelShortcutDialogFragment instance,
			HotelTrackingHelper trackingUtil) {
		instance.trackingUtil = trackingUtil;
	}

}
