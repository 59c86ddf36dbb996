/*
 * Sets the availability dialog fragment's search input helper and current-location store factory
 * by plain assignment. Each method must run before the fragment first reads its field.
 */
package com.garnolor.android.hoteldetail;

import com.garnolor.android.common.domainutil.SearchInputHelper;
import com.garnolor.android.common.search.SearchParameterStore;

public final class AvailabilityDialogFragmentInjector {
    public static void injectHotelSearchMaskManager(AvailabilityDialogFragment instance, SearchInputHelper hotelSearchMaskManager) {
        instance.hotelSearchMaskManager = hotelSearchMaskManager;
    }

    public static void injectSearchParameterPersisterFactory(AvailabilityDialogFragment instance, SearchParameterStore.CurrentLocationFactory searchParameterPersisterFactory) {
        instance.searchParameterPersisterFactory = searchParameterPersisterFactory;
    }
}
