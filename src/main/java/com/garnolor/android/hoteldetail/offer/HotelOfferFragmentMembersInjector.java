/*
 * Member-injection step that assigns a SmartHotelWhitelist to a HotelOfferFragment's
 * smarthotelWhitelistManager field, writing the field directly.
 */
package com.garnolor.android.hoteldetail.offer;

import com.garnolor.android.common.smarthotel.SmartHotelWhitelist;

public final class HotelOfferFragmentMembersInjector
{
    public static void injectSmarthotelWhitelistManager(HotelOfferFragment instance, SmartHotelWhitelist smarthotelWhitelistManager)
    {
        instance.smarthotelWhitelistManager = smarthotelWhitelistManager;
    }
}
