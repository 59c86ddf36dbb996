/*
 * Fills eleven fields of the hotel details fragment by plain assignment, one static method per
 * field. The fields cover the favorite use cases, account and login state, tracking, media
 * preloading, search parameter storage and use case execution. Each method only sets its field and
 * returns, so the fragment must not read a field before its method has run. Calling a method twice
 * keeps the last value.
 */
package com.garnolor.android.hoteldetail;

import com.garnolor.android.common.hoteldetail.HotelDetailsRepository;
import com.garnolor.android.common.myhrs.LoginLogoutObservable;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.myhrs.favorites.AddFavoriteUseCase;
import com.garnolor.android.common.myhrs.favorites.RemoveFavoriteUseCase;
import com.garnolor.android.common.search.SearchParameterStore;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.usecase.executor.UseCaseExecutor;
import com.garnolor.android.hoteldetail.media.HotelMediaPreloader;

public final class HotelDetailsFragmentInjector {
  public static void injectAddToFavorite(HotelDetailsFragment instance, AddFavoriteUseCase addToFavorite) {
    instance.addToFavorite = addToFavorite;
  }

  public static void injectCustomWarningTracker(HotelDetailsFragment instance,
      CustomWarningReporter customWarningTracker) {
    instance.customWarningTracker = customWarningTracker;
  }

  /**
   * The repository, tracker, preloader and login observable methods use the same field names and
   * types that the base fragment injector sets, but they address them through
   * HotelDetailsFragment.
   */
  public static void injectHotelDetailsManager(HotelDetailsFragment instance,
      HotelDetailsRepository hotelDetailsManager) {
    instance.hotelDetailsManager = hotelDetailsManager;
  }

  public static void injectHotelDetailsTracking(HotelDetailsFragment instance,
      HotelDetailsTracker hotelDetailsTracking) {
    instance.hotelDetailsTracking = hotelDetailsTracking;
  }

  public static void injectHotelPicturesPreloadingHelper(HotelDetailsFragment instance,
      HotelMediaPreloader hotelPicturesPreloadingHelper) {
    instance.hotelPicturesPreloadingHelper = hotelPicturesPreloadingHelper;
  }

  public static void injectLoginLogoutObservable(HotelDetailsFragment instance,
      LoginLogoutObservable loginLogoutObservable) {
    instance.loginLogoutObservable = loginLogoutObservable;
  }

  public static void injectMyHrsAccountManager(HotelDetailsFragment instance,
      MyHrsAccountStore myHrsAccountManager) {
    instance.myHrsAccountManager = myHrsAccountManager;
  }

  public static void injectRemoveFromFavorite(HotelDetailsFragment instance,
      RemoveFavoriteUseCase removeFromFavorite) {
    instance.removeFromFavorite = removeFromFavorite;
  }

  /**
   * Takes the CurrentLocationFactory nested in SearchParameterStore, the same type that the
   * availability dialog injector assigns.
   */
  public static void injectSearchParameterPersisterFactory(HotelDetailsFragment instance,
      SearchParameterStore.CurrentLocationFactory searchParameterPersisterFactory) {
    instance.searchParameterPersisterFactory = searchParameterPersisterFactory;
  }

  public static void injectTrackingManager(HotelDetailsFragment instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  /**
   * Stores the executor builder itself, not a built executor.
   */
  public static void injectUseCaseExecutorBuilder(HotelDetailsFragment instance,
      UseCaseExecutor.ExecutorBuilder useCaseExecutorBuilder) {
    instance.useCaseExecutorBuilder = useCaseExecutorBuilder;
  }
}
