/*
 * Checks the two array helpers on arrays of amenity codes, null arrays included.
 */
package com.garnolor.android.common.domainutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

/** The amenity and hotel-type filters of the hotel search read their arrays through these. */
public class StringArrayUtilsTest {

    @Test
    public void removeStringsDropsTheGivenCodesAndCollapsesDuplicates() {
        String[] amenities = {"5430", "100", "5225", "100", "3310"};
        // The result is a Set, so after the three listed codes go the two "100" entries collapse
        // into one.
        assertEquals(new HashSet<>(Arrays.asList("100")),
                StringArrayUtils.removeStrings(amenities, "5430", "5225", "3310"));
        // A null array yields null, not an empty set.
        assertNull(StringArrayUtils.removeStrings(null, "5430"));
    }

    @Test
    public void containsStringFindsOnlyExactCodes() {
        String[] amenities = {"5430", "100"};
        assertTrue(StringArrayUtils.containsString(amenities, "5430"));
        // Matching is whole-string equality, so the prefix "543" does not count.
        assertFalse(StringArrayUtils.containsString(amenities, "543"));
        // A null array contains nothing and gives false rather than throwing.
        assertFalse(StringArrayUtils.containsString(null, "5430"));
    }
}
