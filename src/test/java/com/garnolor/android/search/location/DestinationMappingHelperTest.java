/*
 * Tests DestinationMappingHelper on plain location objects: splitting a location name into a title
 * and a bracketed subtitle, joining names, and mapping type strings and codes to DestinationType.
 * Each test gets its helper from helper(), which supplies a country list that was never loaded.
 */
package com.garnolor.android.search.location;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.garnolor.android.common.domainutil.CountryList;
import com.garnolor.android.common.model.autocompletion.DestinationType;
import com.garnolor.android.common.search.SearchParameterLocation;
import com.garnolor.android.common.soapcore.baseclasses.HRSLocation;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DestinationMappingHelperTest {

    // The locations here carry no country, so the country list is never asked and stays unloaded.
    private static DestinationMappingHelper helper() throws Exception {
        // Reads the Unsafe singleton by reflection and calls allocateInstance, which creates a
        // CountryList without running any constructor, so all its fields keep their default
        // values.
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        return new DestinationMappingHelper((CountryList) unsafe.getClass()
                .getMethod("allocateInstance", Class.class).invoke(unsafe, CountryList.class));
    }

    @Test
    public void pickedLocationShowsItsNameWithTheBracketedPartsAsSubtitle() throws Exception {
        DestinationMappingHelper helper = helper();
        HRSLocation location = new HRSLocation();
        location.setLocationName("Berlin (Mitte) (Ost)");
        location.setLocationType("airport");

        // For "Berlin (Mitte) (Ost)" the name is the text before the first bracket, and the
        // subtitle puts both bracketed parts into one pair of brackets, joined by a comma.
        assertEquals("Berlin", helper.getDestinationName(location));
        assertEquals("(Mitte, Ost)", helper.describeDestination(location));
        assertEquals(DestinationType.AIRPORT, helper.resolveDestinationType(location));
        // A blank first part with a null second part is expected to give an empty string.
        assertEquals("", helper.combineNames(" ", null));
    }

    @Test
    public void searchLocationTypeComesFromItsCodeBeforeItsTypeName() throws Exception {
        DestinationMappingHelper helper = helper();
        SearchParameterLocation location = new SearchParameterLocation();
        location.locationType = "fair";
        assertEquals(DestinationType.TRADE_FAIR, helper.resolveSearchParameterType(location));
        // Once the code is "POI", poiType 30 decides the type and the earlier "fair" type name no
        // longer counts; changing the code to "FPOI" changes the result again while poiType is
        // still 30.
        location.locationCode = "POI";
        location.poiType = 30;
        assertEquals(DestinationType.AIRPORT, helper.resolveSearchParameterType(location));
        location.locationCode = "FPOI";
        assertEquals(DestinationType.COMPANY_LOCATION, helper.resolveSearchParameterType(location));
    }
}
