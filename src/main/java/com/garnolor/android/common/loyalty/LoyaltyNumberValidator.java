package com.garnolor.android.common.loyalty;

/**
 * Loyalty number validator for Miles & More and Bahn Bonus
 */
public final class LoyaltyNumberValidator {

    /**
     * Needs a non-null number: it must be exactly 16 characters and start with 70814. The other
     * characters are not checked.
     */
    public static boolean isBahnBonusNumber(String loyaltyNumber) {
        return loyaltyNumber.length() == 16 && loyaltyNumber.startsWith("70814");
    }

    /**
     * Types are matched exactly and case-sensitively; a null argument or an unknown type returns
     * false.
     */
    public static boolean isValidForProgram(String loyaltyProgramNumber, String loyaltyProgramType) {
        if (loyaltyProgramType == null || loyaltyProgramNumber == null) {
            return false;
        }
        if (loyaltyProgramType.equals("MILES_AND_MORE")) {
            return isMilesAndMoreNumber(loyaltyProgramNumber);
        }
        if (loyaltyProgramType.equals("BAHN_BONUS")) {
            return isBahnBonusNumber(loyaltyProgramNumber);
        }
        return false;
    }

    /**
     * Needs a non-null number of 9 or 15 characters that also passes the Luhn check.
     */
    public static boolean isMilesAndMoreNumber(String loyaltyNumber) {
        int numberLength = loyaltyNumber.length();
        return (numberLength == 9 || numberLength == 15) && passesLuhnCheck(loyaltyNumber);
    }

    /**
     * Ensures that a String is a valid Luhn string.
     *
     * <p>
     * The Luhn algorithm is used to check the validity of a number such as a Credit card number.
     * </p>
     * <p>
     * This checks the string passed in has only numeric characters and the last digit is a valid
     * Luhn mod 10 digit.
     * </p>
     *
     * @param num the number to check
     * @return <code>true</code> if the number is valid, <code>false</code> if it is invalid
     */
    public static boolean passesLuhnCheck(String num) {
        // Every second digit going left from the check digit is doubled, with 18 becoming 1 + 8 =
        // 9. Example: for 79927398713 the sum is 67, so the check digit must be 10 - 7 = 3. Any
        // non-digit returns false.
        int digit = 0;
        int sum = 0;
        int endPos = num.length() - 1;
        int oddOrEven = num.length() % 2;
        for (int i = endPos - 1; i >= 0; i--) {
            try {
                digit = Integer.parseInt(num.substring(i, i + 1));
            } catch (NumberFormatException e) {
                return false;
            }
            if (i % 2 == oddOrEven) {
                digit *= 2;
                if (digit >= 10) {
                    digit = (digit / 10) + (digit % 10);
                }
            }
            sum += digit;
        }
        try {
            digit = Integer.parseInt(num.substring(num.length() - 1, num.length()));
            // When the sum is a multiple of 10, the check digit must be 0, not 10.
            return ((sum % 10 == 0) && (digit == 0)) || (digit == (10 - (sum % 10)));
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
