/*
 * Orders hotels by average rating, highest first, by negating the ascending Double.compare result,
 * so a rating of 4.5 sorts before 3.8.
 */
package com.garnolor.android.common.searchresult.sorting;

import com.garnolor.android.common.searchresult.SearchResultHotelModel;

import java.util.Comparator;

public class ScoreDescComparator implements Comparator<SearchResultHotelModel> {

    @Override
    public int compare(SearchResultHotelModel firstHotel, SearchResultHotelModel secondHotel) {

        return Double.compare(firstHotel.getAverageRating(), secondHotel.getAverageRating()) * -1;
    }
}
