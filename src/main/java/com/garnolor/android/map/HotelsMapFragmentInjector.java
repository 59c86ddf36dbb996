/*
 * Static setters that each write one collaborator into a field of HotelsMapFragment: the corporate
 * gate selector, the cluster manager factory, the corporate data manager and the price calculator.
 */
package com.garnolor.android.map;

import com.garnolor.android.common.corporate.CorporateGateSelector;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.util.PriceCalculator;
import com.garnolor.android.map.cluster.ClusterManagerFactory;

public final class HotelsMapFragmentInjector {
    public static void setCorporateFeatureMapperFactory(HotelsMapFragment instance,
            CorporateGateSelector corporateFeatureMapperFactory) {
        instance.corporateFeatureMapperFactory = corporateFeatureMapperFactory;
    }

    public static void setMarkerClustererFactory(HotelsMapFragment instance,
            ClusterManagerFactory markerClustererFactory) {
        // The ClusterManagerFactory goes into the field markerClustererFactory.
        instance.markerClustererFactory = markerClustererFactory;
    }

    public static void setCorporateDataProvider(HotelsMapFragment instance,
            CorporateManager corporateDataProvider) {
        instance.corporateDataProvider = corporateDataProvider;
    }

    public static void setPriceDisplay(HotelsMapFragment instance, PriceCalculator priceDisplay) {
        // A PriceCalculator is stored under the name priceDisplay.
        instance.priceDisplay = priceDisplay;
    }
}
