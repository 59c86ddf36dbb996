/*
 * Records and validates hotel search input. updateSearchInput pushes every current search field as
 * a string into a SearchInputChangeManager. getSearchErrorCode runs checks in a fixed order and
 * returns the first code that fires. isStayDatesValid supplies its date rule.
 */
package com.garnolor.android.common.domainutil;

import com.garnolor.android.common.components.filter.FilterSettings;
import com.garnolor.android.common.search.ChildAccommodationUtil;
import com.garnolor.android.common.search.SearchParameterLocation;
import com.garnolor.android.common.search.request.HotelAvailRequestMapper;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelChildAccommodationCriterion;
import com.garnolor.android.search.SearchInputChangeManager;
import com.garnolor.android.search.SearchInputChangeManager.SearchChangeType;

import java.util.Calendar;
import java.util.List;

public class SearchInputHelper {
    public void updateSearchInput(SearchInputChangeManager sicm, SearchParameterLocation locationModel, String searchTerm, Calendar arrivalDate, Calendar departureDate, Integer singleRooms, Integer doubleRooms, int children, FilterSettings filterSettings) {
        if (sicm != null) {
            // Records the location's name when it equals the typed term, and otherwise the raw
            // term. A null location or name falls back to the term.
            if (locationModel == null || locationModel.name == null || !locationModel.name.equals(searchTerm)) {
                sicm.recordChange(SearchChangeType.SEARCH_TERM, searchTerm);
            } else {
                sicm.recordChange(SearchChangeType.SEARCH_TERM, locationModel.name);
            }
            // Null room counts are recorded as 0. Both dates must be non-null and are recorded as
            // epoch milliseconds. The filter is recorded as its cache key.
            int singleRoomsVal = singleRooms != null ? singleRooms.intValue() : 0;
            int doubleRoomsVal = doubleRooms != null ? doubleRooms.intValue() : 0;
            sicm.recordChange(SearchChangeType.SINGLE_ROOMS, singleRoomsVal + "");
            sicm.recordChange(SearchChangeType.DOUBLE_ROOMS, doubleRoomsVal + "");
            sicm.recordChange(SearchChangeType.DATE_OF_ARRIVAL, arrivalDate.getTimeInMillis() + "");
            sicm.recordChange(SearchChangeType.DATE_OF_DEPARTURE, departureDate.getTimeInMillis() + "");
            sicm.recordChange(SearchChangeType.NUMBER_OF_CHILDREN, children + "");
            sicm.recordChange(SearchChangeType.FILTER, HotelAvailRequestMapper.toCacheKey(filterSettings));
        }
    }

    public final boolean isStayDatesValid(Calendar arrivalDate, Calendar departureDate) {
        // Arrival must be strictly before departure.
        if (!arrivalDate.before(departureDate)) {
            return false;
        }
        Calendar today = Calendar.getInstance();
        // Fields 11 to 14 are hour of day, minute, second and millisecond. Clearing them makes
        // today midnight in the default zone, so an arrival at any time today passes.
        today.set(11, 0);
        today.set(12, 0);
        today.set(13, 0);
        today.set(14, 0);
        today.get(5);
        return !arrivalDate.before(today);
    }

    public int getSearchErrorCode(int singleRooms, int doubleRooms, Calendar arrivalDate, Calendar departureDate, List<HRSHotelChildAccommodationCriterion> childAccommodationCriteria) {
        // Days are counted by calendar date, so check-in and check-out times do not change the
        // count.
        long numberOfDays = (long) HotelUtils.daysBetween(arrivalDate, departureDate);
        int numRooms = singleRooms + doubleRooms;
        // Zero rooms returns 0 before any other check.
        if (numRooms == 0) {
            return 0;
        }
        // More than 9 rooms plus children without their own accommodation gives 2. For example, 8
        // rooms and 2 such children give 2.
        if (numRooms + ChildAccommodationUtil.countChildrenWithoutAccommodation(childAccommodationCriteria) > 9) {
            return 2;
        }
        // Any child-accommodation result other than 10 is returned as is. The result is computed
        // twice.
        if (ChildAccommodationUtil.computeChildAccommodationError(singleRooms, doubleRooms, null, childAccommodationCriteria) != 10) {
            return ChildAccommodationUtil.computeChildAccommodationError(singleRooms, doubleRooms, null, childAccommodationCriteria);
        }
        // Invalid dates give 3, and a stay of 15 or more calendar days gives 1. -1 means no check
        // fired.
        if (!isStayDatesValid(arrivalDate, departureDate)) {
            return 3;
        }
        if (numberOfDays >= 15) {
            return 1;
        }
        return -1;
    }
}
