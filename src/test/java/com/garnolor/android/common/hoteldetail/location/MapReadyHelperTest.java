/*
 * Checks that MapReadyHelper calls its listener only once the map has been delivered and a layout
 * pass has been reported. MapFragment swaps the map view for an empty FrameLayout so the fragment
 * can be added in a plain activity, and the test calls onGlobalLayout itself instead of waiting
 * for a measured layout.
 */
package com.garnolor.android.common.hoteldetail.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MapReadyHelperTest {

    public static class MapFragment extends SupportMapFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            return new FrameLayout(inflater.getContext());
        }
    }

    @Test
    public void listenerHearsOnceTheMapIsReadyAndTheViewLaidOut() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MapFragment fragment = new MapFragment();
        // commitNow attaches the fragment and creates its view synchronously, before the helper is
        // built.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        final List<GoogleMap> maps = new ArrayList<>();
        // maps::add collects each delivered map, so the list size counts how often the listener
        // ran.
        MapReadyHelper helper = new MapReadyHelper(fragment, maps::add);
        // the stand-in map is ready at once; the unmeasured view is not laid out yet
        assertEquals(0, maps.size());

        // Calling the layout callback directly reports the first layout pass to the helper.
        helper.onGlobalLayout();
        assertEquals(1, maps.size());
        // The listener receives the same map object the helper holds.
        assertSame(helper.googleMap, maps.get(0));
    }
}
