/*
 * Injects the exception visualizer into RatingsActivity by assigning its public field directly
 * through one static method.
 */
package com.garnolor.android.hoteldetail.ratings;

import com.garnolor.android.common.soapcore.helpers.HRSExceptionVisualizer;

public final class RatingsActivityMembersInjector {

    public static void injectExceptionVisualizer(final RatingsActivity instance,
            final HRSExceptionVisualizer visualizer) {
        instance.exceptionVisualizer = visualizer;
    }

}
