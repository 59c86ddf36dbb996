/*
 * Checks that JsonBundleHelper returns objects stored in an Android Bundle, and that it returns
 * null for entries that are absent or unreadable. The first test writes an HRSPrice under the
 * default key and a generic list under an explicit key into one Bundle. It then reads each back,
 * reading the list through a Gson TypeToken so that its element type is kept. The second test
 * stores raw bytes that are not gzip data and expects each failed lookup to return null, and
 * decompress to return an empty string.
 */
package com.garnolor.android.common.soapcore.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Bundle;

import com.garnolor.android.common.soapcore.baseclasses.HRSHotelChildAccommodationCriterion;
import com.garnolor.android.common.soapcore.baseclasses.HRSPrice;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JsonBundleHelperTest {

    @Test
    public void objectsComeBackFromTheBundle() {
        HRSPrice price = new HRSPrice();
        price.setGrossAmount(119.5);
        price.setIsoCurrency("EUR");
        HRSHotelChildAccommodationCriterion child = new HRSHotelChildAccommodationCriterion();
        child.setChildAge(7);
        child.setChildAccommodation("parentsBed");
        List<HRSHotelChildAccommodationCriterion> children = new ArrayList<>();
        children.add(child);

        // a null key stores the object under its class name, which is the default on reading
        Bundle bundle = JsonBundleHelper.putObjectInBundle(new Bundle(), price, null);
        // The list goes into the same Bundle the first call returned, under its own key, so one
        // Bundle carries both values.
        JsonBundleHelper.putObjectInBundle(bundle, children, "children");

        // A delta of 0.0 demands the exact double back, which works because 119.5 is exactly
        // representable in binary.
        HRSPrice read = JsonBundleHelper.getObjectFromBundle(bundle, HRSPrice.class, null);
        assertEquals(119.5, read.getGrossAmount(), 0.0);
        assertEquals("EUR", read.getIsoCurrency());
        // The anonymous TypeToken subclass captures List<HRSHotelChildAccommodationCriterion> at
        // runtime; a plain List.class would leave Gson without the element type.
        List<HRSHotelChildAccommodationCriterion> readChildren = JsonBundleHelper.getObjectFromBundleByType(
                bundle, new TypeToken<List<HRSHotelChildAccommodationCriterion>>() { }.getType(), "children");
        assertEquals(Integer.valueOf(7), readChildren.get(0).getChildAge());
        assertEquals("parentsBed", readChildren.get(0).getChildAccommodation());
    }

    @Test
    public void missingOrBrokenEntriesGiveNull() {
        Bundle bundle = new Bundle();
        bundle.putByteArray("broken", "not gzip".getBytes());

        // A key with no entry gives null, and so does a key whose bytes cannot be unpacked.
        assertNull(JsonBundleHelper.getObjectFromBundle(bundle, HRSPrice.class, "missing"));
        assertNull(JsonBundleHelper.getObjectFromBundle(bundle, HRSPrice.class, "broken"));
        // decompress reports input it cannot unpack as an empty string instead of throwing.
        assertEquals("", JsonBundleHelper.decompress("not gzip".getBytes()));
    }
}
