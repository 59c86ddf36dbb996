/*
 * Turns the numeric code of an HRSException into dialog text and titles, read from the app's
 * string resources through a Context. getErrorMessageForArea holds the central switch, and
 * getErrorMessage calls it with the default area. The request area changes the outcome only for
 * codes -7000 and -7200. A code without a mapping gives a null message, while titles fall back to
 * a generic one. The remaining helpers classify codes: cancellation failures, credential failures,
 * and whether a numeric sub-code appears in an exception's message text.
 */
package com.garnolor.android.common.soapcore.helpers;

import android.content.Context;

import com.garnolor.android.common.StringResources;
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException;

import java.util.ArrayList;

/**
 * Maps error codes of the HRS web service to user-facing messages.
 */
public final class ErrorMessages {

    /**
     * Callers that need the login-specific wording for -7000 or -7200 must call
     * getErrorMessageForArea with MY_HRS_LOGIN instead.
     */
    public static String getErrorMessage(final HRSException hrsException, final Context context) {
        return getErrorMessageForArea(hrsException, context, HRSExceptionVisualizer.RequestArea.DEFAULT);
    }

    /**
     * Returns appropriate error message for HRS exceptions.
     * 
     * @param hrsException which came up
     * @param context to read resources
     * @param area that indicates what caused the exception
     * @return the appropriate error message
     */
    public static String getErrorMessageForArea(final HRSException hrsException, final Context context,
            final HRSExceptionVisualizer.RequestArea area) {
        // The result stays null when the exception or its code is null, when the code has no case,
        // and for -4500 without the 3601 marker, so callers must handle a null message.
        String result = null;

        // getCode returns a boxed Integer, and checking it for null first keeps the switch from
        // throwing a NullPointerException while unboxing.
        if (hrsException != null && hrsException.getCode() != null) {
            // Several codes share one text: 9900 and 10100 both give the no-connection message,
            // and 6104, 5001, 6303 and 6310 all give the invalid-email message.
            switch (hrsException.getCode()) {
            case 9900:
                result = context.getString(StringResources.Dialog_Error_Network_NoConnection);
                break;
            case 10102:
                result = context.getString(StringResources.Dialog_Error_HotelSearch_NoContent);
                break;
            case 10103:
                result = context.getString(StringResources.Dialog_Error_HotelDetail_SoldOut);
                break;
            case 10200:
                result = context.getString(StringResources.Dialog_Error_Corporate_InvalidCustomerKey);
                break;
            case 10101:
                result = context.getString(StringResources.Dialog_Error_HotelSearch_UnknownLocation);
                break;
            case 10100:
                result = context.getString(StringResources.Dialog_Error_Network_NoConnection);
                break;
            case 6104:
            case 5001:
                result = context.getString(StringResources.Dialog_Error_InvalidEmailAddress_Message);
                break;
            case 6303:
                result = context.getString(StringResources.Dialog_Error_InvalidEmailAddress_Message);
                break;
            case 6310:
                result = context.getString(StringResources.Dialog_Error_InvalidEmailAddress_Message);
                break;
            case 8000:
                result = context.getString(StringResources.Dialog_Error_MyHRS_SME_User_Already_Exisits);
                break;
            case 8001:
                result = context.getString(StringResources.Dialog_Error_MyHRS_SME_Unspecific_Failure);
                break;
            case 8002:
                result = context.getString(StringResources.MyHRS_SME_Advanced_Information);
                break;
            case 8003:
                result = context.getString(StringResources.Dialog_Error_MyHRS_SME_Unspecific_Failure);
                break;
            case 8004:
                result = context.getString(StringResources.Dialog_Error_MyHRS_SME_Unspecific_Failure);
                break;
            case 6100:
                result = context.getString(StringResources.Dialog_Error_RegistrationFailed);
                break;
            case 6101:
                result = context.getString(StringResources.Dialog_Error_MyHRS_UsernameInvalid);
                break;
            case 6102:
                result = context.getString(StringResources.Dialog_Error_PasswordInvalid);
                break;
            case 6200:
                result = context.getString(StringResources.Dialog_Error_MyHRS_CreditCard_Expired);
                break;
            case 6204:
                result = context.getResources().getString(
                        StringResources.Reservation_Profile_Update_Not_Possible_With_Credit_Card_Error_Message);
                break;
            case 4140:
                // loyalty program bonus card error
                result = context.getResources().getString(StringResources.LoyaltyProgram_InvalidBonusCard_ErrorDialogMessage);
                break;
            case 5301:
                result = context.getString(StringResources.Dialog_Error_ReservationKeyInvalid);
                break;
            case 5302:
                result = context.getString(StringResources.Dialog_Error_ReservationPasswordInvalid);
                break;
            case -5101:
                // The not-found text is a format string with the office email string passed in as
                // its argument, and -5100, 5500 and -5202 build the same message.
                result = context.getString(StringResources.Dialog_Error_ReservationNotFoundMessage,
                        context.getString(StringResources.HRS_Office_Email));
                break;
            case -5100:
                result = context.getString(StringResources.Dialog_Error_ReservationNotFoundMessage,
                        context.getString(StringResources.HRS_Office_Email));
                break;
            // These three codes are exactly the ones getCancellationErrorCodes returns, so a
            // change to one should be matched in the other.
            case -5203:
            case -5200:
            case 5400:
                result = context.getString(StringResources.Dialog_Error_CancelationNotPossibleTryHotline);
                break;
            case 5401:
                result = context.getString(StringResources.Dialog_Error_ReservationKeyInvalid);
                break;
            case 5402:
                result = context.getString(StringResources.Dialog_Error_ReservationPasswordInvalid);
                break;
            case 5500:
                result = context.getString(StringResources.Dialog_Error_ReservationNotFoundMessage,
                        context.getString(StringResources.HRS_Office_Email));
                break;
            case 5501:
                result = context.getString(StringResources.Dialog_Error_ReservationKeyInvalid);
                break;
            case 5502:
                result = context.getString(StringResources.Dialog_Error_ReservationPasswordInvalid);
                break;
            case 5503:
                result = context.getString(StringResources.Dialog_Error_ReservationPasswordInvalid);
                break;
            case -99980:
                result = context.getString(StringResources.Dialog_Error_Corporate_CompanyCodeInvalid);
                break;
            case 5203:
                result = context.getString(StringResources.Dialog_Error_Corporate_InvalidCustomerKey_Message);
                break;
            // -5002 and 4703 share the rate-mismatch text, and -5004, -5003 and -5000 all give the
            // reservation-failed text.
            case -5002:
                result = context.getString(StringResources.Dialog_Error_ReservationRateMismatch);
                break;
            case 4703:
                result = context.getString(StringResources.Dialog_Error_ReservationRateMismatch);
                break;
            case -5001:
                result = context.getString(StringResources.Dialog_Error_ReservationStatusNotFound);
                break;
            case -5004:
                result = context.getString(StringResources.Dialog_Error_ReservationFailed);
                break;
            case -5003:
            case -5000:
                result = context.getString(StringResources.Dialog_Error_ReservationFailed);
                break;
            case -5202:
                result = context.getString(StringResources.Dialog_Error_ReservationNotFoundMessage,
                        context.getString(StringResources.HRS_Office_Email));
                break;
            case -99999:
                result = context.getString(StringResources.Dialog_Error_UnknownError);
                break;
            case -5005:
                result = context.getString(StringResources.Dialog_Error_Corporate_InvalidCustomerKey_Message);
                break;
            case -5006:
                result = context.getString(StringResources.Dialog_Error_Corporate_PaymentModeNotAllowed_Message);
                break;
            case -7100:
                result = context.getString(StringResources.Dialog_Error_UsernameAlreadyTaken);
                break;
            case -7101:
                result = context.getString(StringResources.Dialog_Error_RegistrationFailed);
                break;
            case -7001:
                result = context.getString(StringResources.Dialog_Error_MyHRS_EmailAdressNotFound);
                break;
            case -7200:
            case -7000:
                // For the same code there are two texts: in the my-HRS login area the user is told
                // the username or password is wrong, and in any other area that the stored
                // credentials are outdated.
                if (area == HRSExceptionVisualizer.RequestArea.MY_HRS_LOGIN) {
                    result = context.getString(StringResources.Dialog_Error_UsernamePasswordWrong);    
                } else {
                    result = context.getString(StringResources.Dialog_Error_MyHRSCredentialsOutdated);
                }
                break;
            case 4100:
                result = context.getString(StringResources.Dialog_Error_CreditCard_Error);
                break;
            case 4102:
                result = context.getString(StringResources.Dialog_Error_CreditCard_CardNumber_Invalid_Message);
                break;
            case 4104:
                result = context.getString(StringResources.Dialog_Error_CreditCard_Error);
                break;
            case 4105:
                result = context.getString(StringResources.Dialog_Error_CreditCardCVC);
                break;
            case 4107:
                result = context.getString(StringResources.Dialog_Error_MyHRS_CreditCard_Expired);
                break;
            case 4108:
                result = context.getResources().getString(
                        StringResources.Reservation_Not_Possible_With_Saved_Credit_Card_Error_Message);
                break;
            case 5208:
                result = context.getResources().getString(
                        StringResources.Custom_Booking_Attribute_Input_Fields_Error_Message);
                break;
            // The code -4500 on its own maps to nothing: text is produced only when the message or
            // detailed message contains 3601, otherwise result stays null.
            case -4500:
                // hrsException is known to be non-null here because of the outer check, which
                // hasErrorCode relies on.
                if (hasErrorCode(hrsException, 3601)) {
                    // '3601' marks invalid travel dates
                    result = context.getResources().getString(StringResources.Invalid_Travel_Dates_Error);
                }
                break;

            // An unmapped code returns null, the same value the result started with.
            default:
                result = null;
                break;
            }
        }
        return result;
    }

    /**
     * Unlike the message lookup, a non-null exception with a non-null code always gets a title: a
     * specific one for a few codes, the generic sorry title otherwise.
     */
    public static String getErrorTitle(final HRSException hrsException, final Context context) {
        String result = null;

        // A null exception or code still returns null, so callers must handle a missing title.
        if (hrsException != null && hrsException.getCode() != null) {
            switch (hrsException.getCode()) {
            // Reservation-not-found codes get a matching title, but 5500, which shares the
            // not-found message, is not listed and so gets the generic title.
            case -5101:
                result = context.getString(StringResources.Dialog_Error_ReservationNotFoundTitle);
                break;
            case -5100:
                result = context.getString(StringResources.Dialog_Error_ReservationNotFoundTitle);
                break;
            case -5202:
                result = context.getString(StringResources.Dialog_Error_ReservationNotFoundTitle);
                break;
            case -99980:
                result = context.getString(StringResources.Dialog_Error_Corporate_CompanyCodeInvalid_Title);
                break;
            case 4140: // loyalty program bonus card error
                result = context.getResources().getString(StringResources.LoyaltyProgram_InvalidBonusCard_ErrorDialogTitle);
                break;
            default:
                result = context.getString(StringResources.Dialog_Error_Title_Sorry);
                break;
            }    
        }
        return result;
    }
    
    /**
     * A new mutable list is built on every call, in the order -5203, -5200, 5400, so a caller may
     * change it without affecting other callers.
     */
    public static ArrayList<Integer> getCancellationErrorCodes() {
        ArrayList<Integer> errorCodes = new ArrayList<Integer>();
        errorCodes.add(-5203);
        errorCodes.add(-5200);
        errorCodes.add(5400);
        return errorCodes;
    }

    /**
     * Indicates whether the passed error code is related to an invalid my-hrs credentials error or not.
     *
     * @param errorCode the received error code
     * @return <tt>true</tt> in case its a credentials error, <tt>false</tt> otherwise
     */
    public static boolean isCredentialsError(final Integer errorCode) {
        // A null code counts as no code and is not treated as a credentials error.
        if (errorCode == null) {
            return false;
        } else {
            // The set includes -7100, which the message lookup maps to username-already-taken, and
            // 6101 and 6102 for an invalid username and password; the boxed value is unboxed for
            // each comparison.
            return errorCode == -7200 || errorCode == -7100 || errorCode == -7000 || errorCode == 6101 || errorCode == 6102;
        }
    }

    /**
     * Searches for the code's decimal text in the exception's message first, then in its detailed
     * message, and the exception must be non-null. Matching is by substring, so for 3601 a message
     * containing 13601 also matches, and a negative id includes its minus sign.
     */
    public static boolean hasErrorCode(HRSException hrsException, int errorMessageId) {
        if (hrsException.getMessage() != null && hrsException.getMessage().contains(String.valueOf(errorMessageId))) {
            return true;
        }
        if (hrsException.getDetailedMessage() != null && hrsException.getDetailedMessage().contains(String.valueOf
                (errorMessageId))) {
            return true;
        }
        // The result is also false when both messages are null.
        return false;
    }
}
