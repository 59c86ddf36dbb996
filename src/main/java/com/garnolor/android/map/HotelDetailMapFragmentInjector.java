/*
 * Static setter that stores a CorporateGateSelector in HotelDetailMapFragment's field named
 * corporateFeatureMapperFactory.
 */
package com.garnolor.android.map;

import com.garnolor.android.common.corporate.CorporateGateSelector;

public final class HotelDetailMapFragmentInjector {
    public static void setCorporateFeatureMapperFactory(HotelDetailMapFragment instance,
            CorporateGateSelector corporateFeatureMapperFactory) {
        instance.corporateFeatureMapperFactory = corporateFeatureMapperFactory;
    }
}
