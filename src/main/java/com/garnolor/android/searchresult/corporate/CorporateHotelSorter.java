/*
 * Reorders a result list so hotels whose converted average room price is within the customer's
 * price limit come first and the rest follow, each group in its original order. sortByDistance
 * partitions only when a positive limit is set. partitionByRadius also writes the divider index,
 * which marks where the over-limit group starts, back onto the model.
 */
package com.garnolor.android.searchresult.corporate;

import com.garnolor.android.common.searchresult.HotelAvailModel;
import com.garnolor.android.common.searchresult.SearchResultHotelModel;
import com.garnolor.android.common.util.PriceCalculator;

import java.util.ArrayList;

public class CorporateHotelSorter {
    public final PriceCalculator calculator;

    public CorporateHotelSorter(PriceCalculator calculator) {
        this.calculator = calculator;
    }

    /**
     * With no limit, the model's own list is returned and the divider index is left untouched;
     * otherwise a new list is returned.
     */
    public ArrayList<SearchResultHotelModel> sortByDistance(HotelAvailModel model) {
        // A limit of zero or below means no limit.
        if (model.getPriceLimitCustomerAmount() > 0) {
            return partitionByRadius(model.getOfferViews(), model);
        }

        return model.getOfferViews();
    }

    // Hotels within the limit come first; the model keeps the index of the first hotel beyond it, or -1 if there is none.
    public final ArrayList<SearchResultHotelModel> partitionByRadius(ArrayList<SearchResultHotelModel> hotelModels, HotelAvailModel model) {
        ArrayList<SearchResultHotelModel> radiusMatches = new ArrayList<>();
        ArrayList<SearchResultHotelModel> beyondRadius = new ArrayList<>();

        for (SearchResultHotelModel hotel : hotelModels) {
            // The price is converted using the target location's country, so the limit is compared
            // against display amounts; a price equal to the limit counts as within it.
            double converted = calculator.getDisplayAmount(hotel.getAverageRoomPrice(), model.getTargetLocationISO3Country());
            if (converted <= model.getPriceLimitCustomerAmount()) {
                radiusMatches.add(hotel);
            } else {
                beyondRadius.add(hotel);
            }
        }

        // Example: prices 80, 120, 90 with limit 100 give [80, 90, 120] and divider index 2; if
        // all are within 100 the index is -1.
        if (beyondRadius.size() == 0) {
            model.setPriceLimitDividerIndex(-1);
        } else {
            model.setPriceLimitDividerIndex(radiusMatches.size());
        }

        radiusMatches.addAll(beyondRadius);

        return radiusMatches;
    }
}
