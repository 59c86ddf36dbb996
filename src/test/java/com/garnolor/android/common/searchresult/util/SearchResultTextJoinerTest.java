/*
 * Checks joinNonEmpty with each mix of null and given parts. Two given texts are joined with a
 * spaced hyphen. With one null part only the other is returned, without a separator. Two nulls
 * give an empty string rather than null.
 */
package com.garnolor.android.common.searchresult.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchResultTextJoinerTest {

    @Test
    public void nameAndDegreeAreJoinedOrTheOneGivenIsShown() {
        assertEquals("Hotel Mitte - Superior", SearchResultTextJoiner.joinNonEmpty("Hotel Mitte", "Superior"));
        assertEquals("Hotel Mitte", SearchResultTextJoiner.joinNonEmpty("Hotel Mitte", null));
        assertEquals("Superior", SearchResultTextJoiner.joinNonEmpty(null, "Superior"));
        assertEquals("", SearchResultTextJoiner.joinNonEmpty(null, null));
    }
}
