/*
 * Moves hotels with price label id 6 ahead of all others and treats every other pair as equal, so
 * a stable sort keeps their existing relative order.
 */
package com.garnolor.android.common.searchresult.sorting;

import com.garnolor.android.common.searchresult.SearchResultHotelModel;

import java.util.Comparator;

public class Status6FirstComparator implements Comparator<SearchResultHotelModel> {
    @Override
    public int compare(SearchResultHotelModel firstHotel, SearchResultHotelModel secondHotel) {
        if (firstHotel.getPriceLabelId() != 6 && secondHotel.getPriceLabelId() == 6) {
            return 1;
        } else if (firstHotel.getPriceLabelId() == 6 && secondHotel.getPriceLabelId() != 6) {
            return -1;
        }
        // Returns 0 when both hotels have label 6 or when neither has it.
        return 0;
    }
}
