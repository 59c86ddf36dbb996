/*
 * Static member-injection helpers that assign each dependency straight into the fragment's public
 * fields. The fragment reads all four fields in onViewCreated, so these assignments must happen
 * before then. The fragment arranges this by calling inject in onAttach ahead of super.onAttach.
 */
package com.garnolor.android.search;

import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.prefs.searchhistory.SearchHistory;
import com.garnolor.android.search.autocompletion.AutoCompletionFetcher;
import com.garnolor.android.search.location.DestinationMappingHelper;

public final class SearchMaskAutoCompletionFragmentInjector {

    public static void injectCorporateDataProvider(SearchMaskAutoCompletionFragment fragment, CorporateManager corporateDataProvider) {
        fragment.corporateDataProvider = corporateDataProvider;
    }

    public static void injectDestinationMappingHelper(SearchMaskAutoCompletionFragment fragment, DestinationMappingHelper destinationMappingHelper) {
        fragment.destinationMappingHelper = destinationMappingHelper;
    }

    public static void injectHotelNameAutoCompletionConnection(SearchMaskAutoCompletionFragment fragment, AutoCompletionFetcher hotelNameAutoCompletionConnection) {
        fragment.hotelNameAutoCompletionConnection = hotelNameAutoCompletionConnection;
    }

    public static void injectSearchHistory(SearchMaskAutoCompletionFragment fragment, SearchHistory searchHistory) {
        fragment.searchHistory = searchHistory;
    }
}
