/*
 * Fills a HotelSearchFragment's fields one at a time. Each static method takes the fragment and
 * one object and assigns that object to a single field, with no other step. No method reads a
 * field, checks for null or depends on another having run, so callers may invoke them in any
 * order, and calling one twice keeps only the last value. The class keeps no state, so every
 * effect lands on the instance passed in.
 */
package com.garnolor.android.searchresult;

import com.garnolor.android.common.app.PermissionManager;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.domainutil.DistanceFormatter;
import com.garnolor.android.common.domainutil.PriceFormatter;
import com.garnolor.android.common.domainutil.hotline.HotlineDialer;
import com.garnolor.android.common.featureintroduction.IntroductionPresenter;
import com.garnolor.android.common.location.HrsLocationManager;
import com.garnolor.android.common.location.LocationBannerTracker;
import com.garnolor.android.common.myhrs.LoginLogoutObservable;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.prefs.TrackingPreferences;
import com.garnolor.android.common.prefs.searchhistory.SearchHistory;
import com.garnolor.android.common.search.SearchParameterStore;
import com.garnolor.android.common.search.filter.LastUsedFiltersManager;
import com.garnolor.android.common.smarthotel.SmartHotelWhitelist;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.tracking.gtm.FirebaseTraceManager;
import com.garnolor.android.common.util.FeatureFlagger;
import com.garnolor.android.common.util.PriceCalculator;
import com.garnolor.android.searchresult.china.ChinaSearchListener;

/**
 * Final and without fields; its methods need fields of HotelSearchFragment that code in this
 * package can assign.
 */
public final class HotelSearchFragmentMembersInjector {
  public static void setCorporateDataProvider(
      HotelSearchFragment instance, CorporateManager corporateDataProvider) {
    // The reference is stored as given, null included, with no copy, so the fragment sees any
    // later change made to that same CorporateManager.
    instance.corporateDataProvider = corporateDataProvider;
  }

  /**
   * Method names describe the fields, not the parameter types: here a DistanceFormatter goes into
   * distanceHelper, and the type is what decides which object arrives.
   */
  public static void setDistanceHelper(HotelSearchFragment instance,
      DistanceFormatter distanceHelper) {
    instance.distanceHelper = distanceHelper;
  }

  public static void setFeatureFlagger(HotelSearchFragment instance,
      FeatureFlagger featureFlagger) {
    instance.featureFlagger = featureFlagger;
  }

  public static void setFeatureIntroductionHelper(HotelSearchFragment instance,
      IntroductionPresenter featureIntroductionHelper) {
    instance.featureIntroductionHelper = featureIntroductionHelper;
  }

  public static void setFirebaseTraceManager(HotelSearchFragment instance,
      FirebaseTraceManager firebaseTraceManager) {
    instance.firebaseTraceManager = firebaseTraceManager;
  }

  /**
   * The field named for hotel order adapters receives a SearchResultAdapterFactory.
   */
  public static void setHotelOrderAdapterFactory(HotelSearchFragment instance,
      SearchResultAdapterFactory hotelOrderAdapterFactory) {
    instance.hotelOrderAdapterFactory = hotelOrderAdapterFactory;
  }

  public static void setHotelSearchFragmentTrackingHelper(HotelSearchFragment instance,
      SearchResultTracker hotelSearchFragmentTrackingHelper) {
    instance.hotelSearchFragmentTrackingHelper = hotelSearchFragmentTrackingHelper;
  }

  /**
   * HotelSearchManagerFactory.get builds a new HotelSearchManager on every call, so the manager
   * stored here is whichever one the caller obtained before calling this.
   */
  public static void setHotelSearchManager(HotelSearchFragment instance,
      HotelSearchManager hotelSearchManager) {
    instance.hotelSearchManager = hotelSearchManager;
  }

  public static void setLastUsedFiltersHelper(HotelSearchFragment instance,
      LastUsedFiltersManager lastUsedFiltersHelper) {
    instance.lastUsedFiltersHelper = lastUsedFiltersHelper;
  }

  public static void setLocationManager(HotelSearchFragment instance,
      HrsLocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void setLocationTrackingHelper(HotelSearchFragment instance,
      LocationBannerTracker locationTrackingHelper) {
    instance.locationTrackingHelper = locationTrackingHelper;
  }

  /**
   * HotelSearchManager's constructor also takes a LoginLogoutObservable and a MyHrsAccountStore,
   * so the fragment may hold the same objects its manager uses, depending on what the caller
   * passes.
   */
  public static void setLoginLogoutObservable(HotelSearchFragment instance,
      LoginLogoutObservable loginLogoutObservable) {
    instance.loginLogoutObservable = loginLogoutObservable;
  }

  public static void setMyHrsAccountManager(HotelSearchFragment instance,
      MyHrsAccountStore myHrsAccountManager) {
    instance.myHrsAccountManager = myHrsAccountManager;
  }

  public static void setPermissionManager(HotelSearchFragment instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  /**
   * A PriceCalculator, not a display object, is stored into priceDisplay.
   */
  public static void setPriceDisplay(HotelSearchFragment instance,
      PriceCalculator priceDisplay) {
    instance.priceDisplay = priceDisplay;
  }

  public static void setPriceFormattingHelper(HotelSearchFragment instance,
      PriceFormatter priceFormattingHelper) {
    instance.priceFormattingHelper = priceFormattingHelper;
  }

  /**
   * refreshListener receives a ChinaSearchListener.
   */
  public static void setRefreshListener(HotelSearchFragment instance,
      ChinaSearchListener refreshListener) {
    instance.refreshListener = refreshListener;
  }

  public static void setSearchHistory(HotelSearchFragment instance, SearchHistory searchHistory) {
    instance.searchHistory = searchHistory;
  }

  /**
   * The stored value is the nested SearchParameterStore.CurrentLocationFactory type, not a
   * SearchParameterStore itself.
   */
  public static void setSearchParameterPersisterFactory(HotelSearchFragment instance,
      SearchParameterStore.CurrentLocationFactory searchParameterPersisterFactory) {
    instance.searchParameterPersisterFactory = searchParameterPersisterFactory;
  }

  public static void setSearchResultContextOptionSelectionHelperFactory(HotelSearchFragment instance,
      SearchResultContextOptionSelectionHelperFactory searchResultContextOptionSelectionHelperFactory) {
    instance.searchResultContextOptionSelectionHelperFactory = searchResultContextOptionSelectionHelperFactory;
  }

  public static void setSmarthotelWhitelistManager(HotelSearchFragment instance,
      SmartHotelWhitelist smarthotelWhitelistManager) {
    instance.smarthotelWhitelistManager = smarthotelWhitelistManager;
  }

  /**
   * telephonyHelper receives a HotlineDialer.
   */
  public static void setTelephonyHelper(HotelSearchFragment instance, HotlineDialer telephonyHelper)
      {
    instance.telephonyHelper = telephonyHelper;
  }

  public static void setTrackingManager(HotelSearchFragment instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  /**
   * Like the rest, this only assigns, so nothing here says which fields must be set before the
   * fragment uses them.
   */
  public static void setTrackingPreferences(HotelSearchFragment instance,
      TrackingPreferences trackingPreferences) {
    instance.trackingPreferences = trackingPreferences;
  }
}
