/*
 * Static setter that stores a SearchResultItemFactory in MarkerBottomDetailsView's field
 * hotelViewRowBinderFactory.
 */
package com.garnolor.android.map;

import com.garnolor.android.searchresult.util.SearchResultItemFactory;

public final class MarkerBottomDetailsViewInjector {
    public static void setDetailsHelper(MarkerBottomDetailsView instance,
            SearchResultItemFactory detailsHelper) {
        instance.hotelViewRowBinderFactory = detailsHelper;
    }
}
