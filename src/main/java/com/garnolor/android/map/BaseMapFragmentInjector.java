/*
 * Static setters that each write one collaborator into a field of BaseMapFragment: the marker
 * foreground helper, the corporate marker factory, the location manager, the location banner
 * tracker and the permission manager.
 */
package com.garnolor.android.map;

import com.garnolor.android.common.app.PermissionManager;
import com.garnolor.android.common.location.HrsLocationManager;
import com.garnolor.android.common.location.LocationBannerTracker;

public final class BaseMapFragmentInjector {

    public static void setMarkerForegroundHelper(BaseMapFragment instance,
            MarkerForegroundHelper markerForegroundHelper) {
        instance.markerForegroundHelper = markerForegroundHelper;
    }

    public static void setCorporateMarkerRendererFactory(BaseMapFragment instance,
            CorporateMarkerFactory corporateMarkerRendererFactory) {
        instance.corporateMarkerRendererFactory = corporateMarkerRendererFactory;
    }

    public static void setLocationManager(BaseMapFragment instance, HrsLocationManager locationManager) {
        instance.locationManager = locationManager;
    }

    public static void setLocationTrackingHelper(BaseMapFragment instance,
            LocationBannerTracker locationTrackingHelper) {
        // A LocationBannerTracker is stored under the name locationTrackingHelper.
        instance.locationTrackingHelper = locationTrackingHelper;
    }

    public static void setPermissionManager(BaseMapFragment instance, PermissionManager permissionManager) {
        instance.permissionManager = permissionManager;
    }
}
