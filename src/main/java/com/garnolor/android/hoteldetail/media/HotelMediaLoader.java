/*
 * Fetches a hotel's media for a loader on a background thread: pictures first, then videos
 * appended to the same list, both looked up by hotel key through HotelMediaManager. If either call
 * throws HotelMediaManagerException, the whole result is an empty list, so a video failure also
 * drops the pictures already fetched. LoaderFactory builds the loader from the application context
 * of the given Activity.
 */
package com.garnolor.android.hoteldetail.media;

import android.app.Activity;
import android.content.Context;

import com.garnolor.android.common.loaders.AbstractDataLoader;
import com.garnolor.android.common.model.hoteldetail.HotelMedia;
import com.garnolor.android.common.util.Logger;

import java.util.Collections;
import java.util.List;

/**
 * Simple {@link androidx.loader.content.Loader} implementation to access the {@link HotelMediaManager} service.
 */
public final class HotelMediaLoader extends AbstractDataLoader<List<HotelMedia>> {
    private final String hotelKey;
    private final HotelMediaManager mediaManager;

    public HotelMediaLoader(final Context context, final String hotelKey, final HotelMediaManager mediaManager) {
        super(context);
        this.hotelKey = hotelKey;
        this.mediaManager = mediaManager;
    }

    @Override
    public List<HotelMedia> loadInBackground() {
        try {
            final List<HotelMedia> media = this.mediaManager.getPictures(hotelKey);
            // Videos are added to the list that getPictures returned, so that list must accept
            // additions.
            media.addAll(this.mediaManager.getVideos(hotelKey));
            return media;
        } catch (HotelMediaManager.HotelMediaManagerException e) {
            // silently ignore pictures/video loading failures.
            Logger.logVerboseException("HotelMediaLoader", "Unable to get photos or videos. Silently ignored.", e);
            return Collections.emptyList();
        }
    }

    public static final class LoaderFactory {
        public static HotelMediaLoader create(final Activity activity,
                                              final String hotelKey,
                                              final HotelMediaManager hotelMediaManager) {
            // Only the application context is handed to the loader, not the Activity itself.
            return new HotelMediaLoader(activity.getApplicationContext(), hotelKey, hotelMediaManager);
        }
    }
}
