/*
 * Orders hotels by ascending display amount, which the injected PriceCalculator computes from each
 * hotel's total price and ISO3 country code, so the lowest amount comes first.
 */
package com.garnolor.android.common.searchresult.sorting;

import com.garnolor.android.common.searchresult.SearchResultHotelModel;
import com.garnolor.android.common.util.PriceCalculator;

import java.util.Comparator;

public class DistanceAscComparator implements Comparator<SearchResultHotelModel> {

    public PriceCalculator distanceCalculator;

    public DistanceAscComparator(PriceCalculator distanceCalculator) {
        this.distanceCalculator = distanceCalculator;
    }

    @Override
    public int compare(SearchResultHotelModel firstHotel, SearchResultHotelModel secondHotel) {

        // Both amounts are recomputed on every comparison, so a sort calls the calculator about
        // twice per comparison made.
        double firstPrice = distanceCalculator.getDisplayAmount(firstHotel.getTotalPrice(), firstHotel
                .getIso3Country());
        double secondPrice = distanceCalculator.getDisplayAmount(secondHotel.getTotalPrice(), secondHotel
                .getIso3Country());

        // Double.compare also gives NaN a place in the order, after every other value, instead of
        // treating it as equal to everything.
        return Double.compare(firstPrice, secondPrice);
    }
}
