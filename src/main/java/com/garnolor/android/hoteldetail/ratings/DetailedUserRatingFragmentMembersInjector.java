/*
 * Sets the two injected fields of DetailedUserRatingFragment by direct assignment, with one static
 * method per field, which works because both fields are public.
 */
package com.garnolor.android.hoteldetail.ratings;

import com.garnolor.android.common.soapcore.controllings.WebserviceMessageCache;
import com.garnolor.android.common.tracking.TrackingManager;

public final class DetailedUserRatingFragmentMembersInjector {

    public static void injectSoapInteractionsCache(final DetailedUserRatingFragment instance,
            final WebserviceMessageCache cache) {
        instance.soapInteractionsCache = cache;
    }

    public static void injectTrackingManager(final DetailedUserRatingFragment instance,
            final TrackingManager trackingManager) {
        instance.trackingManager = trackingManager;
    }
}
