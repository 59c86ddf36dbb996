/*
 * Static provider methods for stored preferences and for the tracking manager; each forwards its
 * inputs to a static initialize or create method. PrefsStoreFactory and TrackerFactory call into
 * this class and add a null check on top.
 */
package com.garnolor.android.common.dependencyinjection.modules;

import android.content.Context;

import com.google.gson.Gson;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.prefs.DevOptionsPreferences;
import com.garnolor.android.common.prefs.TrackingPreferences;
import com.garnolor.android.common.tracking.ProfileTrackingData;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;

public final class StorageModule {
    public static AppPreferences providePrefsStore(Context context) {
        return AppPreferences.initialize(context);
    }

    /**
     * Needs a Gson alongside the Context, such as the one GsonFactory provides.
     */
    public static TrackingPreferences provideSettingsStore(Context context, Gson gson) {
        return TrackingPreferences.initialize(context, gson);
    }

    public static TrackingManager provideTracker(ProfileTrackingData trackerConfig,
                                                 CustomWarningReporter customWarningReporter,
                                                 DevOptionsPreferences prefs) {
        return TrackingManager.create(trackerConfig, customWarningReporter, prefs);
    }
}
