/*
 * Holds one day's deal for a hotel: a date string plus separate single-room and double-room deals.
 * It maps from XML through Simple XML and moves between Android components as a Parcelable, with
 * HRSHotelDealRoom nested inside, which is also Parcelable.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Deal prices of a hotel on one day.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelDeal implements Parcelable {

    private String hotelDealDate;
    private HRSHotelDealRoom singleRoomDeal;
    private HRSHotelDealRoom doubleRoomDeal;

    public HRSHotelDeal() {
    }

    /**
     * Must read in the order writeToParcel writes: date, single, then double. Swapping the two
     * readParcelable calls would exchange the room deals.
     */
    protected HRSHotelDeal(Parcel in) {
        hotelDealDate = in.readString();
        singleRoomDeal = in.readParcelable(HRSHotelDealRoom.class.getClassLoader());
        doubleRoomDeal = in.readParcelable(HRSHotelDealRoom.class.getClassLoader());
    }

    public String getHotelDealDate() {
        return hotelDealDate;
    }

    public void setHotelDealDate(String hotelDealDate) {
        this.hotelDealDate = hotelDealDate;
    }

    public HRSHotelDealRoom getSingleRoomDeal() {
        return singleRoomDeal;
    }

    public void setSingleRoomDeal(HRSHotelDealRoom singleRoomDeal) {
        this.singleRoomDeal = singleRoomDeal;
    }

    public HRSHotelDealRoom getDoubleRoomDeal() {
        return doubleRoomDeal;
    }

    public void setDoubleRoomDeal(HRSHotelDealRoom doubleRoomDeal) {
        this.doubleRoomDeal = doubleRoomDeal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(hotelDealDate);
        // writeParcelable also accepts null, so a day with only one room deal still round-trips,
        // with the other deal null.
        dest.writeParcelable(singleRoomDeal, flags);
        dest.writeParcelable(doubleRoomDeal, flags);
    }

    /**
     * Android looks up this static CREATOR field to rebuild HRSHotelDeal objects, including arrays
     * of them, from a Parcel.
     */
    public static final Creator<HRSHotelDeal> CREATOR = new Creator<HRSHotelDeal>() {
        @Override
        public HRSHotelDeal createFromParcel(Parcel in) {
            return new HRSHotelDeal(in);
        }

        @Override
        public HRSHotelDeal[] newArray(int size) {
            return new HRSHotelDeal[size];
        }
    };
}
