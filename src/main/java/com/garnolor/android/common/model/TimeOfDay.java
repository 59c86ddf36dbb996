/*
 * Represents a time of day as hour, minute and second integers with value-based equals and
 * hashCode. parse turns an HH:mm:ss string into an instance and, on failure, sends a warning and
 * returns null. UNSET marks an absent time.
 */
package com.garnolor.android.common.model;

import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.tracking.gtm.customwarning.Subsystem;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeOfDay implements Serializable {

    private final int hh;

    private final int mm;

    private final int ss;

    /**
     * Sentinel with -1 in each part. Because equals compares values, any TimeOfDay built as (-1,
     * -1, -1) also equals UNSET.
     */
    public static final TimeOfDay UNSET = new TimeOfDay(-1, -1, -1);

    public TimeOfDay(final int hh, final int mm, final int ss) {
        this.hh = hh;
        this.mm = mm;
        this.ss = ss;
    }

    /**
     * Creates a new formatter per call because SimpleDateFormat instances are not thread-safe.
     * Parsing reads only the leading text, so "08:30:15x" yields 8, 30, 15. A null string throws
     * rather than reaching the catch.
     */
    public static TimeOfDay parse(final String hhmmss, final CustomWarningReporter customWarningReporter) {
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
        try {
            final Date parsed = timeFormat.parse(hhmmss);
            Calendar parsedCal = Calendar.getInstance();
            parsedCal.setTime(parsed);
            return new TimeOfDay(parsedCal.get(Calendar.HOUR_OF_DAY), parsedCal.get(Calendar.MINUTE),
                                 parsedCal.get(Calendar.SECOND));
        } catch (final ParseException e) {
            customWarningReporter.sendShortWarning(TimeOfDay.class.getSimpleName(),
                                                   "Time value does not begin with HH:mm:ss: " + hhmmss, Subsystem.App);
            // A failed parse returns null, not UNSET, so callers must check for null.
            return null;
        }
    }

    @Override
    public boolean equals(final Object obj) {
        // Compare primitive types to primitive types
        if (this == obj) {
            return true;
        } else if (null == obj || !(TimeOfDay.class == obj.getClass())) {
            return false;
        }
        
        TimeOfDay other = (TimeOfDay) obj;
        
        if (this.hh != other.hh) {
            return false;
        } else if (this.mm != other.mm) {
            return false;
        } else if (this.ss != other.ss) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the parts with multiplier 31, for example 10:20:30 gives (10*31+20)*31+30 =
        // 10260.
        int result = this.hh;
        result = 31 * result + this.mm;
        result = 31 * result + this.ss;
        return result;
    }
}
