/*
 * Copies each supplied collaborator into the matching public field of a
 * DealCalendarDialogFragment, with one static method per field. The methods keep no state and
 * check nothing, so a null argument leaves the field null. They have to run before the fragment
 * reads any of these fields.
 */
package com.garnolor.android.hoteldetail.deal;

import com.garnolor.android.common.prefs.TrackingPreferences;
import com.garnolor.android.common.remoteaccess.SyncDispatcher;
import com.garnolor.android.common.search.SearchParameterStore;
import com.garnolor.android.common.soapcore.helpers.HRSExceptionVisualizer;
import com.garnolor.android.common.soapcore.helpers.RequestEnricher;
import com.garnolor.android.hoteldetail.HotelDetailBookingLauncher;
import com.garnolor.android.hoteldetail.HotelDetailsTracker;

/**
 * Only static setters live here, and each writes exactly one field of the target.
 */
public final class DealCalendarDialogFragmentInjector {
  public static void injectBookingMaskLauncher(
      DealCalendarDialogFragment target, HotelDetailBookingLauncher bookingMaskLauncher) {
    target.bookingMaskLauncher = bookingMaskLauncher;
  }

  public static void injectExceptionVisualizer(
      DealCalendarDialogFragment target, HRSExceptionVisualizer exceptionVisualizer) {
    target.exceptionVisualizer = exceptionVisualizer;
  }

  public static void injectHotelDetailsTracking(
      DealCalendarDialogFragment target, HotelDetailsTracker hotelDetailsTracking) {
    target.hotelDetailsTracking = hotelDetailsTracking;
  }

  public static void injectRemoteRequestHandler(
      DealCalendarDialogFragment target, SyncDispatcher remoteRequestHandler) {
    target.remoteRequestHandler = remoteRequestHandler;
  }

  /**
   * The fragment receives a factory rather than a store, so it still has to create a store from
   * it.
   */
  public static void injectSearchParameterPersisterFactory(
      DealCalendarDialogFragment target,
      SearchParameterStore.CurrentLocationFactory searchParameterPersisterFactory) {
    target.searchParameterPersisterFactory = searchParameterPersisterFactory;
  }

  public static void injectTrackingPreferences(DealCalendarDialogFragment target,
      TrackingPreferences trackingPreferences) {
    target.trackingPreferences = trackingPreferences;
  }

  public static void injectWebserviceRequestBuildHelper(
      DealCalendarDialogFragment target, RequestEnricher webserviceRequestBuildHelper) {
    target.webserviceRequestBuildHelper = webserviceRequestBuildHelper;
  }
}
