/*
 * Checks a password against three independent rules and combines them; each check returns false
 * for null, so the hint UI can call them on an unset field.
 */
package com.garnolor.android.common.util;

import androidx.annotation.Nullable;

/**
 * The account password rules shown as hints while typing: at least eight characters, upper and
 * lower case letters, and at least one digit.
 */
public final class PasswordRules {

    private static final int MIN_LENGTH = 8;

    private PasswordRules() {
    }

    public static boolean meetsFirstRule(@Nullable String password) {
        return password != null && password.length() >= MIN_LENGTH;
    }

    /**
     * Both case flags must end true; Character.isUpperCase and isLowerCase accept any Unicode
     * letter, so "Éa" satisfies this rule, while "abcdefg1" fails it.
     */
    public static boolean meetsSecondRule(@Nullable String password) {
        if (password == null) {
            return false;
        }
        boolean upper = false;
        boolean lower = false;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            upper |= Character.isUpperCase(c);
            lower |= Character.isLowerCase(c);
        }
        return upper && lower;
    }

    public static boolean meetsThirdRule(@Nullable String password) {
        if (password == null) {
            return false;
        }
        // Stops at the first digit found; Character.isDigit also counts digits outside ASCII.
        for (int i = 0; i < password.length(); i++) {
            if (Character.isDigit(password.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Short-circuits, so "Abc1" stops at the length rule; isValidPassword returns the same result.
     */
    public static boolean isValid(@Nullable String password) {
        return meetsFirstRule(password) && meetsSecondRule(password) && meetsThirdRule(password);
    }

    public static boolean isValidPassword(@Nullable String password) {
        return isValid(password);
    }
}
