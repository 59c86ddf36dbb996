/*
 * Puts hotels that return true from isFavorite ahead of the others. Within each group, hotels are
 * ordered by ascending recommendation index, so a favorite with index 7 still comes before a
 * non-favorite with index 2.
 */
package com.garnolor.android.common.searchresult.sorting;

import com.garnolor.android.common.searchresult.SearchResultHotelModel;

import java.util.Comparator;

public class PreferredFirstComparator implements Comparator<SearchResultHotelModel> {
    @Override
    public int compare(SearchResultHotelModel firstHotel, SearchResultHotelModel secondHotel) {
        // Two favorites are ranked by recommendation index, just as two non-favorites are at the
        // end.
        if (firstHotel.isFavorite() && secondHotel.isFavorite()) {
            return Integer.compare(firstHotel.getRecommendationIndex(), secondHotel.getRecommendationIndex());
        } else if (firstHotel.isFavorite()) {
            return -1;
        } else if (secondHotel.isFavorite()) {
            return 1;
        }

        return Integer.compare(firstHotel.getRecommendationIndex(), secondHotel.getRecommendationIndex());

    }
}
