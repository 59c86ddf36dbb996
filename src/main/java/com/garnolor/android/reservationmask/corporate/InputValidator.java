/*
 * Checks one input string against rules fixed at construction and returns 0 or one of the negative
 * codes documented on validate. validationType selects the check: 0 runs the length and pattern
 * rules, 1 only tests required fields for null, 2 runs the e-mail pattern, and any other value
 * accepts everything.
 */
package com.garnolor.android.reservationmask.corporate;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.regex.Pattern;

public class InputValidator {

    public final int minLength;
    public final int maxLength;
    public boolean required = false;
    public Pattern pattern;
    public int validationType = 0;

    public InputValidator(int minLength, int maxLength, boolean required, String pattern, int validationType) {
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.required = required;
        // A null or empty pattern leaves pattern null, and isPatternInvalid then reports every
        // input as matching.
        if (!TextUtils.isEmpty(pattern)) {
            this.pattern = Pattern.compile(pattern);
        }

        this.validationType = validationType;
    }

    public final boolean isPatternInvalid(String input) {
        return (pattern != null) && !pattern.matcher(input).matches();
    }

    /**
     * Returns 0 for valid input, otherwise a negative error code:
     * -1 empty required field, -2 shorter than the minimum length, -3 longer than the maximum length,
     * -4 not matching the pattern, -5 not a valid e-mail address.
     */
    public int validate(String input) {
        switch (validationType) {
            case 0:
                return validateText(input);
            case 1:
                // Only null counts as missing here; an empty string passes even when the field is
                // required.
                if (required && input == null) {
                    return -1;
                }

                return 0;
            case 2:
                return validateEmail(input);
        }

        return 0;
    }


    public final int validateText(String input) {
        if (TextUtils.isEmpty(input) && required) {
            return -1;
        }

        if (TextUtils.isEmpty(input) && !required) {
            return 0;
        }

        // A limit of 0 or less turns that check off. Checks run in order, so with minLength 3 the
        // input "ab" returns -2 even if it also fails the pattern.
        if (minLength > 0 && input.length() < minLength) {
            return -2;
        }

        if (maxLength > 0 && input.length() > maxLength) {
            return -3;
        }

        if (isPatternInvalid(input)) {
            return -4;
        }

        return 0;
    }

    public final int validateEmail(String input) {
        if (TextUtils.isEmpty(input) && required) {
            return -1;
        }

        if (TextUtils.isEmpty(input) && !required) {
            return 0;
        }

        // The whole input must match Android's built-in e-mail pattern; a partial match returns
        // -5.
        if (!Patterns.EMAIL_ADDRESS.matcher(input).matches()) {
            return -5;
        }

        return 0;
    }
}
