package com.garnolor.android.hoteldetail;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnolor.android.common.domainutil.DistanceFormatter;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.search.SearchParameter;
import com.garnolor.android.common.search.SearchParameterLocation;
import com.garnolor.android.common.tracking.gtm.HotelDetailsScreenOrigin;
import com.garnolor.android.common.util.FeatureFlagger;
import com.garnolor.android.home.SideMenuActivity;
import com.garnolor.android.myhrs.MyHrsAdvantagesTeaserActivity;
import com.garnolor.android.reservationmask.JoloBookingMaskActivity;
import com.garnolor.enterprise.R;
import com.garnolor.start.Served;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;

/** The hotel page opened as the result list opens it, for a Hamburg search. */
@RunWith(RobolectricTestRunner.class)
public class HotelPageTest {

    static ActivityController<HotelDetailsActivity> open(String hotelKey, String hotelName) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Served.start(app);
        SearchParameter search = new SearchParameter();
        SearchParameterLocation hamburg = new SearchParameterLocation();
        hamburg.name = "Hamburg";
        hamburg.locationId = 1001;
        search.setLocation(hamburg);
        search.setDestinationName("Hamburg");
        search.setAdultCount(1);
        search.getCheckInDate().add(Calendar.DAY_OF_MONTH, 14);
        search.getCheckOutDate().add(Calendar.DAY_OF_MONTH, 15);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity results = Robolectric.buildActivity(SideMenuActivity.class, launch).setup().get();
        Served.waitFor(2000);
        HotelDetailsNavigator.startHotelDetailsFromMap(results, 0, null, hotelKey, search, false, null, false, null,
                null, null, new FeatureFlagger(app), HotelDetailsScreenOrigin.UNSPECIFIED,
                new DistanceFormatter(AppPreferences.initialize(app)), Float.NaN, Float.NaN);
        Intent intent = shadowOf(app).getNextStartedActivity();
        while (!HotelDetailsActivity.class.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(app).getNextStartedActivity();
        }
        ActivityController<HotelDetailsActivity> page = Robolectric.buildActivity(HotelDetailsActivity.class, intent).setup();
        Served.waitFor(3000);
        return page;
    }

    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.isShown()) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    static Intent next(Class<?> type) {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && !type.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    @org.junit.Ignore("pending: the page's service request")
    @Test
    public void showsTheHotelAndItsOffersWithPricesAndBooksTheChosenOne() throws Exception {
        HotelDetailsActivity page = open("4711", "Hotel Alsterblick").get();
        String shown = texts(page.getWindow().getDecorView());
        System.out.println(shown);
        assertTrue(shown, shown.contains("Hotel Alsterblick"));
        assertTrue(shown, shown.contains("2 nights"));
        assertTrue(shown, shown.contains("Single room"));
        assertTrue(shown, shown.contains("178"));

        page.findViewById(R.id.property_simple_container_content_desc).performClick();
        View book = page.findViewById(R.id.hotel_details_booking_button);
        book.performClick();
        Served.waitFor(200);
        assertNotNull(next(MyHrsAdvantagesTeaserActivity.class));
        book.performClick();
        Served.waitFor(200);
        assertNotNull(next(JoloBookingMaskActivity.class));
    }
}
