/*
 * Checks how FilterSettings compares an older instance with a newer one and how it flattens its
 * selections into one list. The asserted results tie setHasParking to the free-cancellation check
 * and setHasWifi to the top-quality check, while neither change counts as a MyUpgrade change.
 */
package com.garnolor.android.common.components.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class FilterSettingsTest {

    @Test
    public void addedAndRemovedChecksReadFromThePreviousToTheNewSettings() {
        FilterSettings previous = new FilterSettings();
        previous.setHasWifi(true);
        FilterSettings current = new FilterSettings();
        current.setHasParking(true);

        // Called on the old settings with the new ones as argument: Added means off before and on
        // now, Removed the reverse.
        assertTrue(previous.isFreeCancellationAdded(current));
        assertFalse(previous.isFreeCancellationRemoved(current));
        assertTrue(previous.isTopQualityRemoved(current));
        assertFalse(previous.isTopQualityAdded(current));
        assertFalse(previous.isMyUpgradeAdded(current) || previous.isMyUpgradeRemoved(current));
    }

    @Test
    public void filterOptionsListHotelAmenitiesRoomAmenitiesAndHotelTypes() {
        FilterSettings settings = new FilterSettings();
        settings.setChains(new HashSet<>(Arrays.asList("5490")));
        settings.setFacilities(new HashSet<>(Arrays.asList("7205")));
        settings.setCategories(new HashSet<>(Arrays.asList("wellness")));

        // Chains come first, then facilities, then categories; one entry per set makes the order
        // fixed.
        assertEquals(Arrays.asList("5490", "7205", "wellness"), settings.getFilterOptions());
    }
}
