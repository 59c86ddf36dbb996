/*
 * Fetches hotel details over SOAP and turns the responses into models for the app. Each fetch
 * builds a request, adds the same return criteria, sends it through SoapRequestManager and casts
 * the reply to the expected response type. It then maps the reply and adds payment methods and
 * amenities from the model's equipment groups; the availability fetch also applies room offers
 * first. Every HRSException, whether thrown by send or raised here for an empty reply, goes to
 * handleError. handleError always throws a HotelDetailsRemoteAccessException carrying an app-level
 * code and a localized message.
 */
package com.garnolor.android.common.hoteldetail.remote;

import android.content.Context;
import android.text.TextUtils;

import com.garnolor.android.common.StringResources;
import com.garnolor.android.common.model.hoteldetail.Equipment;
import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.common.model.hoteldetail.HotelEquipmentModel;
import com.garnolor.android.common.payment.CreditCardManager;
import com.garnolor.android.common.payment.PaymentMethods;
import com.garnolor.android.common.search.request.SearchRequestBuilder;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelChildAccommodationCriterion;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelDetailAvailHotelOffer;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelDetailSearchHotel;
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelDetailAvailRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelDetailSearchRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelRatingsRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelDetailAvailResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelDetailSearchResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelRatingsResponse;
import com.garnolor.android.common.soapcore.controllings.SoapRequestManager;
import com.garnolor.android.common.soapcore.helpers.ErrorMessages;
import com.garnolor.android.common.soapcore.helpers.HotelPictureHelper;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotelDetailsRemoteAccess {

    public final SearchRequestBuilder searchRequestFactory;
    public final SoapRequestManager soapController;
    /**
     * Applies room offers from the availability reply onto the mapped model; used only by
     * fetchDetailsAvailability.
     */
    public final RoomOffersMapper modelEnricher;

    public HotelDetailsRemoteAccess(
            final SearchRequestBuilder hrsSearchRequestFactory,
            final SoapRequestManager hrsSoapController,
            final RoomOffersMapper modelEnricher) {
        super();
        searchRequestFactory = hrsSearchRequestFactory;
        soapController = hrsSoapController;
        this.modelEnricher = modelEnricher;
    }

    /**
     * Returns a model with room offers, payment methods and amenities filled in. On any error it
     * throws HotelDetailsRemoteAccessException instead of returning.
     */
    public HotelDetailsModel fetchDetailsAvailability(final Context context, final String hotelKey,
            final Calendar startDate,
            final Calendar endDate, final int numberOfAdults, final int numberOfRooms,
            final List<HRSHotelChildAccommodationCriterion> childAccommodations)
            throws HotelDetailsRemoteAccessException {

        // The factory builds the dated request from the stay dates, guest and room counts and the
        // child accommodation criteria.
        final HRSHotelDetailAvailRequest request = searchRequestFactory
                .createDetailRequest(hotelKey, startDate, endDate, numberOfAdults, numberOfRooms,
                        childAccommodations);
        // The availability request asks for the default picture set, while fetchDetailsSearch asks
        // only for thumbnails.
        request.setPictureCriterion(HotelPictureHelper.createDefaultCriterion());
        addReturnCriteria(request);

        HRSHotelDetailAvailResponse response;
        try {
            response = (HRSHotelDetailAvailResponse) soapController.send(request);
            final HRSHotelDetailAvailHotelOffer availHotelOffer = response
                    .getDetailAvailHotelOffer();
            // A reply without an offer, or with an empty room-offer list, is treated as a failure.
            // Code 10103 is mapped to app code 4 in handleError.
            if (availHotelOffer == null || availHotelOffer.getRoomOfferDetails().isEmpty()) {
                // Thrown inside the try block, so the catch below routes it through handleError
                // like a transport error.
                throw new HRSException(10103);
            }

            // The steps run in order: map to a new model, apply room offers, then add payment
            // methods, then add amenities. The last two read getCurrentEquipments, which only the
            // mapped model can have filled.
            final HotelDetailsModel hotelDetailViewModel = (HotelDetailsModel) new
                    HotelDetailsResponseMapper()
                    .mapResponse(response);
            modelEnricher.applyRoomOffers(hotelDetailViewModel, availHotelOffer);
            addPaymentMethods(hotelDetailViewModel);
            HotelAmenityMapper.getInstance().addAmenitiesFromEquipment(hotelDetailViewModel);

            return hotelDetailViewModel;

        } catch (final HRSException e) {
            // handleError always throws, so on error this method never reaches the return below.
            handleError(context, e);
        }

        // Never reached: handleError always throws. Java's flow analysis cannot see that, so it
        // still requires a return here.
        return null;
    }

    /**
     * Fetches undated hotel details by key alone. Because handleError always throws, mapping below
     * runs only after a successful send with a usable reply.
     */
    public HotelDetailsModel fetchDetailsSearch(final Context context,
            final String hotelKey) throws HotelDetailsRemoteAccessException {
        final HRSHotelDetailSearchRequest request = new HRSHotelDetailSearchRequest();
        request.setHotelKey(hotelKey);
        request.setPictureCriterion(HotelPictureHelper.createThumbnailCriterion());

        addReturnCriteria(request);

        HRSHotelDetailSearchResponse response = null;
        try {
            response = (HRSHotelDetailSearchResponse) soapController.send(request);
            final HRSHotelDetailSearchHotel detailSearchHotel = response.getDetailSearchHotel();
            if (detailSearchHotel == null || detailSearchHotel.getHotelDetail() == null) {
                // A missing hotel or hotel detail becomes code 10104, which handleError maps to
                // app code 5.
                throw new HRSException(10104);
            }

        } catch (HRSException e) {
            handleError(context, e);
        }

        // Mapping sits outside the try block, but it is only reached when no exception was thrown,
        // so response is non-null here.
        final HotelDetailsModel hotelDetailsModel = (HotelDetailsModel) new
                HotelDetailSearchMapper().mapResponse(response);
        addPaymentMethods(hotelDetailsModel);
        HotelAmenityMapper.getInstance().addAmenitiesFromEquipment(hotelDetailsModel);

        return hotelDetailsModel;
    }

    /**
     * Sets the same seven generic criteria to "true" on every detail request, asking the server to
     * include media, alternate offers, descriptions, equipments, ratings, customer view and
     * distances. The equipments are what addPaymentMethods and the amenity mapper read later.
     */
    public final void addReturnCriteria(final HRSRequest request) {
        request.addGenericCriterion("returnMedia", "true")
                .addGenericCriterion("returnAlternateOffers", "true")
                .addGenericCriterion("returnHotelDescriptions", "true")
                .addGenericCriterion("returnEquipments", "true")
                .addGenericCriterion("returnRatings", "true")
                .addGenericCriterion("returnCustomerView", "true")
                .addGenericCriterion("returnDistances", "true");
    }

    /**
     * Requests up to 100 ratings in one page of 100 and returns the raw response without mapping.
     * On error handleError throws, so a null response is never returned.
     */
    public HRSHotelRatingsResponse fetchRatings(final String hotelKey, final Context context)
            throws HotelDetailsRemoteAccessException {
        final HRSHotelRatingsRequest request = new HRSHotelRatingsRequest();
        request.setHotelKey(hotelKey);
        request.setMaxResults(100);
        request.setPageResults(100);

        HRSHotelRatingsResponse response = null;
        try {
            response = (HRSHotelRatingsResponse) soapController.send(request);
        } catch (HRSException e) {
            handleError(context, e);
        }
        return response;
    }

    /**
     * Checked exception thrown by handleError. Its errorCode holds the app-level code chosen
     * there: -1, or one of 1 to 7.
     */
    public static class HotelDetailsRemoteAccessException extends Exception {
        private static final long serialVersionUID = -4215385804077632780L;
        private int errorCode;

        public HotelDetailsRemoteAccessException(
                final int errorCode,
                final String detailMessage,
                final Throwable throwable) {
            super(detailMessage, throwable);
            this.errorCode = errorCode;
        }

        public int getErrorCode() {
            return errorCode;
        }

    }

    /**
     * Maps a server error code to a small app code, resolves a message and always throws. The
     * mapping is: -7000 gives 6; -6003 and -6000 give 2; 9900 and 10100 give 1; 10103 gives 4;
     * 10104 gives 5. -4500 gives 6 when it carries a nested -7000, or 7 when it carries 3601. Any
     * code still -1 becomes 3 if ErrorMessages reports a credentials error. For example, an
     * exception with code 10103 ends as a HotelDetailsRemoteAccessException with code 4.
     */
    public final void handleError(final Context context, final HRSException e) {
        int code = -1;
        // getCode can be null, and the switch below unboxes it, so a null code skips the switch
        // entirely and keeps -1.
        if (e.getCode() != null) {
            switch (e.getCode()) {

            case -7000:
                code = 6;
                break;

            case -6003:
                // fall through
            case -6000:
                code = 2;
                break;

            case 9900:
                // fall through
            case 10100:
                code = 1;
                break;

            case 10103:
                code = 4;
                break;

            case 10104:
                code = 5;
                break;

            case -4500:
                if (ErrorMessages.hasErrorCode(e, -7000)) {
                    code = 6;
                } else if (ErrorMessages.hasErrorCode(e, 3601)) {
                    code = 7;
                }
                // A -4500 with neither nested code keeps -1, so the credentials check below can
                // still set 3.
                break;

            default:
                break;
            }

            // The credentials check runs only when no case above assigned a code, so it never
            // overrides one.
            if (code == -1 && ErrorMessages.isCredentialsError(e.getCode())) {
                code = 3;
            }
        }

        String message = ErrorMessages.getErrorMessage(e, context);

        // TextUtils.isEmpty is true for null or "", so either result falls back to the generic
        // unknown-error string.
        if (TextUtils.isEmpty(message)) {
            message = context.getString(StringResources.Dialog_Error_UnknownError);
        }

        // handleError declares no checked exception, yet this throws the checked
        // HotelDetailsRemoteAccessException. The public fetch methods declare it for their
        // callers. Writing throw before the call marks this point as the end of the method.
        throw sneakyThrow(new HotelDetailsRemoteAccessException(code, message, e));
    }

    /**
     * Maps six payment codes to card types, for example "8015" to VISA and "8025" to AMEX. Any
     * other code gives UNKNOWN, and a null code makes the String switch throw
     * NullPointerException.
     */
    public final CreditCardManager.CreditCardType toCreditCardType(final String code) {
        CreditCardManager.CreditCardType result = CreditCardManager.CreditCardType.UNKNOWN;
        switch (code) {
        case "8025":
            result = CreditCardManager.CreditCardType.AMEX;
            break;
        case "8020":
            result = CreditCardManager.CreditCardType.MASTER;
            break;
        case "8015":
            result = CreditCardManager.CreditCardType.VISA;
            break;
        case "8010":
            result = CreditCardManager.CreditCardType.DINERS;
            break;
        case "8070":
            result = CreditCardManager.CreditCardType.CUP;
            break;
        case "8030":
            result = CreditCardManager.CreditCardType.JCB;
            break;
        default:
            break;
        }

        return result;
    }

    /**
     * Fills the model's payment methods from its first "payment" equipment group. The method
     * returns early if either the equipment list or the payment methods object is null. Key "8035"
     * sets the additional-card flag and name. A known card code adds that type with its name to
     * the credit cards. Every other key's name is appended to the other payment methods.
     */
    public final void addPaymentMethods(final HotelDetailsModel hotelModel) {
        final List<HotelEquipmentModel> currentEquipments = hotelModel.getCurrentEquipments();
        final PaymentMethods paymentMethods = hotelModel.getPaymentMethods();
        if (currentEquipments == null || paymentMethods == null) {
            return;
        }

        for (final HotelEquipmentModel equipment : currentEquipments) {
            if ("payment".equals(equipment.getCategory())) {
                final HashMap<String, Equipment> equips = equipment.getEquipments();
                if (equips != null) {
                    for (final Map.Entry<String, Equipment> entry : equips.entrySet()) {
                        if (entry.getKey().equals("8035")) {
                            paymentMethods.setHasAdditionalCard(true);
                            paymentMethods.setAdditionalCardName(entry.getValue().getName());
                        } else {
                            final CreditCardManager.CreditCardType type = toCreditCardType(
                                    entry.getKey());
                            if (type != CreditCardManager.CreditCardType.UNKNOWN) {
                                paymentMethods.getCreditCards().put(type, entry.getValue().getName());
                            } else {
                                paymentMethods.getOtherPaymentMethods().add(entry.getValue().getName());
                            }
                        }
                    }
                }
                // Stops after the first "payment" group, so any later payment groups are ignored.
                break;
            }
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown)
            throws T {
        // Generic types are erased at runtime, so this cast does not check anything and the
        // exception passes through unchanged. At the call in handleError, T is inferred as
        // RuntimeException, which is why no throws clause is needed there.
        throw (T) thrown;
    }
}
