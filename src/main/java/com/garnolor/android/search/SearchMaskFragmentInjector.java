/*
 * Static setters that write each dependency into a field of SearchMaskFragment, one method per
 * field, with no return value. Each method assigns the reference exactly as given, with no null
 * check and no required order between them. A fragment field stays at its previous value, null at
 * first, until its method runs. Several field names differ from their types, for example
 * corporateDataProvider holds a CorporateManager, so search by field name rather than by type when
 * tracing where a dependency ends up.
 */
package com.garnolor.android.search;

import com.garnolor.android.common.corporate.CorporateBookingClientConfigWrapper;
import com.garnolor.android.common.corporate.CorporateGateSelector;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.corporate.CorporateSearchChecker;
import com.garnolor.android.common.domainutil.DistanceFormatter;
import com.garnolor.android.common.domainutil.SearchInputHelper;
import com.garnolor.android.common.featureintroduction.IntroductionPresenter;
import com.garnolor.android.common.location.HrsLocationManager;
import com.garnolor.android.common.location.LocationBannerTracker;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.app.PermissionManager;
import com.garnolor.android.common.domainutil.hotline.HotlineDialer;
import com.garnolor.android.common.prefs.TrackingPreferences;
import com.garnolor.android.common.prefs.searchhistory.SearchHistory;
import com.garnolor.android.common.soapcore.controllings.WebserviceMessageCache;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.tracking.gtm.FirebaseTraceManager;
import com.garnolor.android.common.util.FeatureFlagger;
import com.garnolor.android.corporatesetup.CorporateConfigurationProcessManager;
import com.garnolor.android.home.china.HrsHomeOperatorContract;
import com.garnolor.android.searchresult.SearchResultTracker;

/**
 * Declared final and holds no state; every member is a static assignment.
 */
public final class SearchMaskFragmentInjector {

  /**
   * The field holds the same type that SearchMaskLocationController takes in its constructor when
   * choosing a banner presenter.
   */
  public static void injectCorporateBookingClientConfigWrapper(SearchMaskFragment fragment, CorporateBookingClientConfigWrapper corporateBookingClientConfigWrapper) {
    fragment.corporateBookingClientConfigWrapper = corporateBookingClientConfigWrapper;
  }

  /**
   * The field name ends in Wrapper, but the value is a CorporateSearchChecker.
   */
  public static void injectCorporateClientHotelSearchConfigurationWrapper(SearchMaskFragment fragment, CorporateSearchChecker corporateClientHotelSearchConfigurationWrapper) {
    fragment.corporateClientHotelSearchConfigurationWrapper = corporateClientHotelSearchConfigurationWrapper;
  }

  /**
   * The location controller reads the last known account status and the config-after-login-error
   * flag from this type when choosing a banner.
   */
  public static void injectCorporateConfigurationProcessManager(SearchMaskFragment fragment, CorporateConfigurationProcessManager corporateConfigurationProcessManager) {
    fragment.corporateConfigurationProcessManager = corporateConfigurationProcessManager;
  }

  /**
   * The field named corporateDataProvider holds a CorporateManager; in the location controller,
   * its isLoggedIn result selects the corporate banner first.
   */
  public static void injectCorporateDataProvider(SearchMaskFragment fragment, CorporateManager corporateDataProvider) {
    fragment.corporateDataProvider = corporateDataProvider;
  }

  /**
   * The field named corporateFeatureMapperFactory holds a CorporateGateSelector; the location
   * controller passes this type on to the corporate banner presenter.
   */
  public static void injectCorporateFeatureMapperFactory(SearchMaskFragment fragment, CorporateGateSelector corporateFeatureMapperFactory) {
    fragment.corporateFeatureMapperFactory = corporateFeatureMapperFactory;
  }

  public static void injectDistanceHelper(SearchMaskFragment fragment, DistanceFormatter distanceHelper) {
    fragment.distanceHelper = distanceHelper;
  }

  public static void injectFeatureFlagger(SearchMaskFragment fragment, FeatureFlagger featureFlagger) {
    fragment.featureFlagger = featureFlagger;
  }

  /**
   * The field named featureIntroductionHelper holds an IntroductionPresenter, the type the
   * location controller uses to show the autocompletion introduction on the location field.
   */
  public static void injectFeatureIntroductionHelper(SearchMaskFragment fragment, IntroductionPresenter featureIntroductionHelper) {
    fragment.featureIntroductionHelper = featureIntroductionHelper;
  }

  public static void injectFirebaseTraceManager(SearchMaskFragment fragment, FirebaseTraceManager firebaseTraceManager) {
    fragment.firebaseTraceManager = firebaseTraceManager;
  }

  public static void injectHomeOperator(SearchMaskFragment fragment, HrsHomeOperatorContract homeOperator) {
    fragment.homeOperator = homeOperator;
  }

  /**
   * The field named hotelSearchMaskManager holds a SearchInputHelper.
   */
  public static void injectHotelSearchMaskManager(SearchMaskFragment fragment, SearchInputHelper hotelSearchMaskManager) {
    fragment.hotelSearchMaskManager = hotelSearchMaskManager;
  }

  public static void injectLocationManager(SearchMaskFragment fragment, HrsLocationManager locationManager) {
    fragment.locationManager = locationManager;
  }

  public static void injectLocationTrackingHelper(SearchMaskFragment fragment, LocationBannerTracker locationTrackingHelper) {
    fragment.locationTrackingHelper = locationTrackingHelper;
  }

  /**
   * The field named myHrsAccountManager holds a MyHrsAccountStore; the location controller reads
   * its auto-login flag and access token from this type.
   */
  public static void injectMyHrsAccountManager(SearchMaskFragment fragment, MyHrsAccountStore myHrsAccountManager) {
    fragment.myHrsAccountManager = myHrsAccountManager;
  }

  public static void injectPermissionManager(SearchMaskFragment fragment, PermissionManager permissionManager) {
    fragment.permissionManager = permissionManager;
  }

  public static void injectSearchHistory(SearchMaskFragment fragment, SearchHistory searchHistory) {
    fragment.searchHistory = searchHistory;
  }

  public static void injectSearchTrackingHelper(SearchMaskFragment fragment, SearchResultTracker searchTrackingHelper) {
    fragment.searchTrackingHelper = searchTrackingHelper;
  }

  /**
   * The field named sharedSearchMaskParameters holds a SearchStateHolder.
   */
  public static void injectSharedSearchMaskParameters(SearchMaskFragment fragment, SearchStateHolder sharedSearchMaskParameters) {
    fragment.sharedSearchMaskParameters = sharedSearchMaskParameters;
  }

  /**
   * The field named soapInteractionsCache holds a WebserviceMessageCache.
   */
  public static void injectSoapInteractionsCache(SearchMaskFragment fragment, WebserviceMessageCache soapInteractionsCache) {
    fragment.soapInteractionsCache = soapInteractionsCache;
  }

  /**
   * The field named telephonyHelper holds a HotlineDialer.
   */
  public static void injectTelephonyHelper(SearchMaskFragment fragment, HotlineDialer telephonyHelper) {
    fragment.telephonyHelper = telephonyHelper;
  }

  public static void injectTrackingManager(SearchMaskFragment fragment, TrackingManager trackingManager) {
    fragment.trackingManager = trackingManager;
  }

  public static void injectTrackingPreferences(SearchMaskFragment fragment, TrackingPreferences trackingPreferences) {
    fragment.trackingPreferences = trackingPreferences;
  }
}
