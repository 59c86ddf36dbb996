package com.garnolor.android.common.util;

import com.garnolor.android.common.loyalty.LoyaltyNumberValidator;
import com.garnolor.android.common.model.MyHrsProfile;
import com.garnolor.android.common.model.loyaltyprogram.BonusCard;
import com.garnolor.android.common.soapcore.baseclasses.HRSPrice;

import java.util.Locale;

public class PriceCardUtils {

    public PriceCardUtils() { }

    /**
     * Returns the gross EUR amount as a string, using the contingent price only when the main
     * price gives none, and null if neither does. Decimals are cut off, so 99.9 becomes "99".
     */
    public static String getEurAmount(final HRSPrice price, final HRSPrice contingentPrice) {
        String result = null;
        Integer eurAmount = null;

        // The contingent price is only used when the price has no EUR amount.
        if (price != null) {
            eurAmount = PriceCardUtils.toEurAmount(price.getGrossAmount(), price.getIsoCurrency(), "EUR");
        }
        if (contingentPrice != null && eurAmount == null) {
            eurAmount = PriceCardUtils.toEurAmount(contingentPrice.getGrossAmount(),
                                                   contingentPrice.getIsoCurrency(), "EUR");
        }

        if (eurAmount != null) {
            result = eurAmount.toString();
        }
        return result;
    }

    /**
     * Returns the first card that matches. Returns null when the profile is null or no card
     * matches.
     */
    public static BonusCard findBonusCard(final MyHrsProfile profile, final String bonusCardNumber) {
        if (profile != null) {
            for (BonusCard bonusCard : profile.getBonusCards()) {
                if (CommonUtils.stringsEqualOrBothEmpty(bonusCard.getNumber(), bonusCardNumber)) {
                    return bonusCard;
                }
            }
        }
        return null;
    }

    /** Returns true if the provided bonus card is null or program, name and pin are all empty */
    public static boolean isEmpty(BonusCard bonusCard) {
        return bonusCard == null
               || (CommonUtils.isEmptyText(bonusCard.getProgram()) &&
                   CommonUtils.isEmptyText(bonusCard.getName()) &&
                   CommonUtils.isEmptyText(bonusCard.getPin()));
    }

    /** Returns true if the provided bonus card is valid for submission (number matches program, name and pin are not empty. */
    public static boolean isValid(BonusCard bonusCard) {
        // bonusCard must not be null. The number is checked against its program by the validator.
        return LoyaltyNumberValidator.isValidForProgram(bonusCard.getProgram(), bonusCard.getNumber()) &&
               isNotBlank(bonusCard.getName()) &&
               isNotBlank(bonusCard.getPin());
    }

    /**
     * Returns true if the provided string is neither null, empty nor whitespace only.
     */
    public static boolean isNotBlank(String value) {
        // Trims first, so a value of only spaces counts as blank.
        return !CommonUtils.isEmptyText(value != null ? value.trim() : null);
    }

    /**
     * Only the two known program names pass through unchanged; anything else, including null,
     * becomes "unknown".
     */
    public static String normalizeProgram(String program) {
        if (program == null) {
            return "unknown";
        }
        switch (program) {
            case "MILES_AND_MORE":
                return "MILES_AND_MORE";
            case "BAHN_BONUS":
                return "BAHN_BONUS";
            default:
                return "unknown";
        }
    }

    /**
     * program must not be null, because a switch on a null String throws NullPointerException.
     */
    public String getProviderName(String program) {
        switch (program) {
            case "MILES_AND_MORE":
                return "Lufthansa";
            case "BAHN_BONUS":
                return "DeutscheBahn";
            default:
                return null;
        }
    }

    public String getProgramKey(String program) {
        switch (program) {
            case "MILES_AND_MORE":
            case "BAHN_BONUS":
                // Locale.ROOT keeps the result independent of the device locale, so
                // "MILES_AND_MORE" always becomes "miles_and_more".
                return program.toLowerCase(Locale.ROOT);
            default:
                return null;
        }
    }

    /** @return null if any input is null or if the currency is not the main currency, the amount otherwise. */
    public static Integer toEurAmount(Double amount, String currency, String mainCurrency) {
        if (amount != null && mainCurrency != null && currency != null) {
            boolean sameCurrency = mainCurrency.equalsIgnoreCase(currency);
            return sameCurrency ? amount.intValue() : null;
        } else {
            return null;
        }
    }
}
