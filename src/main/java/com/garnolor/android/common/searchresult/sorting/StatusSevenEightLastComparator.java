/*
 * Moves hotels whose price label id is 7 or 8 ahead of all others and treats every other pair as
 * equal. For example, labels 7 and 8 compare as equal, and so do labels 2 and 5.
 */
package com.garnolor.android.common.searchresult.sorting;

import com.garnolor.android.common.searchresult.SearchResultHotelModel;

import java.util.Comparator;

public class StatusSevenEightLastComparator implements Comparator<SearchResultHotelModel> {
    @Override
    public int compare(SearchResultHotelModel firstHotel, SearchResultHotelModel secondHotel) {
        // Returns 1 when only the second hotel has label 7 or 8, so that hotel comes first.
        if ((firstHotel.getPriceLabelId() != 8 && firstHotel.getPriceLabelId() != 7)
                && (secondHotel.getPriceLabelId() == 8 || secondHotel.getPriceLabelId() == 7)) {
            return 1;
        } else if ((firstHotel.getPriceLabelId() == 8 || firstHotel.getPriceLabelId() == 7)
                && (secondHotel.getPriceLabelId() != 8 && secondHotel.getPriceLabelId() != 7)) {
            return -1;
        }
        // Returns 0 when both hotels are in the 7/8 group or when neither is.
        return 0;
    }
}
