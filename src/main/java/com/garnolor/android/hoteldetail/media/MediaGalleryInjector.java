/*
 * Sets the media manager field of a MediaGalleryActivity, which onCreateLoader then uses.
 */
package com.garnolor.android.hoteldetail.media;

public final class MediaGalleryInjector {

    public static void setMediaManager(final MediaGalleryActivity instance, final HotelMediaManager mediaManager) {
        instance.mediaManager = mediaManager;
    }
}
