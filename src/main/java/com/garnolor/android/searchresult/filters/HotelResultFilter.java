/*
 * Removes offers that fail any active local filter and lowers the model's total and
 * matching-search counts to match. With no active filters the original instance comes back
 * unchanged. Otherwise removal and count updates happen on the model returned by
 * original.toHotelAvailModel().
 */
package com.garnolor.android.searchresult.filters;

import com.garnolor.android.common.searchresult.HotelAvailModel;
import com.garnolor.android.common.searchresult.SearchResultHotelModel;

import java.util.Iterator;

public class HotelResultFilter {

    public HotelAvailModel applyFilter(HotelAvailModel original, LocalFiltersComposite filterComposite) {
        if (!filterComposite.hasActiveFilters()) {
            return original;
        }

        HotelAvailModel model = original.toHotelAvailModel();

        int totalOfferCount = model.getTotalOfferCount();
        final int offerCountMatchingSearch = model.getOfferCountMatchingSearch();
        int totalOfferOnTheList = offerCountMatchingSearch;
        
        // i counts positions in the unfiltered list, removed offers included, so it lines up with
        // the original matching count.
        int i = 0;
        
        Iterator<SearchResultHotelModel> iterator = model.getOfferViews().iterator();
        while (iterator.hasNext()) {
        	SearchResultHotelModel offer = iterator.next();
            if (!filterComposite.matchesAll(offer)) {
            	// Removing through the iterator avoids a ConcurrentModificationException during
            	// the walk.
            	iterator.remove();
            	
            	totalOfferCount--;
            	
            	// only offers among the original matching ones reduce the matching count
            	if (offerCountMatchingSearch > i) {
            		totalOfferOnTheList--;
            	} 
            }
            
            // Example: 5 offers, 3 matching the search; dropping positions 1 and 4 leaves a total
            // of 3 and a matching count of 2.
            i++;
        }        

        model.setTotalOfferCount(totalOfferCount);
        model.setOfferCountMatchingSearch(totalOfferOnTheList);

        return model;
    }

}
