/*
 * Checks the Gson adapter registered for the DestinationItem base type. Writing a location as a
 * DestinationItem adds a type tag. Reading tagged JSON builds the matching HRSLocation subclass
 * with its id and name, and an unknown tag reads as null.
 */
package com.garnolor.android.common.prefs.searchhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garnolor.android.common.model.autocompletion.DestinationItem;
import com.garnolor.android.common.soapcore.baseclasses.HRSLocation;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;

public class DestinationItemTypeAdapterTest {

    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(DestinationItem.class, new DestinationItemTypeAdapter())
            .create();

    @Test
    public void locationReadsBackAsLocationAndUnknownTagAsNull() {
        HRSLocation location = new HRSLocation();
        location.setLocationId(42);
        location.setLocationName("Cologne");

        // Passing DestinationItem.class as the type makes Gson use the registered adapter rather
        // than reflecting over HRSLocation.
        String json = gson.toJson(location, DestinationItem.class);
        DestinationItem read = gson.fromJson(json, DestinationItem.class);

        assertTrue(json.contains("\"type\":\"hrsLocation\""));
        assertTrue(read instanceof HRSLocation);
        assertEquals(Integer.valueOf(42), ((HRSLocation) read).getLocationId());
        assertEquals("Cologne", read.getDisplayName());
        // Only the tag decides: an "other" tag gives null even though the object carries a
        // location name.
        assertNull(gson.fromJson("{\"type\":\"other\",\"locationName\":\"x\"}", DestinationItem.class));
    }
}
