/*
 * Orders hotels by category, highest first, so category 5 sorts before 3; equal categories compare
 * as 0.
 */
package com.garnolor.android.common.searchresult.sorting;

import com.garnolor.android.common.searchresult.SearchResultHotelModel;

import java.util.Comparator;

public class ValueDescComparator implements Comparator<SearchResultHotelModel> {

    @Override
    public int compare(SearchResultHotelModel firstHotel, SearchResultHotelModel secondHotel) {
        if (firstHotel.getCategory() < secondHotel.getCategory()) {
            return 1;
        } else if (firstHotel.getCategory() > secondHotel.getCategory()) {
            return -1;
        }
        return 0;
    }
}
