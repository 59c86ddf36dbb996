/*
 * Turns the booking form's controllers and presentation models into one
 * HRSHotelReservationRequest. buildReservationRequest is the entry point: it sets the orderer,
 * then payment and reservation mode through applyPaymentDetails, then notifications and the stay
 * dates from the availability response. After that it builds one room criterion per room with its
 * guests, and adds the billing address, loyalty cards, credentials, triplink flag and rate-cap
 * reasons. The other public methods each build one request part and can be called alone. The only
 * state shared between calls is the two final collaborators: the message cache that
 * applyCustomerKeyRule reads and the enricher it calls.
 */
package com.garnolor.android.reservationmask.util;

import android.text.TextUtils;

import com.garnolor.android.common.domainutil.HotelDetailRateManager;
import com.garnolor.android.common.model.loyaltyprogram.BonusCard;
import com.garnolor.android.common.model.loyaltyprogram.ChainBonusCard;
import com.garnolor.android.common.soapcore.baseclasses.HRSBillingAddress;
import com.garnolor.android.common.soapcore.baseclasses.HRSBonusCard;
import com.garnolor.android.common.soapcore.baseclasses.HRSCredentials;
import com.garnolor.android.common.soapcore.baseclasses.HRSCreditCard;
import com.garnolor.android.common.soapcore.baseclasses.HRSCreditCardOrganisationType;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelAvailRoomCriterion;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelCustomerNotification;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelPerson;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelReservationCriterion;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelReservationPerson;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelReservationRoomCriterion;
import com.garnolor.android.common.soapcore.baseclasses.HRSIdType;
import com.garnolor.android.common.soapcore.baseclasses.HRSReason;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelDetailAvailRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelReservationRequest;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelDetailAvailResponse;
import com.garnolor.android.common.soapcore.controllings.WebserviceMessageCache;
import com.garnolor.android.common.soapcore.helpers.RequestEnricher;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.reservationmask.RoomCardsController;
import com.garnolor.android.reservationmask.BookingMaskWishesSection;
import com.garnolor.android.reservationmask.BookingOrdererForm;
import com.garnolor.android.reservationmask.BookingModeSelector;
import com.garnolor.android.reservationmask.BookingMaskCreditCardController;
import com.garnolor.android.reservationmask.billingaddress.presentationmodels.BillingAddressBasePresentationModel;
import com.garnolor.android.reservationmask.corporate.bookingoverratecap.BookingOverRateCapPresentationModel;
import com.garnolor.android.reservationmask.loyaltyprograms.presentationmodels.AllLoyaltyProgramActions;
import com.garnolor.android.reservationmask.widget.BookingMaskRoomCardView;

import java.util.ArrayList;
import java.util.List;

public class ReservationRequestBuilder {

    /**
     * Cache read by applyCustomerKeyRule to fetch the last HRSHotelDetailAvailRequest. The
     * parameters of createCreditCard and createStoredCreditCard share this name and hide this
     * field inside those methods.
     */
    public final WebserviceMessageCache controller;

    /**
     * Used only by applyCustomerKeyRule to re-apply credentials to the outgoing request.
     */
    public final RequestEnricher soapHelper;

    public ReservationRequestBuilder(RequestEnricher soapHelper, WebserviceMessageCache controller) {
        this.soapHelper = soapHelper;
        this.controller = controller;
    }

    /**
     * Returns null when the model has no billing address, and buildReservationRequest then builds
     * a name-only address from the orderer. Each name falls back to the orderer on its own: a
     * model first name "Ana" with an empty last name gives "Ana" plus the orderer's last name.
     */
    public final HRSBillingAddress createBillingAddress(BillingAddressBasePresentationModel model, BookingOrdererForm ordererForm) {
        if (model.hasBillingAddress()) {
            HRSBillingAddress billingAddress = new HRSBillingAddress();
            billingAddress.setCompany(model.getCompany());
            // orderer data as a fallback
            if (!TextUtils.isEmpty(model.getFirstName())) {
                billingAddress.setFirstName(model.getFirstName());
            }
            else {
                billingAddress.setFirstName(ordererForm.getFirstName());
            }
            if (!TextUtils.isEmpty(model.getLastName())) {
                billingAddress.setLastName(model.getLastName());
            }
            else {
                billingAddress.setLastName(ordererForm.getLastName());
            }
            // Company, street, postal code, city and country come straight from the model with no
            // fallback, even when empty.
            billingAddress.setStreet(model.getStreet());
            billingAddress.setPostalCode(model.getPostalCode());
            billingAddress.setCity(model.getCity());
            billingAddress.setIso3Country(model.getCountryCode());
            return billingAddress;
        }
        return null;
    }

    /**
     * Builds a card from the values entered in the form; the selected card type name is wrapped in
     * an organisation type object, not set as a plain string.
     */
    public final HRSCreditCard createCreditCard(BookingMaskCreditCardController controller) {
        HRSCreditCard card = new HRSCreditCard();
        card.setCardHolder(controller.getCardHolder());
        card.setNumber(controller.getCardNumber());
        HRSCreditCardOrganisationType organisation = new HRSCreditCardOrganisationType();
        organisation.setValue(controller.getSelectedCardTypeName());
        card.setOrganisation(organisation);
        card.setValid(controller.getValidUntil());
        card.setSecurityCode(controller.getCvcValue());
        return card;
    }

    /**
     * Each notification is an "email" notification sent to the given address.
     */
    public final HRSHotelCustomerNotification createEmailNotification(String ordererEmail) {
        HRSHotelCustomerNotification notification = new HRSHotelCustomerNotification();
        notification.setType("email");
        notification.setAddress(ordererEmail);
        return notification;
    }

    /**
     * The orderer's email is always added first and is not checked for emptiness. Guest emails are
     * added only when non-empty, and duplicates are kept: two guests, one with an email, give two
     * entries, and a guest who shares the orderer's email gets a second one.
     */
    public final ArrayList<HRSHotelCustomerNotification> createCustomerNotifications(String ordererEmail,
                                                                                List<RoomCardsController.GuestInfo> guests) {
        ArrayList<HRSHotelCustomerNotification> notifications = new ArrayList<HRSHotelCustomerNotification>();
        notifications.add(createEmailNotification(ordererEmail));
        for (RoomCardsController.GuestInfo guest : guests) {
            if (!CommonUtils.isEmptyText(guest.getEmail())) {
                notifications.add(createEmailNotification(guest.getEmail()));
            }
        }
        return notifications;
    }

    /**
     * A stored card carries only its key and the type "myHRSCreditCard"; holder, number, validity
     * and security code stay unset.
     */
    public final HRSCreditCard createStoredCreditCard(BookingMaskCreditCardController controller) {
        HRSCreditCard card = new HRSCreditCard();
        card.setStoredCreditCardKey(controller.getMyHrsCardKey());
        card.setStoredCreditCardType("myHRSCreditCard");
        return card;
    }

    /**
     * The email is set only when non-empty, and the bed type is always "regularBed" whatever the
     * room type.
     */
    public final HRSHotelReservationPerson createReservationPerson(String guestFirstName, String guestLastName, String guestEmail) {
        HRSHotelReservationPerson person = new HRSHotelReservationPerson();
        person.setFirstName(guestFirstName);
        person.setLastName(guestLastName);
        if (!CommonUtils.isEmptyText(guestEmail)) {
            person.setEmail(guestEmail);
        }
        person.setBedType("regularBed");
        return person;
    }

    /**
     * Gives one reservation criterion per availability room criterion, in the same order, so the
     * request keeps the rate manager's room list.
     */
    public final ArrayList<HRSHotelReservationRoomCriterion> createRoomCriteria(HotelDetailRateManager hotelDetailData,
                                                                           RoomCardsController roomCardsController) {
        ArrayList<HRSHotelReservationRoomCriterion> roomCriteria = new ArrayList<HRSHotelReservationRoomCriterion>();

        for (HRSHotelAvailRoomCriterion roomCriterion : hotelDetailData.getRoomCriteria()) {
            HRSHotelReservationRoomCriterion reservationRoomCriterion = new HRSHotelReservationRoomCriterion();

            reservationRoomCriterion.setRoom(roomCriterion);
            // A room with a null id is still added but holds only the room object, with no offer
            // key and no persons.
            if (roomCriterion.getId() != null) {
                int roomNr = roomCriterion.getId();
                // The room id is the key for both the offer key lookup and the room card lookup
                // below, so each id must match an entry in getOfferKeys().
                reservationRoomCriterion.setOfferKey(hotelDetailData.getOfferKeys().get(roomNr));
                reservationRoomCriterion.setReservationPersons(new ArrayList<HRSHotelReservationPerson>());

                // The card is used with no null check, so a room card must exist for each room id.
                BookingMaskRoomCardView roomCard = roomCardsController.findRoomCard(roomCriterion.getId());

                HRSHotelReservationPerson firstPerson = createReservationPerson(roomCard.getFirstGuestFistName(),
                        roomCard.getFirstGuestLastName(), roomCard.getFirstGuestEmail());
                reservationRoomCriterion.getReservationPersons().add(firstPerson);

                // A second guest is added only for room type "double" when the card has one; a
                // second guest typed on any other room type is dropped.
                if ("double".equals(roomCriterion.getRoomType()) && roomCard.hasSecondGuest()) {
                    HRSHotelReservationPerson secondPerson = createReservationPerson(roomCard.getSecondGuestFirstName(),
                            roomCard.getSecondGuestLastName(), roomCard.getSecondGuestEmail());
                    reservationRoomCriterion.getReservationPersons().add(secondPerson);
                }
            }
            roomCriteria.add(reservationRoomCriterion);
        }
        return roomCriteria;
    }

    /**
     * The order of steps matters. The orderer is set first because the billing-address fallback
     * reads it back from the request. Room criteria are built before the loop that fills empty
     * guest names, and applyCustomerKeyRule runs after all other fields except the triplink flag
     * and the rate-cap reasons.
     */
    public HRSHotelReservationRequest buildReservationRequest(HRSHotelDetailAvailResponse availResponse,
                                                              HotelDetailRateManager rateManager,
                                                              BookingOrdererForm ordererForm,
                                                              BookingModeSelector modeSelector,
                                                              RoomCardsController roomCardsController, BillingAddressBasePresentationModel model,
                                                              BookingMaskWishesSection wishesSection,
                                                              BookingMaskCreditCardController creditCardController,
                                                              AllLoyaltyProgramActions allLoyaltyPrograms,
                                                              boolean isTriplinkBooking,
                                                              BookingOverRateCapPresentationModel bookingOverRateCapPresentationModel,
                                                              String transactionId) {
        HRSHotelReservationRequest reservationRequest = new HRSHotelReservationRequest();

        reservationRequest.setOrderer(ordererForm.buildPerson());
        // Sets the reservation mode and, if one applies, the credit card.
        applyPaymentDetails(reservationRequest, modeSelector, creditCardController);

        // The orderer's email serves both as the first notification address and as the rating
        // email.
        reservationRequest.setCustomerNotifications(createCustomerNotifications(ordererForm.getEmail(), roomCardsController.collectGuests()));
        reservationRequest.setRatingEmail(ordererForm.getEmail());
        // The payment mode is always "direct", whatever mode or card was chosen.
        reservationRequest.setPaymentMode("direct");

        HRSHotelReservationCriterion hotelReservationCriterion = new HRSHotelReservationCriterion();
        // The stay dates are taken from the availability response, not from the rate manager.
        hotelReservationCriterion.setFrom(availResponse.getFrom());
        hotelReservationCriterion.setTo(availResponse.getTo());
        reservationRequest.setReservationCriterion(hotelReservationCriterion);
        reservationRequest.setTransactionId(new HRSIdType(transactionId));

        HRSHotelReservationCriterion resCriterion = reservationRequest.getReservationCriterion();
        if (resCriterion != null) {
            resCriterion.setReservationRoomCriteria(createRoomCriteria(rateManager, roomCardsController));

            // use orderer data if there are no guest data
            for (HRSHotelReservationRoomCriterion roomCriterion : resCriterion.getReservationRoomCriteria()) {
                for (HRSHotelReservationPerson reservationPerson : roomCriterion.getReservationPersons()) {
                    // Only a guest with both names empty takes the orderer's names. A guest with
                    // just a last name keeps an empty first name and is not filled.
                    if (TextUtils.isEmpty(reservationPerson.getFirstName()) && TextUtils.isEmpty(reservationPerson.getLastName())) {
                        reservationPerson.setFirstName(ordererForm.getFirstName());
                        reservationPerson.setLastName(ordererForm.getLastName());
                    }
                }
            }
        }

        reservationRequest.setReservationWish(wishesSection.buildWishesText());
        reservationRequest.setBillingAddress(createBillingAddress(model, ordererForm));
        HRSHotelPerson orderer = reservationRequest.getOrderer();
        // With no billing address from the model, a name-only address is built from the orderer
        // and street, city and country stay unset; a null orderer leaves the billing address null.
        if (reservationRequest.getBillingAddress() == null && orderer != null) {
            HRSBillingAddress billingAddress = new HRSBillingAddress();
            billingAddress.setFirstName(orderer.getFirstName());
            billingAddress.setLastName(orderer.getLastName());
            reservationRequest.setBillingAddress(billingAddress);
        }

        // loyalty programs
        final BonusCard activeHRSBonusCard = allLoyaltyPrograms.getActiveHRSBonusCard();
        // At most one HRS bonus card is sent, in a new list that replaces any earlier one.
        if (activeHRSBonusCard != null) {
            reservationRequest.setBonusCards(new ArrayList<HRSBonusCard>());
            final HRSBonusCard bonusCard = new HRSBonusCard();
            bonusCard.setFirstName(activeHRSBonusCard.getFirstName());
            bonusCard.setLastName(activeHRSBonusCard.getLastName());
            bonusCard.setCardNumber(activeHRSBonusCard.getCardNumber());
            bonusCard.setCardType(activeHRSBonusCard.getCardType());
            reservationRequest.getBonusCards().add(bonusCard);
        }

        // hotel chain loyalty program
        ChainBonusCard activeChainBonusCard = allLoyaltyPrograms.getActiveChainBonusCard();
        // A chain card is sent only as its card number in the loyalty id; a card with an empty
        // number is ignored.
        if (activeChainBonusCard != null && !CommonUtils.isEmptyText(activeChainBonusCard.getCardNumber())) {
            reservationRequest.setLoyaltyId(activeChainBonusCard.getCardNumber());
        }

        // The result is assigned back because applyCredentials returns the request it works on.
        reservationRequest = applyCustomerKeyRule(reservationRequest);

        if (isTriplinkBooking) {
            // The flag is only ever set to true; for other bookings it keeps the request's
            // default.
            reservationRequest.setTriplinkBooking(true);
        }

        // rate cap price limit exception stuff
        reservationRequest.setFreeTextPriceLimitExceptionReason(bookingOverRateCapPresentationModel.getFormattedFreeTextReason());
        final HRSReason selectedSpinnerReason = bookingOverRateCapPresentationModel.getSelectedSpinnerReason();
        // A predefined reason number is sent only when a spinner reason is selected.
        if (selectedSpinnerReason != null) {
            reservationRequest.setPredefinedPriceLimitExceptionReason(selectedSpinnerReason.getReasonNumber());
        }

        return reservationRequest;
    }

    /**
     * Re-applies credentials through the enricher, passing true, only when the cached detail-avail
     * request exists, has credentials, and their customer key equals "YOUR_CUSTOMER_KEY". In every
     * other case the request is returned unchanged.
     */
    public final HRSHotelReservationRequest applyCustomerKeyRule(HRSHotelReservationRequest reservationRequest) {
        final HRSHotelDetailAvailRequest request = controller.getRequest(HRSHotelDetailAvailRequest.class);
        if (request != null) {
            final HRSCredentials credentials = request.getCredentials();
            if (credentials != null) {
                if ("YOUR_CUSTOMER_KEY".equals(credentials.getCustomerKey())) {
                    reservationRequest = soapHelper.applyCredentials(reservationRequest, true);
                }
            }
        }
        return reservationRequest;
    }

    public final void applyPaymentDetails(HRSHotelReservationRequest reservationRequest,
                                     BookingModeSelector modeSelector,
                                     BookingMaskCreditCardController creditCardController) {
        // reservation mode
        if (modeSelector.getSelectedMode() == 0) {
            reservationRequest.setReservationMode("standard");
        }
        else if (modeSelector.getSelectedMode() == 1) {
            reservationRequest.setReservationMode("guaranteed");
        }

        // A selected stored card wins over entered card data; if no stored card is selected and
        // card entry is disabled, no card is set.
        if (creditCardController.isMyHrsCardSelected()) {
            reservationRequest.setCreditCard(createStoredCreditCard(creditCardController));
        }
        else {
            if (creditCardController.isCreditCardEnabled()) {
                reservationRequest.setCreditCard(createCreditCard(creditCardController));
            }
        }
    }
}
