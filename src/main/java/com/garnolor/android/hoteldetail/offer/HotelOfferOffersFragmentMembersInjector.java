package com.garnolor.android.hoteldetail.offer;

import com.garnolor.android.common.domainutil.PriceFormatter;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.search.SearchParameterStore;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.util.PriceCalculator;
import com.garnolor.android.hoteldetail.GTMProductDiffer;
import com.garnolor.android.hoteldetail.HotelDetailBookingLauncher;
import com.garnolor.android.hoteldetail.HotelDetailsTracker;

/**
 * Static setters that each assign one dependency straight to a HotelOfferOffersFragment field.
 * They keep no state and do no null checks, so a repeat call overwrites the earlier value.
 * Parameter names follow the fragment's field names rather than the injected types, for example a
 * SearchParameterStore.CurrentLocationFactory goes into searchParameterPersisterFactory, so a rename must change
 * both sides.
 */
public final class HotelOfferOffersFragmentMembersInjector {

  public static void injectMyHrsAccountManager(HotelOfferOffersFragment instance,
      MyHrsAccountStore myHrsAccountManager) {
    instance.myHrsAccountManager = myHrsAccountManager;
  }

  public static void injectHotelDetailsTracking(HotelOfferOffersFragment instance,
      HotelDetailsTracker hotelDetailsTracking) {
    instance.hotelDetailsTracking = hotelDetailsTracking;
  }

  public static void injectHotelDetailsTrackingKotlin(HotelOfferOffersFragment instance,
      GTMProductDiffer hotelDetailsTrackingKotlin) {
    instance.hotelDetailsTrackingKotlin = hotelDetailsTrackingKotlin;
  }

  public static void injectSearchParameterPersisterFactory(HotelOfferOffersFragment instance,
      SearchParameterStore.CurrentLocationFactory searchParameterPersisterFactory) {
    instance.searchParameterPersisterFactory = searchParameterPersisterFactory;
  }

  public static void injectTrackingManager(HotelOfferOffersFragment instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectPriceFormattingHelper(HotelOfferOffersFragment instance,
      PriceFormatter priceFormattingHelper) {
    instance.priceFormattingHelper = priceFormattingHelper;
  }

  public static void injectPriceDisplay(HotelOfferOffersFragment instance,
      PriceCalculator priceDisplay) {
    instance.priceDisplay = priceDisplay;
  }

  public static void injectBookingMaskLauncher(HotelOfferOffersFragment instance,
      HotelDetailBookingLauncher bookingMaskLauncher) {
    instance.bookingMaskLauncher = bookingMaskLauncher;
  }
}
