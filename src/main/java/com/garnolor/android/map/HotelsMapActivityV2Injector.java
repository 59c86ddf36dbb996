/*
 * Static setters that each write one collaborator into a field of HotelsMapActivityV2: the
 * distance formatter, feature flagger, result tracker, current location factory, context option
 * helper factory, tracking manager and tracking preferences. Several method names do not match the
 * type they receive, so the assignment shows which field gets which object.
 */
package com.garnolor.android.map;

import com.garnolor.android.common.domainutil.DistanceFormatter;
import com.garnolor.android.common.prefs.TrackingPreferences;
import com.garnolor.android.common.search.SearchParameterStore;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.util.FeatureFlagger;
import com.garnolor.android.searchresult.SearchResultContextOptionSelectionHelperFactory;
import com.garnolor.android.searchresult.SearchResultTracker;

public final class HotelsMapActivityV2Injector {
    /**
     * Stores the DistanceFormatter in the field domainHelper.
     */
    public static void setDomainUtil(HotelsMapActivityV2 instance, DistanceFormatter domainHelper) {
        instance.domainHelper = domainHelper;
    }

    /**
     * Despite the method name, the value is a FeatureFlagger, stored in hotelDetailDataHelper.
     */
    public static void setDateFormatter(HotelsMapActivityV2 instance, FeatureFlagger hotelDetailDataHelper) {
        instance.hotelDetailDataHelper = hotelDetailDataHelper;
    }

    public static void setSearchResultHelper(HotelsMapActivityV2 instance, SearchResultTracker resultTracker) {
        instance.resultTracker = resultTracker;
    }

    /**
     * Stores a SearchParameterStore.CurrentLocationFactory in the field searchHelperFactory.
     */
    public static void setSearchHandler(HotelsMapActivityV2 instance,
            SearchParameterStore.CurrentLocationFactory currentLocationFactory) {
        instance.searchHelperFactory = currentLocationFactory;
    }

    public static void setSearchResultProvider(HotelsMapActivityV2 instance,
            SearchResultContextOptionSelectionHelperFactory searchResultContextOptionSelectionHelperFactory) {
        // The context option helper factory goes into contextOptionFactory.
        instance.contextOptionFactory = searchResultContextOptionSelectionHelperFactory;
    }

    public static void setTrackingHelper(HotelsMapActivityV2 instance, TrackingManager trackingManager) {
        instance.trackingHelper = trackingManager;
    }

    /**
     * TrackingPreferences are stored in the field prefsManager.
     */
    public static void setPreferences(HotelsMapActivityV2 instance, TrackingPreferences trackingPreferences) {
        instance.prefsManager = trackingPreferences;
    }
}
