/*
 * Turns numeric ratings into display text: a score with one decimal and a dot as separator, a
 * score out of ten, or a label picked from a three-entry array by threshold.
 */
package com.garnolor.android.hoteldetail.ratings;

import androidx.annotation.Nullable;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class RatingFormatter {

    public static String formatRating(final double value) {
        // Zero or negative values give an empty string; for example, 8.46 becomes 8.5/10.
        if (value > 0) {
            return formatScore(value) + "/10";
        }
        return "";
    }

    public static String getRatingLabel(@Nullable final String[] labels, final double value) {
        if (labels != null) {
            // Needs at least three labels. A value of 9 or more picks index 2, 8 up to 9 picks
            // index 1, and 7 up to 8 picks index 0; anything lower, or a null array, gives an
            // empty string.
            if (value >= 9) {
                return labels[2];
            }
            if (value >= 8) {
                return labels[1];
            }
            if (value >= 7) {
                return labels[0];
            }
        }
        return "";
    }

    public static String formatScore(final double value) {
        final Locale currentLocale = Locale.getDefault();
        final DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(currentLocale);
        // Only the decimal separator is forced to a dot and the other symbols follow the default
        // locale, so 7.5 prints as 7.5 even where a comma is usual.
        otherSymbols.setDecimalSeparator('.');

        DecimalFormat decimalFormat = new DecimalFormat("#0.0", otherSymbols);
        // From 10 upward the fraction digit is optional, so 10 prints as 10 instead of 10.0.
        if (value >= 10) {
            decimalFormat = new DecimalFormat("#0.#", otherSymbols);
        }
        return decimalFormat.format(value);
    }

}
