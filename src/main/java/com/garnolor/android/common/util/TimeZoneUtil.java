package com.garnolor.android.common.util;

import android.text.TextUtils;

import java.util.Calendar;
import java.util.TimeZone;

public final class TimeZoneUtil {

    /**
     * Compares the current offset of the given time zone (or of the device's default time zone,
     * if the ID is empty or unknown) with the supplied {@code timeZoneOffset}.
     *
     * @param timeZoneId     ID of a local-specific time zone as defined by {@link TimeZone#getAvailableIDs()}.
     * @param timeZoneOffset to be compared with
     * @return the difference in minutes to be applied on {@code timeZoneOffset}
     */
    public static int timeDifference(final String timeZoneId, final int timeZoneOffset) {
        TimeZone referenceTz = null;
        if (!TextUtils.isEmpty(timeZoneId)) {
            boolean isValidTimeZoneId = false;
            // TimeZone.getTimeZone returns GMT for unknown IDs, so the ID is checked against the
            // known list first. Unknown IDs fall back to the device zone.
            for (String id : TimeZone.getAvailableIDs()) {
                if (id.equals(timeZoneId)) {
                    isValidTimeZoneId = true;
                    break;
                }
            }

            if (isValidTimeZoneId)
                referenceTz = TimeZone.getTimeZone(timeZoneId);
            else
                referenceTz = TimeZone.getDefault();
        }
        // Covers null or empty IDs, which skip the block above.
        if (referenceTz == null)
            referenceTz = TimeZone.getDefault();

        final Calendar currentTime = Calendar.getInstance(referenceTz);
        // Offset in minutes at the current instant, so DST is included. For example, a zone at
        // UTC+2 gives 120, and with timeZoneOffset 60 the result is -60.
        final int currentTimeZoneOffset = currentTime.getTimeZone().getOffset(
                currentTime.getTimeInMillis()) / 1000 / 60;
        return timeZoneOffset - currentTimeZoneOffset;
    }

    public static boolean isSameOffset(String timeZoneId, int timeZoneOffset) {
        return timeDifference(timeZoneId, timeZoneOffset) == 0;
    }
}
