/*
 * Carries a stored reservation's card data as a BasicReservation that can pass through an Android
 * Parcel. The nested Builder fills one instance field by field, the interface getters read it
 * back, and isUpcoming combines the current-booking flag with the departure date. Several fields,
 * such as price, room type and hotel phone, have no getter yet still travel through the parcel.
 * writeToParcel and CREATOR must keep the same order of values: twenty strings, the category and
 * room count, four flags in one boolean array, then the reception hours.
 */
package com.garnolor.android.common.model.reservation;

import android.os.Parcel;
import android.os.Parcelable;

import com.garnolor.android.common.util.DateHelper;

import java.util.Date;

/**
 * Has no setters, so after build the values change only if the same Builder is used again.
 */
public class ParcelableBasicReservation implements BasicReservation, Parcelable {

    private String reservationKey;
    private String reservationPassword;
    private String reservationId;
    private String confirmationNumber;
    private String arrivalDate;
    private String departureDate;
    private String hotelName;
    private String hotelKey;
    private String hotelCity;
    private String hotelLocationSuffix;
    private String hotelAddressLine2;
    private String hotelImageUrl;
    private String hotelPhone;
    private int hotelCategory;
    private ReceptionTimes receptionHours;
    private String checkInTime;
    private String conichiId;
    private String reservationStatus;
    private String bookingType;
    /**
     * Kept as text beside its currency; nothing here parses it.
     */
    private String price;
    private String currency;
    private String roomType;
    private int roomCount;
    private boolean favourite;
    private boolean cancellable;
    /**
     * When true, isUpcoming returns true whatever the departure date holds.
     */
    private boolean currentBooking;
    private boolean nonMyHrs;

    /**
     * Package-private, so outside this package instances come from the Builder or the CREATOR.
     */
    ParcelableBasicReservation() {
    }

    @Override public String getReservationKey() { return reservationKey; }
    @Override public String getReservationPassword() { return reservationPassword; }
    @Override public String getArrivalDate() { return arrivalDate; }
    @Override public String getDepartureDate() { return departureDate; }
    @Override public String getDateTo() { return departureDate; }
    @Override public String getHotelName() { return hotelName; }
    @Override public String getHotelKey() { return hotelKey; }
    @Override public String getHotelCity() { return hotelCity; }
    @Override public String getHotelLocationSuffix() { return hotelLocationSuffix; }
    @Override public String getHotelAddressLine2() { return hotelAddressLine2; }
    @Override public String getHotelImageUrl() { return hotelImageUrl; }
    @Override public int getHotelCategory() { return hotelCategory; }
    @Override public ReceptionTimes getReceptionHours() { return receptionHours; }
    @Override public String getCheckInTime() { return checkInTime; }
    @Override public String getConichiId() { return conichiId; }
    @Override public String getReservationStatus() { return reservationStatus; }
    @Override public boolean isFavourite() { return favourite; }

    /** Compares in the stored date format, as the next-reservation query does. */
    @Override
    public boolean isUpcoming() {
        // Compares the strings character by character, which orders dates correctly only while
        // departureDate has exactly the layout formatDate produces. A departure equal to today's
        // formatted string compares as 0 and still counts as upcoming. A null departure without a
        // current booking gives false.
        return currentBooking || (departureDate != null && departureDate.compareTo(DateHelper.formatDate(new Date())) >= 0);
    }

    @Override
    public int describeContents() {
        // Reports no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the twenty strings in a fixed order that createFromParcel reads back one for one.
        // Adding, removing or swapping a field here without the same change there shifts every
        // later value into the wrong field.
        for (String value : new String[]{reservationKey, reservationPassword, reservationId, confirmationNumber, arrivalDate,
                departureDate, hotelName, hotelKey, hotelCity, hotelLocationSuffix, hotelAddressLine2, hotelImageUrl, hotelPhone,
                checkInTime, conichiId, reservationStatus, bookingType, price, currency, roomType}) {
            dest.writeString(value);
        }
        dest.writeInt(hotelCategory);
        dest.writeInt(roomCount);
        // Packs the four flags into one array; the reader expects exactly four entries in this
        // order.
        dest.writeBooleanArray(new boolean[]{favourite, cancellable, currentBooking, nonMyHrs});
        // Written last. A null reception time is written as a null marker and read back as null.
        dest.writeParcelable(receptionHours, flags);
    }

    public static final Creator<ParcelableBasicReservation> CREATOR = new Creator<ParcelableBasicReservation>() {
        @Override
        public ParcelableBasicReservation createFromParcel(Parcel in) {
            // Uses the package-private constructor and fills the fields directly, bypassing the
            // Builder.
            ParcelableBasicReservation r = new ParcelableBasicReservation();
            r.reservationKey = in.readString();
            r.reservationPassword = in.readString();
            r.reservationId = in.readString();
            r.confirmationNumber = in.readString();
            r.arrivalDate = in.readString();
            r.departureDate = in.readString();
            r.hotelName = in.readString();
            r.hotelKey = in.readString();
            r.hotelCity = in.readString();
            r.hotelLocationSuffix = in.readString();
            r.hotelAddressLine2 = in.readString();
            r.hotelImageUrl = in.readString();
            r.hotelPhone = in.readString();
            r.checkInTime = in.readString();
            r.conichiId = in.readString();
            r.reservationStatus = in.readString();
            r.bookingType = in.readString();
            r.price = in.readString();
            r.currency = in.readString();
            r.roomType = in.readString();
            r.hotelCategory = in.readInt();
            r.roomCount = in.readInt();
            // Must be sized like the written array; readBooleanArray fails on a length mismatch.
            boolean[] flags = new boolean[4];
            in.readBooleanArray(flags);
            r.favourite = flags[0];
            r.cancellable = flags[1];
            r.currentBooking = flags[2];
            r.nonMyHrs = flags[3];
            // Passes ReceptionTimes' class loader so the parcel can find that class when
            // recreating it.
            r.receptionHours = in.readParcelable(ReceptionTimes.class.getClassLoader());
            return r;
        }

        @Override
        public ParcelableBasicReservation[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator expects.
            return new ParcelableBasicReservation[size];
        }
    };

    /**
     * The reservation list and the next-reservation query name some values differently: process
     * key and password are the reservation's, street and hotel address its second address line,
     * district its location suffix, status its reservation status.
     */
    public static class Builder {
        /**
         * One instance per Builder: build returns this very object. Two build calls therefore
         * yield the same reference, and setters called after build still change the reservation
         * already handed out.
         */
        private final ParcelableBasicReservation r = new ParcelableBasicReservation();

        public Builder processKey(String value) { r.reservationKey = value; return this; }
        public Builder processPassword(String value) { r.reservationPassword = value; return this; }
        public Builder reservationId(String value) { r.reservationId = value; return this; }
        public Builder confirmationNumber(String value) { r.confirmationNumber = value; return this; }
        public Builder arrivalDate(String value) { r.arrivalDate = value; return this; }
        public Builder departureDate(String value) { r.departureDate = value; return this; }
        public Builder hotelName(String value) { r.hotelName = value; return this; }
        public Builder hotelKey(String value) { r.hotelKey = value; return this; }
        public Builder city(String value) { r.hotelCity = value; return this; }
        public Builder district(String value) { r.hotelLocationSuffix = value; return this; }
        public Builder street(String value) { r.hotelAddressLine2 = value; return this; }
        /**
         * Same field as street, so whichever of the two runs last wins.
         */
        public Builder hotelAddress(String value) { r.hotelAddressLine2 = value; return this; }
        public Builder mainMediaUrl(String value) { r.hotelImageUrl = value; return this; }
        public Builder hotelPhone(String value) { r.hotelPhone = value; return this; }
        public Builder category(int value) { r.hotelCategory = value; return this; }
        public Builder receptionTimes(ReceptionTimes value) { r.receptionHours = value; return this; }
        public Builder checkInEarliestTime(String value) { r.checkInTime = value; return this; }
        public Builder conichiHotel(String value) { r.conichiId = value; return this; }
        public Builder reservationStatus(String value) { r.reservationStatus = value; return this; }
        /**
         * Same field as reservationStatus, so the later call wins.
         */
        public Builder status(String value) { r.reservationStatus = value; return this; }
        public Builder bookingType(String value) { r.bookingType = value; return this; }
        public Builder price(String value) { r.price = value; return this; }
        public Builder currency(String value) { r.currency = value; return this; }
        public Builder roomType(String value) { r.roomType = value; return this; }
        /**
         * Travels through the parcel but has no getter in BasicReservation.
         */
        public Builder roomCount(int value) { r.roomCount = value; return this; }
        public Builder favorite(boolean value) { r.favourite = value; return this; }
        public Builder cancellable(boolean value) { r.cancellable = value; return this; }
        public Builder currentBooking(boolean value) { r.currentBooking = value; return this; }
        public Builder nonMyHrs(boolean value) { r.nonMyHrs = value; return this; }

        public ParcelableBasicReservation build() {
            return r;
        }
    }
}
