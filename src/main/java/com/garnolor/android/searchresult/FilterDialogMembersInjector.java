/*
 * Holds static helpers that each assign one dependency to a FilterDialog field. Each method writes
 * the given value straight into the field without any checks, so a null argument simply leaves
 * that field null. Because the methods assign fields directly, the target fields must be
 * accessible from this package.
 */
package com.garnolor.android.searchresult;

import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.corporate.CorporateSearchChecker;
import com.garnolor.android.common.domainutil.DistanceFormatter;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.search.SearchParameterStore;
import com.garnolor.android.common.search.filter.LastUsedFiltersManager;
import com.garnolor.android.common.util.FeatureFlagger;

/**
 * Final and made up only of static methods, so it is called directly and never instantiated.
 */
public final class FilterDialogMembersInjector {
    
    /**
     * The field is named lastUsedFiltersHelper but receives a LastUsedFiltersManager.
     */
    public static void injectLastUsedFiltersHelper(FilterDialog instance, LastUsedFiltersManager lastUsedFiltersHelper) {
        instance.lastUsedFiltersHelper = lastUsedFiltersHelper;
    }
    
    public static void injectFeatureFlagger(FilterDialog instance, FeatureFlagger featureFlagger) {
        instance.featureFlagger = featureFlagger;
    }
    
    public static void injectMyHrsAccountManager(FilterDialog instance, MyHrsAccountStore myHrsAccountManager) {
        instance.myHrsAccountManager = myHrsAccountManager;
    }
    
    /**
     * The field corporateDataProvider receives a CorporateManager.
     */
    public static void injectCorporateDataProvider(FilterDialog instance, CorporateManager corporateDataProvider) {
        instance.corporateDataProvider = corporateDataProvider;
    }
    
    public static void injectDistanceHelper(FilterDialog instance, DistanceFormatter distanceHelper) {
        instance.distanceHelper = distanceHelper;
    }
    
    public static void injectPreferences(FilterDialog instance, AppPreferences preferences) {
        instance.preferences = preferences;
    }
    
    /**
     * The field receives the CurrentLocationFactory type nested in SearchParameterStore, not a
     * store instance.
     */
    public static void injectSearchParameterPersisterFactory(FilterDialog instance, SearchParameterStore.CurrentLocationFactory searchParameterPersisterFactory) {
        instance.searchParameterPersisterFactory = searchParameterPersisterFactory;
    }
    
    /**
     * The field receives a CorporateSearchChecker under a longer wrapper name.
     */
    public static void injectCorporateClientHotelSearchConfigurationWrapper(FilterDialog instance, CorporateSearchChecker corporateClientHotelSearchConfigurationWrapper) {
        instance.corporateClientHotelSearchConfigurationWrapper = corporateClientHotelSearchConfigurationWrapper;
    }
}
