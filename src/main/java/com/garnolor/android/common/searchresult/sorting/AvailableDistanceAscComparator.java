package com.garnolor.android.common.searchresult.sorting;

import com.garnolor.android.common.searchresult.SearchResultHotelModel;
import com.garnolor.android.common.util.PriceCalculator;

import java.util.Comparator;

/**
 * Hotels whose isBreakfastPricesFullyClear is true come first, ordered by raw price with
 * breakfast. The rest follow, ordered by ascending display amount of the total price.
 */
public class AvailableDistanceAscComparator implements Comparator<SearchResultHotelModel> {

    public PriceCalculator distanceCalculator;

    public AvailableDistanceAscComparator(PriceCalculator distanceCalculator) {
        this.distanceCalculator = distanceCalculator;
    }

    @Override
    public int compare(SearchResultHotelModel firstHotel, SearchResultHotelModel secondHotel) {

        if (!firstHotel.isBreakfastPricesFullyClear()
                && !secondHotel.isBreakfastPricesFullyClear()) {
            double firstPrice = distanceCalculator.getDisplayAmount(firstHotel.getTotalPrice(), firstHotel
                    .getIso3Country());
            double secondPrice = distanceCalculator.getDisplayAmount(secondHotel.getTotalPrice(), secondHotel
                    .getIso3Country());

            return Double.compare(firstPrice, secondPrice);
        }
        // Only one of the two flags is false here, and that hotel goes last.
        if (!secondHotel.isBreakfastPricesFullyClear()) {
            return -1;
        }
        if (!firstHotel.isBreakfastPricesFullyClear()) {
            return 1;
        }
        // This compares without the price calculator, so no currency conversion is applied.
        return Double.compare(firstHotel.getPriceWithBreakfast(), secondHotel.getPriceWithBreakfast());
    }
}
