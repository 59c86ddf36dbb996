/*
 * Checks DestinationItem's static helpers on autocompletion results: only the location built with
 * "FPOI" gets the "Company locations" label, and the selection type set by applyMatchmakerInfo is
 * kept on the item it was set on.
 */
package com.garnolor.android.common.model.autocompletion;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DestinationItemTest {

    @Test
    public void onlyCompanyLocationResultsGetACategoryLabelAndTheSelectionTypeIsKeptPerItem() {
        AutoCompletionLocation companySite = new AutoCompletionLocation(1, "Plant North", null, null, null, null, null, null, null, "FPOI", 7);
        AutoCompletionHotel hotel = new AutoCompletionHotel("42", "Harbour Hotel", "Kiel", "DE", "DEU", 54.3, 10.1, "HOTEL", 3);

        assertEquals("Company locations", DestinationItem.getLocationSelectionCategory(companySite));
        // A hotel and null both get the empty label rather than null.
        assertEquals("", DestinationItem.getLocationSelectionCategory(hotel));
        assertEquals("", DestinationItem.getLocationSelectionCategory(null));

        DestinationItem.applyMatchmakerInfo(hotel, 5);
        // A null item is accepted without an exception.
        DestinationItem.applyMatchmakerInfo(null, 5);
        assertEquals(5, DestinationItem.getLocationSelectionType(hotel));
        // The company location was never given a selection type and reports 0, while null reports
        // 2.
        assertEquals(0, DestinationItem.getLocationSelectionType(companySite));
        assertEquals(2, DestinationItem.getLocationSelectionType(null));
        assertEquals("Harbour Hotel", hotel.toString());
        // The last constructor argument, 7, comes back as the rank.
        assertEquals(Integer.valueOf(7), companySite.getRank());
    }
}
