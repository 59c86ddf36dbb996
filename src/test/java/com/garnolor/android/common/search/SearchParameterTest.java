/*
 * Checks the search parameter's defaults, how its child criteria can be changed, and that it
 * survives a write to and read from a Parcel. A new parameter has one room, no adults, no
 * children, NaN coordinates, and a check-out one day after a separate check-in Calendar. Clearing
 * the list returned by the getter leaves the parameter's own list untouched, so only the add and
 * remove methods change it. The parcel test sets a nested location with a language and checks that
 * set values, unset nulls and NaN all come back.
 */
package com.garnolor.android.common.search;

import static com.garnolor.android.common.search.ChildAccommodationUtilTest.child;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchParameterTest {

    @Test
    public void newParameterIsOneRoomForOneNightWithoutCoordinates() {
        SearchParameter parameter = new SearchParameter();
        assertEquals(1, parameter.getRoomCount());
        assertEquals(0, parameter.getAdultCount());
        assertTrue(parameter.getChildCriteria().isEmpty());
        // NaN marks that no coordinates are set. Float.isNaN is needed because NaN never equals
        // itself.
        assertTrue(Float.isNaN(parameter.getLatitude()) && Float.isNaN(parameter.getLongitude()));
        // Check-in and check-out must be different Calendar objects, otherwise moving one date
        // would move the other.
        assertNotSame(parameter.getCheckInDate(), parameter.getCheckOutDate());
        // The expected check-out is a clone of check-in moved forward one day, compared in
        // milliseconds, so object identity plays no part.
        Calendar expected = (Calendar) parameter.getCheckInDate().clone();
        expected.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(expected.getTimeInMillis(), parameter.getCheckOutDate().getTimeInMillis());
    }

    @Test
    public void childListIsChangedOnlyThroughTheParameter() {
        SearchParameter parameter = new SearchParameter();
        // Removing from an empty list must do nothing, since the two adds that follow leave
        // exactly two children.
        parameter.removeLastChildCriterion();
        parameter.addChildCriterion(child(3, "parentsBed"));
        parameter.addChildCriterion(child(8, "childExtraBed"));
        // Clearing the returned list must not touch the parameter, which still reports two
        // children.
        parameter.getChildCriteria().clear();
        assertEquals(2, parameter.getChildCriteria().size());
        // This drops the age-8 child and leaves the age-3 child first.
        parameter.removeLastChildCriterion();
        assertEquals(3, (int) parameter.getChildCriteria().get(0).getChildAge());
        assertEquals(1, parameter.getChildCriteria().size());
    }

    @Test
    public void parameterSurvivesAParcel() {
        SearchParameter parameter = new SearchParameter();
        parameter.setSearchId("Berlin");
        parameter.setRoomCount(2);
        parameter.setAdultCount(3);
        parameter.setLatitude(52.52f);
        parameter.addChildCriterion(child(7, "childExtraBed"));
        SearchParameterLocation location = new SearchParameterLocation();
        location.name = "Berlin";
        location.locationId = 42;
        location.latitude = 52.52;
        location.language = new SearchParameterLanguage();
        location.language.iso3Language = "DEU";
        parameter.setLocation(location);

        // The parcel is written, rewound with setDataPosition(0), then read through CREATOR.
        // Without the rewind the read would start at the end of the written data. The parcel is
        // recycled only after the read.
        Parcel parcel = Parcel.obtain();
        parameter.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SearchParameter back = SearchParameter.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("Berlin", back.getSearchId());
        assertEquals(2, back.getRoomCount());
        assertEquals(3, back.getAdultCount());
        assertEquals(52.52f, back.getLatitude(), 0f);
        // Longitude was never set, so NaN must come back rather than 0. The unset destination code
        // and poiId must stay null.
        assertTrue(Float.isNaN(back.getLongitude()));
        assertNull(back.getDestinationCode());
        // The default check-out date must come back to the millisecond.
        assertEquals(parameter.getCheckOutDate().getTimeInMillis(), back.getCheckOutDate().getTimeInMillis());
        assertEquals("childExtraBed", back.getChildCriteria().get(0).getChildAccommodation());
        assertEquals("Berlin", back.getLocation().name);
        assertEquals(Integer.valueOf(42), back.getLocation().locationId);
        assertNull(back.getLocation().poiId);
        assertEquals(52.52, back.getLocation().latitude, 0);
        assertEquals("DEU", back.getLocation().language.iso3Language);
    }
}
