/*
 * Checks loyalty-number validation for each program: MILES_AND_MORE accepts nine or fifteen digits
 * that pass the Luhn check, and BAHN_BONUS accepts sixteen digits with a fixed leading prefix; a
 * null number, a null program or any other program gives false.
 */
package com.garnolor.android.common.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garnolor.android.common.loyalty.LoyaltyNumberValidator;

import org.junit.Test;

public class LoyaltyNumberValidatorTest {

    @Test
    public void milesAndMoreNeedsNineOrFifteenDigitsPassingTheLuhnCheck() {
        assertTrue(LoyaltyNumberValidator.isValidForProgram("123456782", "MILES_AND_MORE"));
        assertTrue(LoyaltyNumberValidator.isValidForProgram("992000012345674", "MILES_AND_MORE"));
        // These are the digits of the first case with the last raised from 2 to 3, so the Luhn sum
        // goes from 40 to 41, which is not a multiple of ten.
        assertFalse(LoyaltyNumberValidator.isValidForProgram("123456783", "MILES_AND_MORE"));
        // This number has eleven digits, so the length rule rejects it before the checksum
        // matters.
        assertFalse(LoyaltyNumberValidator.isValidForProgram("79927398713", "MILES_AND_MORE"));
        assertFalse(LoyaltyNumberValidator.isValidForProgram("12345678x", "MILES_AND_MORE"));
    }

    @Test
    public void bahnBonusNeedsSixteenDigitsWithItsPrefixAndOtherProgramsFail() {
        assertTrue(LoyaltyNumberValidator.isValidForProgram("7081412345678901", "BAHN_BONUS"));
        assertFalse(LoyaltyNumberValidator.isValidForProgram("708141234567890", "BAHN_BONUS"));
        // Only the first digit differs from the accepted number, so the prefix check includes the
        // leading 7.
        assertFalse(LoyaltyNumberValidator.isValidForProgram("1081412345678901", "BAHN_BONUS"));
        assertFalse(LoyaltyNumberValidator.isValidForProgram("123456782", "OTHER"));
        assertFalse(LoyaltyNumberValidator.isValidForProgram(null, "BAHN_BONUS"));
        assertFalse(LoyaltyNumberValidator.isValidForProgram("123456782", null));
    }
}
