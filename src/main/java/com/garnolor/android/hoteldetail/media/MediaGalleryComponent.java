/*
 * Dagger Android injector for MediaGalleryActivity, with a Builder as its factory.
 */
package com.garnolor.android.hoteldetail.media;

import dagger.android.AndroidInjector;

public interface MediaGalleryComponent extends AndroidInjector<MediaGalleryActivity> {
    interface Builder extends AndroidInjector.Factory<MediaGalleryActivity> {
    }
}
