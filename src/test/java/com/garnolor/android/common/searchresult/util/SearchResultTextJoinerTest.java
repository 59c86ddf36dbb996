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
        assertEquals("Hotel Mitte - Superior", SearchResultTextJoiner.join("Hotel Mitte", "Superior"));
        assertEquals("Hotel Mitte", SearchResultTextJoiner.join("Hotel Mitte", null));
        assertEquals("Superior", SearchResultTextJoiner.join(null, "Superior"));
        assertEquals("", SearchResultTextJoiner.join(null, null));
    }
}
