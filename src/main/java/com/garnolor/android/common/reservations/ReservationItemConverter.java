/*
 * Builds a ReservationItem from a reservation information reply in one pass. It fills a
 * ReservationInformation step by step: key and dates, one RoomDetailModel per room, notifications,
 * card, addresses and modes. It then fills a HotelModel, whose venue id is handed to the whitelist
 * only after the reply's own value is set. The reply's process key, password, status and dates
 * form the ReservationModel that joins the two.
 */
package com.garnolor.android.common.reservations;

import com.garnolor.android.common.model.myhrs.DetailModel;
import com.garnolor.android.common.model.myhrs.HotelModel;
import com.garnolor.android.common.model.myhrs.Rebate;
import com.garnolor.android.common.model.myhrs.ReservationInformation;
import com.garnolor.android.common.model.myhrs.ReservationItem;
import com.garnolor.android.common.model.myhrs.ReservationModel;
import com.garnolor.android.common.model.myhrs.RoomDetailModel;
import com.garnolor.android.common.smarthotel.SmartHotelWhitelist;
import com.garnolor.android.common.soapcore.baseclasses.HRSCreditCard;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelCustomerNotification;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelDetail;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelOfferDetail;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelReservationRoomOfferDetail;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelReservationInformationRoomDetail;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelReservationInformationResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a reservation information reply into a ReservationItem. As in the stored reservations,
 * the reservation-level fields come from the first room, each room's from its offer; the hotel's venue id from the whitelist.
 */
public class ReservationItemConverter {

    /**
     * Used only to resolve the hotel's venue id.
     */
    public final SmartHotelWhitelist smartHotelWhitelist;

    public ReservationItemConverter(SmartHotelWhitelist smartHotelWhitelist) {
        this.smartHotelWhitelist = smartHotelWhitelist;
    }

    /** Null when the reply holds no room. */
    public ReservationItem toReservationItem(HRSHotelReservationInformationResponse response) {
        List<HRSHotelReservationInformationRoomDetail> rooms = response.getReservationInformationRoomDetails();
        // Checked first, so nothing is built for a reply without rooms.
        if (rooms == null || rooms.isEmpty()) {
            return null;
        }
        // Everything except the room list comes from this first room, e.g. a second room's credit
        // card or notifications are ignored.
        HRSHotelReservationInformationRoomDetail room = rooms.get(0);
        ReservationInformation information = new ReservationInformation();
        // Without an offer detail on the first room, the reservation key stays unset.
        if (room.getReservationRoomOfferDetail() != null) {
            information.setReservationKey(room.getReservationRoomOfferDetail().getReservationKey());
        }
        // Dates come from the first room's reservation only, even when there are several rooms.
        information.setDates(new ReservationInformation.Dates(room.getReservation()));
        List<RoomDetailModel> roomModels = new ArrayList<>();
        for (HRSHotelReservationInformationRoomDetail detail : rooms) {
            HRSHotelReservationRoomOfferDetail reserved = detail.getReservationRoomOfferDetail();
            // A room lacking either the reserved offer detail or its offer gets an empty
            // RoomDetailModel, so the list still has one entry per room in reply order, e.g. three
            // rooms give three models.
            HRSHotelOfferDetail offer = reserved == null ? null : reserved.getOfferDetail();
            // Nullable flags go through is, so a missing flag counts as false; a missing room
            // gives a null room type.
            RoomDetailModel model = offer == null ? new RoomDetailModel() : new RoomDetailModel(
                    reserved.getRoom() == null ? null : reserved.getRoom().getRoomType(), offer.getDifferentRoomType(),
                    new Rebate(offer.getIncludedRebateType(), offer.getIncludedRebatePercent()), offer.getBreakfastType(),
                    offer.getOfferKey(), is(offer.getCancelable()), offer.getCancellationDeadline(), offer.getAveragePrepaymentPercent(),
                    is(offer.getCorporateClubRate()), is(offer.getExclusiveRate()), is(offer.getHotDeal()), is(offer.getFlexOffer()),
                    offer.getCrsType(), is(offer.getNegotiatedRate()), is(offer.getCustomerContract()), is(offer.getPrepayRate()),
                    is(offer.getHrsDeal()), offer.getTotalPriceCustomer(), offer.getTotalPriceHotel(), offer.getAverageRoomPriceCustomer(),
                    offer.getAverageBreakfastPriceCustomer(), offer.getAverageBreakfastPriceHotel(), offer.getServiceInformation(),
                    reserved.getReservationPersons(), offer.getRoomDescriptions(), offer.getRates());
            roomModels.add(model);
        }
        information.setRooms(roomModels);
        List<ReservationInformation.CustomerNotification> notifications = new ArrayList<>();
        // Only the type and address of each notification are kept.
        for (HRSHotelCustomerNotification notification : room.getCustomerNotifications()) {
            notifications.add(new ReservationInformation.CustomerNotification(notification.getType(), notification.getAddress()));
        }
        information.setCustomerNotifications(notifications);
        HRSCreditCard card = room.getCreditCard();
        if (card != null) {
            // The second CreditCard argument is always null here, and a missing organisation gives
            // a null value.
            information.setCreditCard(new ReservationInformation.CreditCard(card.getCardHolder(), null,
                    card.getOrganisation() == null ? null : card.getOrganisation().getValue(), card.getValid()));
        }
        // Billing address, orderer, customer key, reservation mode and wishes are copied as
        // returned.
        information.setBillingAddress(room.getBillingAddress());
        information.setOrderer(room.getOrderer());
        information.setCustomerKey(room.getCustomerKey());
        // The payment mode is stored as its value, or null when the room has none.
        information.setPaymentMode(room.getPaymentMode() == null ? null : room.getPaymentMode().getValue());
        information.setReservationMode(room.getReservationMode());
        information.setWishes(room.getReservationWish());

        HotelModel hotel = new HotelModel();
        HRSHotelDetail detail = room.getHotelDetail();
        // Without a hotel detail, the hotel model stays empty and no DetailModel is set.
        if (detail != null) {
            hotel.setHotelKey(detail.getHotelKey());
            hotel.setHotelName(detail.getHotelName());
            hotel.setStreet(detail.getStreet());
            hotel.setPostalCode(detail.getPostalCode());
            hotel.setCity(detail.getCity());
            hotel.setConichiVenueId(detail.getConichiVenueId());
            // Runs after every hotel field, the reply's venue id included, is on the model it
            // receives.
            smartHotelWhitelist.resolveModelVenueId(hotel);
            information.setDetails(new DetailModel(detail.getCheckInEarliest(), detail.getCheckOutLatest(),
                    detail.getReception1From(), detail.getReception1To(), detail.getReception2From(), detail.getReception2To(),
                    detail.getReceptionWeekend1From(), detail.getReceptionWeekend1To(), detail.getReceptionWeekend2From(),
                    detail.getReceptionWeekend2To(), detail.getPhone(), detail.getEmail(), detail.getGeoPosition()));
        }
        // The reservation process key fills both the first and the third argument; the last
        // argument is null.
        return new ReservationItem(new ReservationModel(response.getReservationProcessKey(), response.getReservationProcessPassword(),
                response.getReservationProcessKey(), response.getReservationStatus(), response.getFrom(), response.getTo(), null),
                information, hotel);
    }

    private static boolean is(Boolean flag) {
        // Only Boolean.TRUE counts, e.g. null and false both give false.
        return Boolean.TRUE.equals(flag);
    }
}
