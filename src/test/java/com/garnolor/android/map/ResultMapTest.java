/*
 * Searches Hamburg through the result list helpers and opens the map from the list's menu. It
 * builds the map screen from the recorded intent and checks that the marker clusterer holds three
 * hotels. It then shows one hotel's card through the map's selection listener and taps it, which
 * should start the details screen.
 */
package com.garnolor.android.map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.garnolor.android.hoteldetail.HotelDetailsActivity;

import com.garnolor.android.map.cluster.HotelClusterManager;
import com.garnolor.android.searchresult.SearchResultListTest;
import com.garnolor.enterprise.R;
import com.garnolor.start.Served;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Arrays;

/** The result list's map item opens the map, which places the hotels found; a marker's card opens its hotel. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class ResultMapTest {

    @Test
    public void theMapPlacesTheHamburgHotelsAndAMarkersCardOpensItsHotel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppCompatActivity list = (AppCompatActivity) SearchResultListTest.search(app, "Hamburg");
        shadowOf(list).clickMenuItem(R.id.action_map);
        Served.waitFor(100);
        Intent map = SearchResultListTest.next(app, HotelsMapActivityV2.class);
        AppCompatActivity screen = Robolectric.buildActivity(HotelsMapActivityV2.class, map).setup().get();
        Served.waitFor(1000);

        HotelsMapFragment fragment = (HotelsMapFragment) screen.getSupportFragmentManager().findFragmentByTag("tagHotelMapFragment");
        // The clusterer is a private field of the fragment, so reflection reads it.
        Field clusterer = HotelsMapFragment.class.getDeclaredField("mMarkerClusterer");
        clusterer.setAccessible(true);
        // One clustered item per hotel found for Hamburg.
        assertEquals(3, ((HotelClusterManager) clusterer.get(fragment)).items.size());

        ((HotelsMapActivityV2) screen).mapSelectionListener.showHotelInfo("4712");
        Served.waitFor(500);
        View card = screen.findViewById(R.id.map_marker_details);
        // Key 4712 belongs to Harbour Lodge in the served data.
        assertEquals(Arrays.asList("Harbour Lodge"), SearchResultListTest.texts(card, R.id.result_row_hotel_name));
        // The tap goes to the card's click layer, which starts the hotel's details screen.
        card.findViewById(R.id.click_layer).performClick();
        Served.waitFor(100);
        SearchResultListTest.next(app, HotelDetailsActivity.class);
    }
}
