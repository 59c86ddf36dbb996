/*
 * Assigns the injected SmartHotelWhitelist directly to the fragment's smarthotelWhitelistManager
 * field, with no checks, so a later call overwrites it.
 */
package com.garnolor.android.hoteldetail.offer;

import com.garnolor.android.common.smarthotel.SmartHotelWhitelist;

public final class HotelOfferSmartHotelFragmentMembersInjector {

  public static void injectSmarthotelWhitelistManager(HotelOfferSmartHotelFragment instance,
      SmartHotelWhitelist smarthotelWhitelistManager) {
    instance.smarthotelWhitelistManager = smarthotelWhitelistManager;
  }
}
