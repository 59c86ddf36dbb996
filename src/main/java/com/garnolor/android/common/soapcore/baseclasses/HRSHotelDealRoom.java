/*
 * Holds one room type's availability string and customer price. It can be read from XML and passed
 * as a Parcelable, with HRSPrice nested inside.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Deal availability and price of one room type on one day.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelDealRoom implements Parcelable {

    private String roomAvailabilityType;

    public HRSHotelDealRoom() {
    }

    /**
     * Assigns roomPriceCustomer even though that field is declared below, since field order in the
     * source does not matter to Java. Reads follow the order of writeToParcel: the availability
     * string first, then the price.
     */
    protected HRSHotelDealRoom(Parcel in) {
        roomAvailabilityType = in.readString();
        roomPriceCustomer = in.readParcelable(HRSPrice.class.getClassLoader());
    }
    /**
     * HRSPrice must be Parcelable, because it is read with readParcelable and written with
     * writeParcelable.
     */
    private HRSPrice roomPriceCustomer;

    public String getRoomAvailabilityType() {
        return roomAvailabilityType;
    }

    public void setRoomAvailabilityType(String roomAvailabilityType) {
        this.roomAvailabilityType = roomAvailabilityType;
    }

    public HRSPrice getRoomPriceCustomer() {
        return roomPriceCustomer;
    }

    public void setRoomPriceCustomer(HRSPrice roomPriceCustomer) {
        this.roomPriceCustomer = roomPriceCustomer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(roomAvailabilityType);
        // A null price is written as a null marker and read back as null.
        dest.writeParcelable(roomPriceCustomer, flags);
    }

    public static final Creator<HRSHotelDealRoom> CREATOR = new Creator<HRSHotelDealRoom>() {
        @Override
        public HRSHotelDealRoom createFromParcel(Parcel in) {
            return new HRSHotelDealRoom(in);
        }

        @Override
        public HRSHotelDealRoom[] newArray(int size) {
            return new HRSHotelDealRoom[size];
        }
    };
}
