/*
 * Writes dependencies directly into a UserRatingsFragment. Each static method sets one field on
 * the given instance: one for the rating sort helper and one for the tracking manager.
 */
package com.garnolor.android.hoteldetail.ratings;

import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.hoteldetail.ratings.sorting.RatingSortHelper;

public final class UserRatingsFragmentInjector {
    public static void injectRatingSortingHelper(
        UserRatingsFragment instance, RatingSortHelper ratingSortingHelper) {
        instance.ratingSortingHelper = ratingSortingHelper;
    }

    public static void injectTrackingManager(
        UserRatingsFragment instance, TrackingManager trackingManager) {
        instance.trackingManager = trackingManager;
    }
}
