/*
 * Holds the values for one Criteo tracking call and moves them between components as a Parcelable.
 * The full constructor describes one hotel stay; the two list constructors delegate to it with no
 * single key and then swap in their own key array. getProducts() turns the single key, price and
 * room counts into CriteoProduct entries. writeToParcel and the Parcel constructor must keep the
 * same field order.
 */
package com.garnolor.android.common.tracking.criteo;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.adjust.sdk.criteo.CriteoProduct;

import java.util.ArrayList;
import java.util.List;

/**
 * Criteo values of one viewed or booked hotel, carried in a tracking bundle under "criteo".
 */
public class CriteoMetaData implements Parcelable {
    private static final String PARTNER_ID_HOTEL = "hotel";
    private static final String PARTNER_ID_DEAL = "deal";

    public String productId;
    public String[] productIds;
    public String partnerId;
    public String checkInDate;
    public String checkOutDate;
    public String transactionId;
    public Double price;
    public int rooms;
    public int doubleRooms;
    public int persons;
    public int userState;

    public CriteoMetaData(Context context, String hotelKey, boolean isDeal, int rooms, int doubleRooms, int persons,
                          String checkInDate, String checkOutDate, Double price, String transactionId) {
        this.productId = hotelKey;
        // A null key gives an empty array rather than null, so this constructor never leaves
        // productIds null.
        this.productIds = hotelKey == null ? new String[0] : new String[]{hotelKey};
        this.partnerId = getPartnerId(isDeal);
        this.rooms = rooms;
        this.doubleRooms = doubleRooms;
        this.persons = persons;
        this.checkInDate = checkInDate;
        this.checkOutDate = checkOutDate;
        this.price = price;
        this.transactionId = transactionId;
    }

    /** A hotel list: the listed hotels' keys, with no single product, price or transaction. */
    public CriteoMetaData(Context context, int rooms, int doubleRooms, int persons, String checkInDate,
                          String checkOutDate, String[] productIds) {
        // The null key leaves productId null, so getProducts() returns an empty list; productIds
        // is then replaced by the given array as passed.
        this(context, null, false, rooms, doubleRooms, persons, checkInDate, checkOutDate, null, null);
        this.productIds = productIds;
    }

    /** A list of deals or hotels: their keys, with no stay. */
    public CriteoMetaData(Context context, String[] productIds, boolean isDeal) {
        // Zero rooms and persons and null dates mark no stay; isDeal still picks the partner id.
        this(context, null, isDeal, 0, 0, 0, null, null, null, null);
        this.productIds = productIds;
    }

    protected CriteoMetaData(Parcel in) {
        productId = in.readString();
        productIds = in.createStringArray();
        partnerId = in.readString();
        checkInDate = in.readString();
        checkOutDate = in.readString();
        transactionId = in.readString();
        // readValue pairs with writeValue below and keeps a missing price as null instead of 0.
        price = (Double) in.readValue(Double.class.getClassLoader());
        rooms = in.readInt();
        doubleRooms = in.readInt();
        persons = in.readInt();
        userState = in.readInt();
    }

    public static String getPartnerId(boolean isDeal) {
        return isDeal ? PARTNER_ID_DEAL : PARTNER_ID_HOTEL;
    }

    /**
     * The hotel as one product: its price and its number of rooms (at least one).
     */
    public List<CriteoProduct> getProducts() {
        List<CriteoProduct> products = new ArrayList<>();
        if (productId != null) {
            // A null price counts as 0; quantity is the sum of both room counts, raised to at
            // least 1: rooms 2 and doubleRooms 1 give 3, while 0 and 0 give 1.
            products.add(new CriteoProduct(price == null ? 0f : price.floatValue(), Math.max(1, rooms + doubleRooms), productId));
        }
        return products;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productId);
        // Field order here must match the Parcel constructor exactly; a new field has to go at the
        // same place in both.
        dest.writeStringArray(productIds);
        dest.writeString(partnerId);
        dest.writeString(checkInDate);
        dest.writeString(checkOutDate);
        dest.writeString(transactionId);
        dest.writeValue(price);
        dest.writeInt(rooms);
        dest.writeInt(doubleRooms);
        dest.writeInt(persons);
        dest.writeInt(userState);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CriteoMetaData> CREATOR = new Creator<CriteoMetaData>() {
        @Override
        public CriteoMetaData createFromParcel(Parcel in) {
            return new CriteoMetaData(in);
        }

        @Override
        public CriteoMetaData[] newArray(int size) {
            return new CriteoMetaData[size];
        }
    };
}
