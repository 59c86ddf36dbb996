/*
 * Puts hotels whose price label id is 1 or 3 ahead of all others. Within that group, label 1 comes
 * before label 3, and hotels with the same label are ordered by ascending recommendation index.
 * The remaining hotels are ordered by recommendation index only, whatever their labels.
 */
package com.garnolor.android.common.searchresult.sorting;

import com.garnolor.android.common.searchresult.SearchResultHotelModel;

import java.util.Comparator;

public class PriorityTypeComparator implements Comparator<SearchResultHotelModel> {
    @Override
    public int compare(SearchResultHotelModel firstHotel, SearchResultHotelModel secondHotel) {
        if (isPriorityType(firstHotel) && isPriorityType(secondHotel)) {
            // Both labels are 1 or 3 here, so a nonzero result means one hotel is 1 and the other
            // is 3, and the hotel with label 1 comes first.
            int result = Integer.compare(firstHotel.getPriceLabelId(), secondHotel.getPriceLabelId());

            // First compare by status
            boolean isNotEqual = result != 0;

            // If there is a status difference, use that for sorting
            if (isNotEqual) {
                return result;
            }

            // Fall back to sorting by recommendation index
            return Integer.compare(firstHotel.getRecommendationIndex(), secondHotel.getRecommendationIndex());
        } else if (isPriorityType(secondHotel)) {
            // Only the second hotel has a priority label, so the first hotel goes after it.
            return 1;
        } else if (isPriorityType(firstHotel)) {
            return -1;
        }
        // Neither hotel has a priority label, so labels such as 2 and 5 are ignored and only the
        // index decides.
        return Integer.compare(firstHotel.getRecommendationIndex(), secondHotel.getRecommendationIndex());
    }

    /**
     * Only the label ids 1 and 3 count here, and the method is called up to four times per
     * comparison.
     */
    public final boolean isPriorityType(SearchResultHotelModel hotel) {
        return hotel.getPriceLabelId() == 1 || hotel.getPriceLabelId() == 3;
    }
}
