/*
 * Orders hotels by descending display amount, which the injected PriceCalculator computes from
 * each hotel's total price and ISO3 country code, so the highest amount comes first.
 */
package com.garnolor.android.common.searchresult.sorting;

import com.garnolor.android.common.searchresult.SearchResultHotelModel;
import com.garnolor.android.common.util.PriceCalculator;

import java.util.Comparator;

public class DistanceDescComparator implements Comparator<SearchResultHotelModel> {

    public PriceCalculator distanceCalculator;

    public DistanceDescComparator(PriceCalculator distanceCalculator) {
        this.distanceCalculator = distanceCalculator;
    }

    @Override
    public int compare(SearchResultHotelModel firstHotel, SearchResultHotelModel secondHotel) {

        double firstPrice = distanceCalculator.getDisplayAmount(firstHotel.getTotalPrice(), firstHotel
               .getIso3Country());
        double secondPrice = distanceCalculator.getDisplayAmount(secondHotel.getTotalPrice(), secondHotel
                .getIso3Country());

        // Negating the ascending result reverses the order: amounts 50 and 90 give a negative
        // result, which is turned positive, so 90 sorts before 50.
        return Double.compare(firstPrice, secondPrice) * -1;
    }
}
