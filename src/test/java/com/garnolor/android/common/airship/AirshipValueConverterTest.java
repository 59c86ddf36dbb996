/*
 * Checks AirshipValueConverter: numeric and text conversions with their limits, and date parsing
 * that keeps the calendar day whatever the default time zone.
 */
package com.garnolor.android.common.airship;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.TimeZone;

public class AirshipValueConverterTest {

    private final AirshipValueConverter converter = new AirshipValueConverter();

    @Test
    public void numbersAndTextFollowTheirLimits() {
        // The double 2.9 is truncated to 2, while the string 2.9 is not converted to an integer at
        // all.
        assertEquals(Integer.valueOf(2), converter.toInteger(2.9));
        assertNull(converter.toInteger("2.9"));
        assertEquals(Double.valueOf(2.5), converter.toDouble("2.5"));
        assertEquals(255, converter.toLimitedString(new String(new char[300]).replace('\0', 'x')).length());
        // A space becomes %20 and a plus becomes %2B, not the form-style plus for a space.
        assertEquals("a%20b%2Bc", converter.toUrlEncodedString("a b+c"));
        assertNull(converter.toUrlEncodedString(null));
    }

    @Test
    public void dateOnlyValuesKeepTheirDayInFarZones() {
        TimeZone saved = TimeZone.getDefault();
        try {
            // These zones lie about eleven hours on either side of UTC. The parts come back as
            // day, month counted from 1, and year.
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Magadan"));
            assertArrayEquals(new int[]{5, 3, 2021}, converter.toDateParts("2021-03-05"));
            TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Pago_Pago"));
            assertArrayEquals(new int[]{5, 3, 2021}, converter.toDateParts("2021-03-05"));
        } finally {
            // The default zone is JVM-wide, so it is restored even when an assertion fails.
            TimeZone.setDefault(saved);
        }
        assertNull(converter.toDateParts("05.03.2021"));
        assertNull(converter.parseIsoDateTime(42));
    }
}
