/*
 * Checks the child accommodation helpers. One computes an error code from the number of adults and
 * rooms, a newly added child and the children already listed. Others find and count children with
 * no accommodation set, and round-trip a criteria list through JSON. The expected codes are taken
 * as given, and the cases show which inputs move the result.
 */
package com.garnolor.android.common.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.garnolor.android.common.soapcore.baseclasses.HRSHotelChildAccommodationCriterion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChildAccommodationUtilTest {

    /**
     * Static and package-visible so that SearchParameterTest can import it statically.
     */
    static HRSHotelChildAccommodationCriterion child(int age, String accommodation) {
        HRSHotelChildAccommodationCriterion criterion = new HRSHotelChildAccommodationCriterion();
        criterion.setChildAge(age);
        criterion.setChildAccommodation(accommodation);
        return criterion;
    }

    /**
     * The varargs children become a fixed-size list through Arrays.asList. When none are passed
     * the list is empty, not null.
     */
    private static int error(int adults, int rooms, HRSHotelChildAccommodationCriterion added,
            HRSHotelChildAccommodationCriterion... listed) {
        return ChildAccommodationUtil.computeChildAccommodationError(adults, rooms, added, Arrays.asList(listed));
    }

    @Test
    public void errorCodesFollowRoomsBedsAndAges() {
        assertEquals(10, error(2, 1, child(5, "childExtraBed"), child(3, "parentsBed")));
        // No adults, no rooms, no added child and an empty list give 15.
        assertEquals(15, error(0, 0, null));
        // With the same adults and rooms, a child aged 13 in the parents' bed gives 11 and a child
        // aged 12 gives 10, so for this case the result changes between ages 12 and 13.
        assertEquals(11, error(2, 1, child(13, "parentsBed")));
        assertEquals(10, error(2, 1, child(12, "parentsBed")));
        // With one adult and zero rooms, a child in an extra bed gives 14, while a child with no
        // accommodation gives 10, so the bed type changes the result here.
        assertEquals(14, error(1, 0, child(4, "childExtraBed")));
        assertEquals(10, error(1, 0, child(4, null)));
        // one room holds two children in beds; the added child is counted on top of the list
        assertEquals(12, error(2, 1, child(4, "childExtraBed"), child(3, "parentsBed"), child(6, "childExtraBed")));
        // No added child is passed, only two listed children in the parents' bed with two adults
        // in one room, and the expected code is 13.
        assertEquals(13, error(2, 1, null, child(3, "parentsBed"), child(2, "parentsBed")));
    }

    @Test
    public void childrenWithoutAccommodationAreFoundAndCounted() {
        List<HRSHotelChildAccommodationCriterion> list = Arrays.asList(child(4, null), child(6, "parentsBed"), child(9, null));
        assertTrue(ChildAccommodationUtil.hasChildWithoutAccommodation(list));
        assertEquals(2, ChildAccommodationUtil.countChildrenWithoutAccommodation(list));
        // A null list is accepted and reports no child without accommodation.
        assertFalse(ChildAccommodationUtil.hasChildWithoutAccommodation(null));
        assertFalse(ChildAccommodationUtil.hasChildWithoutAccommodation(Arrays.asList(child(2, "childExtraBed"))));
    }

    @Test
    public void criteriaSurviveJsonAndBrokenTextGivesNone() {
        String json = ChildAccommodationUtil.serializeCriteriaJson(Arrays.asList(child(4, "parentsBed"), child(9, null)));
        List<HRSHotelChildAccommodationCriterion> back = ChildAccommodationUtil.parseCriteriaJson(json);
        assertEquals(2, back.size());
        assertEquals(4, (int) back.get(0).getChildAge());
        assertEquals("parentsBed", back.get(0).getChildAccommodation());
        assertEquals(9, (int) back.get(1).getChildAge());
        // A null accommodation survives the round trip as null, not as an empty string.
        assertNull(back.get(1).getChildAccommodation());

        // Text that is not JSON gives an empty list, not null, and an empty list serialized and
        // parsed again is also empty.
        assertEquals(0, ChildAccommodationUtil.parseCriteriaJson("not json").size());
        assertEquals(0, ChildAccommodationUtil.parseCriteriaJson(ChildAccommodationUtil.serializeCriteriaJson(new ArrayList<>())).size());
    }
}
