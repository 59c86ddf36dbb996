/*
 * Writes the warning reporter and the media manager straight into an ImageViewerActivity's fields;
 * the two setters are independent, so their call order does not matter.
 */
package com.garnolor.android.hoteldetail.media;

import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;

public final class ImageViewerInjector {

    public static void setTracker(final ImageViewerActivity instance, final CustomWarningReporter tracker) {
        instance.customWarningTracker = tracker;
    }

    public static void setMediaManager(final ImageViewerActivity instance, final HotelMediaManager mediaManager) {
        instance.mediaManager = mediaManager;
    }

}
