/*
 * Builds HotelSearchManager objects from nine Providers, one per constructor argument of the
 * manager. The constructor and create only store the Providers, and nothing is fetched until get.
 * get calls each Provider's get in argument order and passes the results to newInstance, which
 * calls the HotelSearchManager constructor. Since get runs that whole chain, each call returns a
 * new manager, while whether the objects it receives are new or shared is up to each Provider.
 */
package com.garnolor.android.searchresult;

import com.garnolor.android.common.myhrs.LoginLogoutObservable;
import com.garnolor.android.common.myhrs.favorites.FavoritesStore;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.util.PriceCalculator;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.searchresult.corporate.CorporateHotelSorter;
import com.garnolor.android.searchresult.filters.HotelResultFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelSearchManagerFactory implements Factory<HotelSearchManager> {
  /**
   * The Providers are public final: set once by the constructor and read again on every get.
   */
  public final Provider<LoginLogoutObservable> loginLogoutObservableProvider;

  public final Provider<FavoritesStore> favoritesManagerProvider;

  /**
   * A Dagger Factory is also a Provider, so if a HotelSearchRemoteAccessFactory is passed in here,
   * each get also builds a new remote access object.
   */
  public final Provider<HotelSearchRemoteAccess> hotelSearchRemoteAccessProvider;

  public final Provider<MyHrsAccountStore> myHrsAccountManagerProvider;

  public final Provider<HotelResultFilter> searchFiltersProvider;

  public final Provider<AppPreferences> preferencesProvider;

  public final Provider<PriceCalculator> priceDisplayProvider;

  public final Provider<CorporateHotelSorter> corporateHelperProvider;

  /**
   * As with the other fields, the name differs from the type: this supplies a
   * CustomWarningReporter. favoritesManagerProvider, searchFiltersProvider and
   * corporateHelperProvider likewise supply FavoritesStore, HotelResultFilter and
   * CorporateHotelSorter.
   */
  public final Provider<CustomWarningReporter> customWarningProvider;

  /**
   * No Provider is checked for null here; a null one fails with a NullPointerException only when
   * get calls it.
   */
  public HotelSearchManagerFactory(Provider<LoginLogoutObservable> loginLogoutObservableProvider,
      Provider<FavoritesStore> favoritesManagerProvider,
      Provider<HotelSearchRemoteAccess> hotelSearchRemoteAccessProvider,
      Provider<MyHrsAccountStore> myHrsAccountManagerProvider,
      Provider<HotelResultFilter> searchFiltersProvider, Provider<AppPreferences> preferencesProvider,
      Provider<PriceCalculator> priceDisplayProvider,
      Provider<CorporateHotelSorter> corporateHelperProvider,
      Provider<CustomWarningReporter> customWarningProvider) {
    this.loginLogoutObservableProvider = loginLogoutObservableProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.hotelSearchRemoteAccessProvider = hotelSearchRemoteAccessProvider;
    this.myHrsAccountManagerProvider = myHrsAccountManagerProvider;
    this.searchFiltersProvider = searchFiltersProvider;
    this.preferencesProvider = preferencesProvider;
    this.priceDisplayProvider = priceDisplayProvider;
    this.corporateHelperProvider = corporateHelperProvider;
    this.customWarningProvider = customWarningProvider;
  }

  @Override
  public HotelSearchManager get() {
    // Providers are called left to right in parameter order, so any side effects of fetching
    // happen for loginLogoutObservable first and customWarning last.
    return newInstance(loginLogoutObservableProvider.get(), favoritesManagerProvider.get(), hotelSearchRemoteAccessProvider.get(), myHrsAccountManagerProvider.get(), searchFiltersProvider.get(), preferencesProvider.get(), priceDisplayProvider.get(), corporateHelperProvider.get(), customWarningProvider.get());
  }

  /**
   * Same Providers, same order and same result as calling the constructor directly.
   */
  public static HotelSearchManagerFactory create(
      Provider<LoginLogoutObservable> loginLogoutObservableProvider,
      Provider<FavoritesStore> favoritesManagerProvider,
      Provider<HotelSearchRemoteAccess> hotelSearchRemoteAccessProvider,
      Provider<MyHrsAccountStore> myHrsAccountManagerProvider,
      Provider<HotelResultFilter> searchFiltersProvider, Provider<AppPreferences> preferencesProvider,
      Provider<PriceCalculator> priceDisplayProvider,
      Provider<CorporateHotelSorter> corporateHelperProvider,
      Provider<CustomWarningReporter> customWarningProvider) {
    return new HotelSearchManagerFactory(loginLogoutObservableProvider, favoritesManagerProvider, hotelSearchRemoteAccessProvider, myHrsAccountManagerProvider, searchFiltersProvider, preferencesProvider, priceDisplayProvider, corporateHelperProvider, customWarningProvider);
  }

  /**
   * Lets a caller that already holds the nine objects build a manager without Providers. get also
   * goes through here, so changes to construction belong in one place.
   */
  public static HotelSearchManager newInstance(LoginLogoutObservable loginLogoutObservable,
      FavoritesStore favoritesManager, HotelSearchRemoteAccess hotelSearchRemoteAccess,
      MyHrsAccountStore myHrsAccountManager, HotelResultFilter searchFilters,
      AppPreferences preferences, PriceCalculator priceDisplay,
      CorporateHotelSorter corporateHelper, CustomWarningReporter customWarning) {
    return new HotelSearchManager(loginLogoutObservable, favoritesManager, hotelSearchRemoteAccess, myHrsAccountManager, searchFilters, preferences, priceDisplay, corporateHelper, customWarning);
  }
}
