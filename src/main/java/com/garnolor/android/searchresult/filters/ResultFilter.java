/*
 * A single filter criterion: it tests one offer and reports whether it currently applies.
 */
package com.garnolor.android.searchresult.filters;

import com.garnolor.android.common.searchresult.SearchResultHotelModel;

public interface ResultFilter {

    boolean matches(SearchResultHotelModel offer);

    boolean isActive();
}
