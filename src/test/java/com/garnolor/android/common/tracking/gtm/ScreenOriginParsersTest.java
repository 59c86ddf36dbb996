/*
 * Tests three parsers that map names to the tracking screen enums, and tests ScreenOrigin, which
 * keeps the chosen origins in SharedPreferences. The parsers accept only exact constant names,
 * with matching case, and throw IllegalArgumentException for anything else. ScreenOrigin's setters
 * persist their values, so a second instance on the same preferences sees them. A stored name with
 * no matching constant reads back as UNSPECIFIED instead of failing.
 */
package com.garnolor.android.common.tracking.gtm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreenOriginParsersTest {

    @Test
    public void parsersTakeExactConstantNamesOnly() {
        assertEquals(HotelDetailsScreenOrigin.MAP, HotelDetailsOriginParser.INSTANCE.parseHotelDetailsOrigin("MAP"));
        assertEquals(HotelListScreenOrigin.DEALS, HotelListOriginParser.INSTANCE.parseHotelListOrigin("DEALS"));
        assertEquals(HotelListScreenType.HOTEL_LIST_FALLBACK, HotelListTypeParser.INSTANCE.parseHotelListType("HOTEL_LIST_FALLBACK"));
        // Each of these names differs from a valid one only in case or by a missing HOTEL_LIST_
        // prefix, and each must throw.
        for (Runnable parse : new Runnable[] {
                () -> HotelDetailsOriginParser.INSTANCE.parseHotelDetailsOrigin("map"),
                () -> HotelListOriginParser.INSTANCE.parseHotelListOrigin("Deals"),
                () -> HotelListTypeParser.INSTANCE.parseHotelListType("FALLBACK")}) {
            try {
                parse.run();
                fail("a name that is not an exact constant name must be refused");
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    @Test
    public void storedOriginsAreReadBackAndUnknownNamesReadAsUnspecified() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("hrs_tracking", Context.MODE_PRIVATE);
        // Both this instance and the reloaded one below read the hrs_tracking file.
        ScreenOrigin origin = ScreenOrigin.fromPreferences(preferences);
        origin.set(HotelDetailsScreenOrigin.FAVORITES);
        origin.set(HotelListScreenOrigin.SHORTCUT_TO_HOTEL_LIST);
        origin.setListType(HotelListScreenType.HOTEL_LIST_EXTENDED);

        // A second instance on the same preferences must see all three values, which shows the
        // setters persisted them.
        ScreenOrigin reloaded = ScreenOrigin.fromPreferences(preferences);
        assertEquals(HotelDetailsScreenOrigin.FAVORITES, reloaded.getDetailsOrigin());
        assertEquals(HotelListScreenOrigin.SHORTCUT_TO_HOTEL_LIST, reloaded.getListOrigin());
        assertEquals(HotelListScreenType.HOTEL_LIST_EXTENDED, reloaded.getListVariant());

        // Writing a name that no constant has under the details key shows the reader falling back
        // to UNSPECIFIED, where the parsers above would throw.
        preferences.edit().putString("hotelDetailsScreenOrigin", "RETIRED_ORIGIN").commit();
        assertEquals(HotelDetailsScreenOrigin.UNSPECIFIED, ScreenOrigin.fromPreferences(preferences).getDetailsOrigin());
    }
}
