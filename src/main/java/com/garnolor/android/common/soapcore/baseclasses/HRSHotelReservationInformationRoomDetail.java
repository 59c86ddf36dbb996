/*
 * Describes one reserved room as returned by the service: its offer detail, payment and billing
 * data, orderer, hotel detail, customer key and notifications. Every field is an optional Simple
 * XML element named after the field. The accessors only store and return values, without
 * validation or copying.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * What the service knows of one reserved room: offer, booking date, card, customer and notifications.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelReservationInformationRoomDetail {

    private HRSHotelReservationRoomOfferDetail reservationRoomOfferDetail;
    /**
     * Kept as text; nothing here relates it to the reservation key inside
     * reservationRoomOfferDetail.
     */
    private String reservation;
    /**
     * The card object is held by reference, so changes made through getCreditCard() show in this
     * object.
     */
    private HRSCreditCard creditCard;
    /**
     * Typed as HRSHotelPaymentModeType, while reservationMode stays a plain String, so only the
     * payment mode is read into an object of its own.
     */
    private HRSHotelPaymentModeType paymentMode;
    private String reservationMode;
    private String reservationWish;
    private HRSBillingAddress billingAddress;
    private HRSHotelPerson orderer;
    private HRSHotelDetail hotelDetail;
    private String customerKey;
    /**
     * Starts empty, so an absent element gives an empty list. The setter stores any List it gets,
     * null included, without copying, so the caller's list and this field are the same object.
     */
    private List<HRSHotelCustomerNotification> customerNotifications = new ArrayList<>();

    public HRSHotelReservationRoomOfferDetail getReservationRoomOfferDetail() {
        return reservationRoomOfferDetail;
    }

    public void setReservationRoomOfferDetail(HRSHotelReservationRoomOfferDetail reservationRoomOfferDetail) {
        this.reservationRoomOfferDetail = reservationRoomOfferDetail;
    }

    public String getReservation() {
        return reservation;
    }

    public void setReservation(String reservation) {
        this.reservation = reservation;
    }

    public HRSCreditCard getCreditCard() {
        return creditCard;
    }

    public void setCreditCard(HRSCreditCard creditCard) {
        this.creditCard = creditCard;
    }

    public String getCustomerKey() {
        return customerKey;
    }

    public void setCustomerKey(String customerKey) {
        this.customerKey = customerKey;
    }

    public List<HRSHotelCustomerNotification> getCustomerNotifications() {
        return customerNotifications;
    }

    public void setCustomerNotifications(List<HRSHotelCustomerNotification> customerNotifications) {
        this.customerNotifications = customerNotifications;
    }

    public HRSHotelPaymentModeType getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(HRSHotelPaymentModeType paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getReservationMode() {
        return reservationMode;
    }

    public void setReservationMode(String reservationMode) {
        this.reservationMode = reservationMode;
    }

    public String getReservationWish() {
        return reservationWish;
    }

    public void setReservationWish(String reservationWish) {
        this.reservationWish = reservationWish;
    }

    public HRSBillingAddress getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(HRSBillingAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    public HRSHotelPerson getOrderer() {
        return orderer;
    }

    public void setOrderer(HRSHotelPerson orderer) {
        this.orderer = orderer;
    }

    public HRSHotelDetail getHotelDetail() {
        return hotelDetail;
    }

    public void setHotelDetail(HRSHotelDetail hotelDetail) {
        this.hotelDetail = hotelDetail;
    }
}
