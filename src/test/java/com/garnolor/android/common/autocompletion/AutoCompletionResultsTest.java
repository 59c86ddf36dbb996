/*
 * Checks that HRSAutoCompletionResultDeserializer maps the category field to a hotel or a location
 * result. It also checks that numeric fields are read whether they arrive as JSON strings or as
 * numbers, and that missing or unparseable coordinates become NaN.
 */
package com.garnolor.android.common.autocompletion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.garnolor.android.common.autocompletion.deserializers.HRSAutoCompletionResultDeserializer;
import com.garnolor.android.common.autocompletion.model.HRSAutoCompletionHotel;
import com.garnolor.android.common.autocompletion.model.HRSAutoCompletionLocation;
import com.garnolor.android.common.autocompletion.model.HRSAutoCompletionResult;
import com.garnolor.android.common.util.country.CountryIdMap;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AutoCompletionResultsTest {

    @Test
    public void hotelCategoryGivesAHotelOthersALocationAndNumbersMayComeAsStrings() {
        // The deserializer takes a CountryIdMap, created here from the Robolectric application.
        Gson gson = new GsonBuilder().registerTypeAdapter(HRSAutoCompletionResult.class,
                new HRSAutoCompletionResultDeserializer(new CountryIdMap(RuntimeEnvironment.getApplication()))).create();
        List<HRSAutoCompletionResult> results = gson.fromJson(
                "[{\"category\":\"HOTEL\",\"hotelId\":\"42\",\"hotelName\":\"Harbour Hotel\",\"country\":\"DE\",\"latitude\":\"54.3\",\"score\":\"3\"},"
                        + "{\"category\":\"CITY\",\"locationId\":\"55\",\"locationName\":\"Kiel\",\"latitude\":\"x\",\"poiId\":7}]",
                new TypeToken<List<HRSAutoCompletionResult>>() {}.getType());

        HRSAutoCompletionHotel hotel = (HRSAutoCompletionHotel) results.get(0);
        // hotelId, latitude and score are sent as strings and come through as 42, 54.3 and 3. The
        // country code DE is kept as DE.
        assertEquals("42 Harbour Hotel DE 54.3 3", hotel.getHotelId() + " " + hotel.getHotelName() + " " + hotel.getCountry()
                + " " + hotel.getLatitude() + " " + hotel.getScore());
        // The hotel JSON has no longitude, which yields NaN.
        assertTrue(Double.isNaN(hotel.getLongitude()));
        HRSAutoCompletionLocation location = (HRSAutoCompletionLocation) results.get(1);
        // The unparseable latitude x also becomes NaN. poiId, sent as a plain number, reads as 7,
        // and the category string is kept as CITY.
        assertEquals("55 Kiel NaN 7 CITY", location.getLocationId() + " " + location.getLocationName() + " "
                + location.getLatitude() + " " + location.getPoiId() + " " + location.getCategory());
    }
}
