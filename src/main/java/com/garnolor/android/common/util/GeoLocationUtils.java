/*
 * Converts an HRSGeoPosition into a GeoPositionWithCountry after checking the coordinate ranges.
 * Missing or out-of-range values yield null, and isValidLocation logs which axis failed.
 */
package com.garnolor.android.common.util;

import com.garnolor.android.common.model.GeoPositionWithCountry;
import com.garnolor.android.common.soapcore.baseclasses.HRSGeoPosition;

public final class GeoLocationUtils {

    public static GeoPositionWithCountry toGeoPositionWithCountry(HRSGeoPosition hrsGeoPosition, String country) {
        if (hrsGeoPosition == null) {
            return null;
        }
        final Double latitude = hrsGeoPosition.getLatitude();
        final Double longitude = hrsGeoPosition.getLongitude();
        // Both boxed values must be non-null before they are unboxed. The float conversion narrows
        // each one to about seven significant digits.
        if ((latitude != null) && (longitude != null) && isValidLocation(latitude, longitude)) {
            return new GeoPositionWithCountry(latitude.floatValue(), longitude.floatValue(), country);
        }
        return null;
    }

    public static boolean isValidLocation(double latitude, double longitude) {
        final String tag = "LocationUtils";
        // Latitude is checked first, so when both values are out of range only the latitude is
        // logged.
        if (!isValidLatitude(latitude)) {
            Logger.logInfo(tag, "Invalid latitude == " + latitude);
            return false;
        }
        if (!isValidLongitude(longitude)) {
            Logger.logInfo(tag, "Invalid longitude == " + longitude);
            return false;
        }
        return true;
    }

    public static boolean isValidLatitude(double latitude) {
        // The bounds are inclusive: 90.0 passes and 90.5 fails. Longitude uses ±180 in the same
        // way.
        return !(latitude < -90.0) && !(latitude > 90.0);
    }

    public static boolean isValidLongitude(double longitude) {
        return !(longitude < -180.0) && !(longitude > 180.0);
    }
}
