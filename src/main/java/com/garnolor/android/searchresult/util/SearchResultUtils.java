/*
 * Static helpers for the default search radius of 20 km, or 10 miles when miles are used.
 * getRadiusLabel reads the unit from the app-wide AppPreferences, while the other two methods ask
 * the DistanceFormatter they are given, so their unit sources are separate.
 */
package com.garnolor.android.searchresult.util;

import android.content.Context;

import com.garnolor.android.common.components.filter.FilterSettings;
import com.garnolor.android.common.domainutil.DistanceFormatter;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.searchresult.HotelAvailModel;
import com.garnolor.enterprise.R;

public final class SearchResultUtils {

    public static String getRadiusLabel(Context context) {
        return "miles".equals(AppPreferences.getInstance().getDistanceUnit())
                ? "10 " + context.getString(R.string.Filter_Miles_Pl)
                : "20 " + context.getString(R.string.Filter_Kilometers);
    }

    /**
     * Returns true only when the radius is not ignored and both the farthest hotel and the
     * filter's maximum distance stay below the default limit.
     */
    public static boolean isWithinDistanceLimit(
            HotelAvailModel hotelAvailModel,
            FilterSettings filterSettings,
            DistanceFormatter distanceFormatter) {

        if (hotelAvailModel.isRadiusIgnored()) {
            return false;
        }

        // 20 km, or 10 miles when miles are used
        double limitInMeters = 20000.0;
        if (distanceFormatter.isMiles()) {
            limitInMeters = distanceFormatter.milesToMeters(10.0);
        }

        // Hotel distance is in meters and the filter maximum in kilometres, hence the division by
        // 1000; reaching the limit counts as beyond. Example in km mode: a filter maximum of 20
        // gives 20 >= 20, so the result is false.
        final boolean hotelFarAway = hotelAvailModel.getMaxHotelLocationDistance() >= limitInMeters;
        final boolean filterFarAway = filterSettings.getMaxDistance() >= (limitInMeters / 1000);

        return !(hotelFarAway || filterFarAway);
    }

    /**
     * Returns 20 km, or 10 miles converted to kilometres by the formatter.
     */
    public static double getDefaultRadiusInKm(DistanceFormatter distanceFormatter) {
        if (distanceFormatter.isMiles()) {
            return distanceFormatter.milesToKm(10.0);
        }
        return 20;
    }

}
