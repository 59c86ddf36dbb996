/*
 * Orders search-result hotels from highest price to lowest, within two groups: hotels whose
 * isBreakfastPricesFullyClear is true come before the rest. The first group is ranked by
 * getPriceWithBreakfast. The second is ranked by the display amount that the injected
 * PriceCalculator derives from each hotel's total price and ISO3 country code.
 */
package com.garnolor.android.common.searchresult.sorting;

import com.garnolor.android.common.searchresult.SearchResultHotelModel;
import com.garnolor.android.common.util.PriceCalculator;

import java.util.Comparator;

/**
 * Same grouping as AvailableDistanceAscComparator: hotels whose isBreakfastPricesFullyClear is
 * true come first. Both groups are ordered from highest price to lowest.
 */
public class AvailableDistanceDescComparator implements Comparator<SearchResultHotelModel> {

    /**
     * The calculator must be set before any comparison in which both hotels have a false flag,
     * because that branch calls it for both of them.
     */
    public PriceCalculator distanceCalculator;

    public AvailableDistanceDescComparator(PriceCalculator distanceCalculator) {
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

            // The arguments are swapped so the higher display amount sorts first: amounts 120 and
            // 80 give a positive result, which puts 80 after 120.
            return Double.compare(secondPrice, firstPrice);
        }

        // Reaching this point means at least one flag is true, so a hotel with a false flag goes
        // after the other hotel.
        if (!secondHotel.isBreakfastPricesFullyClear()) {
            return -1;
        }
        if (!firstHotel.isBreakfastPricesFullyClear()) {
            return 1;
        }
        // Both flags are true here, and the swapped arguments rank the higher breakfast price
        // first.
        return Double.compare(secondHotel.getPriceWithBreakfast(), firstHotel.getPriceWithBreakfast());
    }
}
