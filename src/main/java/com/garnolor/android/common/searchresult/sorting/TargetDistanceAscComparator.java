/*
 * Orders hotels by distance to the target location in meters, nearest first, so 300 sorts before
 * 1200.
 */
package com.garnolor.android.common.searchresult.sorting;

import com.garnolor.android.common.searchresult.SearchResultHotelModel;

import java.util.Comparator;

public class TargetDistanceAscComparator implements Comparator<SearchResultHotelModel> {
    @Override
    public int compare(SearchResultHotelModel firstHotel, SearchResultHotelModel secondHotel) {
        if (firstHotel.getDistanceToTargetLocationInMeters() < secondHotel.getDistanceToTargetLocationInMeters()) {
            return -1;
        } else if (firstHotel.getDistanceToTargetLocationInMeters() > secondHotel
                .getDistanceToTargetLocationInMeters()) {
            return 1;
        }
        // Equal distances compare as 0, and a stable sort keeps such hotels in their existing
        // order.
        return 0;
    }
}
