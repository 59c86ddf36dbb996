/*
 * Static provider methods for tracking and device-check objects: each turns an application
 * Context, or nothing, into a campaign tracker, a Firebase Analytics or Performance handle, or a
 * RootBeer checker. The factory classes call these methods and null-check what they return.
 */
package com.garnolor.android.common.dependencyinjection.modules;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.FirebasePerformance;
import com.garnolor.android.common.tracking.campaign.CampaignManager;
import com.scottyab.rootbeer.RootBeer;

public final class AnalyticsModule {
    public static CampaignManager provideCampaignTracker(Context context) {
        return CampaignManager.getInstance(context);
    }

    public static FirebaseAnalytics provideFirebaseAnalytics(Context context) {
        return FirebaseAnalytics.getInstance(context);
    }

    public static FirebasePerformance provideFirebasePerformance() {
        return FirebasePerformance.getInstance();
    }

    /**
     * Unlike the getInstance calls above, this builds a new RootBeer on every call.
     */
    public static RootBeer provideRootBeer(Context context) {
        return new RootBeer(context);
    }
}
