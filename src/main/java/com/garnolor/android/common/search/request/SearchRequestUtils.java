/*
 * Static helpers that add ordering and a page limit to a hotel availability request while
 * SearchRequestBuilder.createSearchRequest builds it.
 */
package com.garnolor.android.common.search.request;

import android.content.Context;

import com.garnolor.android.common.components.filter.SortingSettings;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelOrderCriterion;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelSearchCriterion;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelAvailRequest;

import java.util.ArrayList;

public final class SearchRequestUtils {
    public static final String ORDER_DIRECTION_ASCENDING = "ascending";

    /**
     * Replaces the order criteria with a single recommendation order in ascending direction,
     * whatever sort type is chosen. The resolved sort type only decides whether a page limit of 0
     * is set, which happens for MOBILE_SPECIAL, HOT_TARIFF and BUSINESS_TARIFF.
     */
    public static void applySorting(Context context, HRSHotelAvailRequest request, SortingSettings sortingSettings) {

        SortingSettings.SortType sortType = sortingSettings.getSortTypeOrDefault(context);

        HRSHotelOrderCriterion orderCriterion = createRecommendationOrder();

        if (orderCriterion.getOrderKey() != null) {
            request.setOrderCriteria(new ArrayList<HRSHotelOrderCriterion>());
            request.getOrderCriteria().add(orderCriterion);
        }

        if (sortType == SortingSettings.SortType.MOBILE_SPECIAL ||
                sortType == SortingSettings.SortType.HOT_TARIFF ||
                sortType == SortingSettings.SortType.BUSINESS_TARIFF) {
            applyPageLimit(request, 0);
        }

    }

    public static HRSHotelOrderCriterion createRecommendationOrder() {
        HRSHotelOrderCriterion orderCriterion = new HRSHotelOrderCriterion();
        orderCriterion.setOrderKey("hrsRecommendation");
        orderCriterion.setOrderDirection(ORDER_DIRECTION_ASCENDING);
        return orderCriterion;
    }

    /**
     * Negative limits are ignored. Nothing is written when the request has no search criterion
     * yet, so the criterion must be attached before this is called.
     */
    public static void applyPageLimit(HRSHotelAvailRequest request, int limit) {
        if (limit >= 0) {
            HRSHotelSearchCriterion searchCriterion = request.getSearchCriterion();
            if (searchCriterion != null) {
                searchCriterion.setPageResults(limit);
            }
        }
    }

}
