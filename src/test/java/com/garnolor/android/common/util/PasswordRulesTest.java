/*
 * Pins the three separate password checks in PasswordRules and their combination. The cases fit a
 * first check that passes at eight characters and fails at seven, a second that needs a capital
 * letter, and a third that needs a digit. isValid requires all three. isValidPassword returns
 * false for null and otherwise agrees with isValid.
 */
package com.garnolor.android.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PasswordRulesTest {

    @Test
    public void eachRuleChecksItsOwnCondition() {
        assertFalse(PasswordRules.meetsFirstRule("Abc1234"));
        assertTrue(PasswordRules.meetsFirstRule("abcdefgh"));
        assertFalse(PasswordRules.meetsSecondRule("abcdefg1"));
        assertTrue(PasswordRules.meetsSecondRule("aB"));
        assertFalse(PasswordRules.meetsThirdRule("Abcdefgh"));
        assertTrue(PasswordRules.meetsThirdRule("x9"));
    }

    @Test
    public void aPasswordIsValidOnlyWhenAllRulesHold() {
        assertTrue(PasswordRules.isValid("Abcdefg1"));
        assertFalse(PasswordRules.isValid("abcdefg1"));
        assertFalse(PasswordRules.isValid("Abcdefgh"));
        // Abc1 has a capital letter and a digit but only four characters, so only the first check
        // fails.
        assertFalse(PasswordRules.isValid("Abc1"));
        assertFalse(PasswordRules.isValidPassword(null));
        assertEquals(PasswordRules.isValid("Secret123"), PasswordRules.isValidPassword("Secret123"));
    }
}
