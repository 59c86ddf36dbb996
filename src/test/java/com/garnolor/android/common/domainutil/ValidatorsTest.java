/*
 * Checks the Luhn and email validators with valid and invalid inputs of each kind.
 */
package com.garnolor.android.common.domainutil;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ValidatorsTest {

    @Test
    public void luhnAcceptsValidNumbersOfEvenAndOddLengthAndRejectsTheRest() {
        // Sixteen digits is an even length, so doubling from the right reaches the first digit;
        // the eleven-digit number covers the odd case where it does not.
        assertTrue(Validators.isValidLuhn("4111111111111111"));
        assertTrue(Validators.isValidLuhn("79927398713"));
        // Changing only the last digit breaks the checksum.
        assertFalse(Validators.isValidLuhn("4111111111111112"));
        assertFalse(Validators.isValidLuhn("79927398710"));
        // A string with a hyphen and a null input both fail.
        assertFalse(Validators.isValidLuhn("4111-1111"));
        assertFalse(Validators.isValidLuhn(null));
    }

    @Test
    public void emailNeedsAUserAndADomain() {
        assertTrue(Validators.isValidEmail("guest@example.com"));
        // An address needs text both before and after the '@', and one with no '@' fails too.
        assertFalse(Validators.isValidEmail("guest@"));
        assertFalse(Validators.isValidEmail("guest.example.com"));
    }
}
