/*
 * Value object for one hotel in a tracking product list, sent between components as a Parcelable.
 * All fields except smartHotel are final and set by the constructor; smartHotel changes later
 * through setVenueId(). The Parcel constructor and writeToParcel form a round trip that depends on
 * both using the same field order.
 */
package com.garnolor.android.common.tracking.gtm;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable hotel of a result list ("extraHotel", "extraHotels") for tracking.
 */
public class GTMListItemProduct implements Parcelable {
    private final String id;
    private final String name;
    private final float category;
    private final double price;
    private final double unitPrice;
    private final String currency;
    private final boolean breakfastIncluded;
    private final double breakfastPrice;
    private final String brand;
    private final String variant;
    /**
     * Not a constructor argument, so it stays false until setVenueId() sets it.
     */
    private boolean smartHotel;

    public GTMListItemProduct(String id, String name, float category, double price, double unitPrice, String currency,
                              boolean breakfastIncluded, double breakfastPrice, String brand, String variant) {
        this.id = id;
        this.name = name;
        this.category = category;
        this.price = price;
        this.unitPrice = unitPrice;
        this.currency = currency;
        this.breakfastIncluded = breakfastIncluded;
        this.breakfastPrice = breakfastPrice;
        this.brand = brand;
        this.variant = variant;
    }

    protected GTMListItemProduct(Parcel in) {
        // Java evaluates these arguments left to right, so the reads happen in the order
        // writeToParcel wrote them; reordering the main constructor's parameters would scramble a
        // round trip.
        this(in.readString(), in.readString(), in.readFloat(), in.readDouble(), in.readDouble(), in.readString(),
                in.readByte() != 0, in.readDouble(), in.readString(), in.readString());
        // Read after the delegated call because smartHotel is written last.
        smartHotel = in.readByte() != 0;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public float getCategory() {
        return category;
    }

    public double getPrice() {
        return price;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public String getCurrency() {
        return currency;
    }

    public boolean isBreakfastIncluded() {
        return breakfastIncluded;
    }

    public double getBreakfastPrice() {
        return breakfastPrice;
    }

    public String getBrand() {
        return brand;
    }

    public String getVariant() {
        return variant;
    }

    public boolean isSmartHotel() {
        return smartHotel;
    }

    /**
     * Sets smartHotel, the one field that can change after construction.
     */
    public void setVenueId(boolean smartHotel) {
        this.smartHotel = smartHotel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeFloat(category);
        dest.writeDouble(price);
        dest.writeDouble(unitPrice);
        dest.writeString(currency);
        // Booleans travel as one byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        dest.writeByte((byte) (breakfastIncluded ? 1 : 0));
        dest.writeDouble(breakfastPrice);
        dest.writeString(brand);
        dest.writeString(variant);
        // Must stay the final write, matching the read after this(...) in the Parcel constructor.
        dest.writeByte((byte) (smartHotel ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GTMListItemProduct> CREATOR = new Creator<GTMListItemProduct>() {
        @Override
        public GTMListItemProduct createFromParcel(Parcel in) {
            return new GTMListItemProduct(in);
        }

        @Override
        public GTMListItemProduct[] newArray(int size) {
            return new GTMListItemProduct[size];
        }
    };
}
