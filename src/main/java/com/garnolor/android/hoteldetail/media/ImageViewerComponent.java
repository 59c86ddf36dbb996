/*
 * Dagger Android injector for ImageViewerActivity, with a Builder as its factory.
 */
package com.garnolor.android.hoteldetail.media;

import dagger.android.AndroidInjector;

public interface ImageViewerComponent extends AndroidInjector<ImageViewerActivity> {
    interface Builder extends AndroidInjector.Factory<ImageViewerActivity> {
    }
}
