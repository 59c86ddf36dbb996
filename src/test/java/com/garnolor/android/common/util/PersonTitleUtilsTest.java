/*
 * Checks the two-way mapping between stored title strings and the Title enum, whose ordinal is the
 * position: "mr" in lower case and "MS" in upper case both match, null or an unlisted title such
 * as "Dr" gives ordinal 0, and UNKNOWN maps back to null.
 */
package com.garnolor.android.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class PersonTitleUtilsTest {

    @Test
    public void storedTitleMapsToSpinnerPositionAndBack() {
        assertEquals(1, PersonTitleUtils.getTitle("mr").ordinal());
        assertEquals(2, PersonTitleUtils.getTitle("MS").ordinal());
        assertEquals(0, PersonTitleUtils.getTitle(null).ordinal());
        assertEquals(0, PersonTitleUtils.getTitle("Dr").ordinal());
        assertEquals("MS", PersonTitleUtils.getTitleString(PersonTitleUtils.Title.values()[2]));
        assertNull(PersonTitleUtils.getTitleString(PersonTitleUtils.Title.UNKNOWN));
    }
}
