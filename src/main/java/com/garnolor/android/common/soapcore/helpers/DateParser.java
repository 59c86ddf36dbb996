/*
 * Turns a yyyy-MM-dd text into a Date with a fresh US-locale formatter; any parse failure,
 * including null input, yields null.
 */
package com.garnolor.android.common.soapcore.helpers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateParser {

    public static Date parseDate(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            return sdf.parse(date);
        } catch (Exception e) {
            return null;
        }
    }

}
