/*
 * Copies each supplied collaborator into the matching public field of a HotelDealFragment, with
 * one static method per field.
 */
package com.garnolor.android.hoteldetail.deal;

import com.garnolor.android.common.prefs.TrackingPreferences;
import com.garnolor.android.common.search.SearchParameterStore;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.hoteldetail.HotelDetailsTracker;

public final class HotelDealFragmentInjector {
  public static void injectHotelDetailsTracking(HotelDealFragment target,
      HotelDetailsTracker hotelDetailsTracking) {
    target.hotelDetailsTracking = hotelDetailsTracking;
  }

  /**
   * This must run before onCreate, which calls create on this factory to build the search
   * parameter store.
   */
  public static void injectSearchParameterPersisterFactory(HotelDealFragment target,
      SearchParameterStore.CurrentLocationFactory searchParameterPersisterFactory) {
    target.searchParameterPersisterFactory = searchParameterPersisterFactory;
  }

  /**
   * onSelected sends page views, screens and the deal event through this manager.
   */
  public static void injectTrackingManager(HotelDealFragment target,
      TrackingManager trackingManager) {
    target.trackingManager = trackingManager;
  }

  public static void injectTrackingPreferences(HotelDealFragment target,
      TrackingPreferences trackingPreferences) {
    target.trackingPreferences = trackingPreferences;
  }
}
