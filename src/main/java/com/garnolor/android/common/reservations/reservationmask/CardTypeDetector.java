/*
 * Guesses a card network label from the first six digits of a card number. padCardBin right-pads
 * shorter input with zeros or cuts longer input to six characters, and detectCardType parses that
 * prefix as an integer and tests it against fixed ranges. The result is null for empty,
 * non-numeric or unmatched input.
 */
package com.garnolor.android.common.reservations.reservationmask;

import android.text.TextUtils;

public final class CardTypeDetector {

    public static String detectCardType(String cardNumber) {
        if (TextUtils.isEmpty(cardNumber)) {
            return null;
        } else {
            String cardType = null;

            // Padding lets a partly typed number be classified, e.g. "4" becomes "400000" and
            // returns VISA.
            final String cardBIN = padCardBin(cardNumber);

            try {
                // Spaces, dashes or letters make Integer.valueOf throw NumberFormatException,
                // which is caught below and leaves cardType null.
                final Integer binValue = Integer.valueOf(cardBIN);
                // A leading minus sign parses to a negative value, which this check skips.
                if (binValue >= 0) {
                    // DINERS
                    // 300000-305999
                    // 309500-309599
                    // 360000-369999
                    // 380000-399999
                    if (binValue >= 300000 && binValue < 306000
                            || binValue >= 309500 && binValue < 309600
                            || binValue >= 360000 && binValue < 370000
                            || binValue >= 380000 && binValue < 400000) {
                        // The Diners ranges do not overlap the AMEX or JCB ranges, so the order of
                        // these branches does not change any result.
                        cardType = "DINERS";
                        // VISA
                        // 400000-499999
                    } else if (binValue >= 400000 && binValue < 500000) {
                        cardType = "VISA";
                        // Mastercard
                        // 500000-559999
                    } else if (binValue >= 500000 && binValue < 560000) {
                        cardType = "MASTER";
                        // AMERICAN EXPRESS
                        // 340000-349999
                        // 370000-379999
                    } else if (binValue >= 340000 && binValue < 350000
                            || binValue >= 370000 && binValue < 380000) {
                        cardType = "AMEX";
                        // JCB International
                        // 352800-358999
                    } else if (binValue >= 352800 && binValue < 359000) {
                        // For example "3530" pads to 353000, which lies in 352800 to 358999.
                        cardType = "JCB Int";
                        // CUP-Debit
                        // 620000-629999
                        // 880000-889999
                    } else if (binValue >= 620000 && binValue < 630000
                            || binValue >= 880000 && binValue < 890000) {
                        // Values outside all the listed ranges, such as 600000, leave cardType
                        // null.
                        cardType = "CUP-Debit";
                    }
                }
            } catch (Exception e) {
                // nicht numerische Eingabe: kein Kartentyp
            }
            return cardType;
        }
    }

    /**
     * Always yields six characters for non-empty input; for example "12" gives "120000",
     * "1234567890" gives "123456", and empty or null input gives "000000".
     */
    public static String padCardBin(String cardNumber) {
        final String cardBIN;
        if (TextUtils.isEmpty(cardNumber)) {
            cardBIN = "000000";
        } else {
            int length = cardNumber.length();
            StringBuilder sb = new StringBuilder(cardNumber);
            String candidate = cardNumber;
            // The appended zeros bring the length to exactly six.
            if (length < 6) {
                for (int i = length; i < 6; i++) {
                    sb.append("0");
                }
                candidate = sb.toString();
            }
            final String BINRaw;
            // Input of exactly six characters passes through unchanged.
            if (length > 6) {
                BINRaw = candidate.substring(0, 6);
            } else {
                BINRaw = candidate;
            }
            cardBIN = BINRaw;
        }
        return cardBIN;
    }
}
