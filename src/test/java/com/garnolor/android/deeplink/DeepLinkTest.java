package com.garnolor.android.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.garnolor.android.hoteldetail.HotelDetailsActivity;
import com.garnolor.android.hrsdeals.DealsFragment;
import com.garnolor.android.home.SideMenuActivity;
import com.garnolor.android.searchresult.SearchResultActivity;
import com.garnolor.android.home.NewProcess;
import com.garnolor.enterprise.R;
import com.garnolor.start.Served;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A link (android://travel.example/?...) opens the home screen, which opens the screen it names. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = NewProcess.start(true);
    }

    @Test
    public void searchLinkShowsTheResultList() throws Exception {
        assertEquals(SearchResultActivity.class.getName(),
                follow("?startSearch=true&destinationName=Hamburg&locationId=1001").getComponent().getClassName());
    }

    @Test
    public void hotelLinkOpensTheHotel() throws Exception {
        Intent hotel = follow("?startNonAvailabilitySearch=true&hotelKey=4711&hotelName=Hotel%20Alsterblick");
        assertEquals(HotelDetailsActivity.class.getName(), hotel.getComponent().getClassName());
    }

    @Test
    public void pushLinkOpensDealsWithItsTracking() throws Exception {
        Intent push = new Intent().putExtra("acc_tracking", "{\"trackingCampaign\":\"winter\"}");
        new PushDeeplinkReceiver().onReceive(app, push);
        Intent home = open("?appView=HRSDeals");
        assertEquals("winter", ((DeepLink) home.getParcelableExtra("extra_deeplink")).getTrackingCampaign());
        SideMenuActivity screen = Robolectric.buildActivity(SideMenuActivity.class, home).setup().get();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.side_menu_content) instanceof DealsFragment);
    }

    private Intent open(String query) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("android://travel.example/" + query)).setPackage(app.getPackageName());
        assertEquals(DeepLinkActivity.class.getName(), app.getPackageManager().resolveActivity(view, 0).activityInfo.name);
        Robolectric.buildActivity(DeepLinkActivity.class, view).setup();
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(SideMenuActivity.class.getName(), home.getComponent().getClassName());
        return home;
    }

    private Intent follow(String query) throws Exception {
        Robolectric.buildActivity(SideMenuActivity.class, open(query)).setup();
        Served.waitFor(3000);
        return shadowOf(app).getNextStartedActivity();
    }
}
