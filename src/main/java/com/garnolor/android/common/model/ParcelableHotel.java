/*
 * Carries a fixed set of hotel fields between Android screens as an immutable Parcelable that also
 * implements FavoriteReservation. Instances come from three sources: a copy of any
 * FavoriteReservation, the Parcel constructor reached through CREATOR, or the Builder via the
 * all-field constructor. writeToParcel and the Parcel constructor must handle the same fields in
 * the same order with matching types, because a Parcel is read back sequentially with no field
 * names.
 */
package com.garnolor.android.common.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A container to transfer hotel details to other screens.
 */
public class ParcelableHotel implements FavoriteReservation, Parcelable {

    /**
     * Each field is public and final and set exactly once in whichever constructor runs. Direct
     * field reads and the FavoriteReservation getters therefore always agree.
     */
    public final String hotelId;

    public final String hotelName;

    public final String hotelChain;

    public final String hotelChainKey;

    public final String city;

    public final String district;

    public final String countryFlag;

    public final int stars;

    public final int ratingCount;

    public final double price;

    public final String currency;

    /**
     * Boxed so it can hold null. It travels through writeSerializable and readSerializable rather
     * than writeInt, which lets a null value survive the parcel round trip.
     */
    public final Integer locationId;

    public final String headerPictureUrl;

    public final String iso3country;

    /**
     * Takes a snapshot by calling each getter once. Later changes to the source object do not
     * appear here, and a null argument throws NullPointerException.
     */
    public ParcelableHotel(FavoriteReservation hotel ) {
        this.hotelId = hotel.getHotelId();
        this.hotelName = hotel.getHotelName();
        this.hotelChain = hotel.getHotelChain();
        this.hotelChainKey = hotel.getHotelChainKey();
        this.city = hotel.getCity();
        this.district = hotel.getDistrict();
        this.countryFlag = hotel.getCountryFlag();
        this.stars = hotel.getStars();
        this.ratingCount = hotel.getRatingCount();
        this.price = hotel.getPrice();
        this.currency = hotel.getCurrency();
        this.locationId = hotel.getLocationId();
        this.headerPictureUrl = hotel.getHeaderPictureUrl();
        this.iso3country = hotel.getIso3country();
    }

    @Override
    public String getCity() {
        return this.city;
    }

    @Override
    public String getHotelId() {
        return this.hotelId;
    }

    @Override
    public String getHotelChain() {
        return this.hotelChain;
    }

    @Override
    public String getHotelChainKey() {
        return this.hotelChainKey;
    }

    @Override
    public String getCurrency() { return this.currency; }

    @Override
    public String getHotelName() {
        return this.hotelName;
    }

    @Override
    public int getStars() { return this.stars; }

    @Override
    public Integer getLocationId() {
        return this.locationId;
    }

    @Override
    public String getDistrict() { return this.district; }

    @Override
    public double getPrice() {
        return this.price;
    }

    @Override
    public int getRatingCount() { return this.ratingCount;  }

    @Override
    public String getHeaderPictureUrl() {
        return this.headerPictureUrl;
    }

    @Override
    public String getCountryFlag() {
        return this.countryFlag;
    }

    @Override
    public String getIso3country() {
        return this.iso3country;
    }

    /**
     * Returns 0 because the parcel written below contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the wire format. Inserting a field without adding the matching read
     * at the same position in the Parcel constructor shifts every later read, so for example stars
     * would receive bytes meant for another field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    	dest.writeString(this.hotelId);
    	dest.writeString(this.hotelName);
        dest.writeString(this.hotelChain);
        dest.writeString(this.hotelChainKey);
    	dest.writeString(this.city);
        dest.writeString(this.district);
    	dest.writeString(this.countryFlag);
    	dest.writeInt(this.stars);
        dest.writeInt(this.ratingCount);
        dest.writeDouble(this.price);
        dest.writeString(this.currency);
        dest.writeSerializable(this.locationId);
        dest.writeString(this.headerPictureUrl);
        dest.writeString(this.iso3country);
    }

    /**
     * Android looks up this public static field by name when it recreates instances from a Parcel.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of nulls of the requested size.
     */
    public static final Parcelable.Creator<ParcelableHotel> CREATOR = new Parcelable.Creator<ParcelableHotel>() {
        @Override
        public ParcelableHotel createFromParcel(final Parcel source) {
            return new ParcelableHotel(source);
        }

        @Override
        public ParcelableHotel[] newArray(final int size) {
            return new ParcelableHotel[size];
        }
    };

    /**
     * Builder.build() calls this constructor with all arguments by position. Several neighbouring
     * parameters are Strings, so swapping two of them, such as city and district, still compiles
     * but stores each value in the wrong field.
     */
    public ParcelableHotel(final String hotelId, final String hotelName, final String hotelChain,
                           final String hotelChainKey, final String city, final String district, final String countryFlag, final int stars,
                           final int ratingCount, final double price, final String currency, final Integer locationId,
                           final String headerPictureUrl, final String iso3country) {
        this.hotelId = hotelId;
        this.hotelName = hotelName;
        this.hotelChain = hotelChain;
        this.hotelChainKey = hotelChainKey;
        this.city = city;
        this.district = district;
        this.countryFlag = countryFlag;
        this.stars = stars;
        this.ratingCount = ratingCount;
        this.price = price;
        this.currency = currency;
        this.locationId = locationId;
        this.headerPictureUrl = headerPictureUrl;
        this.iso3country = iso3country;
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them. CREATOR calls it with
     * the parcel positioned at this object's data. The Integer cast matches the writeSerializable
     * call for locationId.
     */
    public ParcelableHotel(final Parcel in) {
        this.hotelId = in.readString();
        this.hotelName = in.readString();
        this.hotelChain = in.readString();
        this.hotelChainKey = in.readString();
        this.city = in.readString();
        this.district = in.readString();
        this.countryFlag = in.readString();
        this.stars = in.readInt();
        this.ratingCount = in.readInt();
        this.price = in.readDouble();
        this.currency = in.readString();
        this.locationId = (Integer) in.readSerializable();
        this.headerPictureUrl = in.readString();
        this.iso3country = in.readString();
    }

    /**
     * Mutable staging area for the final fields. Unset values keep Java defaults (null, 0 and
     * 0.0), and build() can be called at any point. No chained setter exists for currency,
     * locationId, headerPictureUrl or iso3country, so those are assigned through the public
     * fields.
     */
    public static class Builder {
        public String hotelId;

        public String hotelName;

        public String hotelChain;
        public String hotelChainKey;

        public String city;
        public String district;

        public String countryFlag;

        public int stars;

        public int ratingCount;

        public double price;

        public String currency;

        public Integer locationId;

        public String headerPictureUrl;

        public String iso3country;

        public Builder setHotelId(final String hotelId) {
            this.hotelId = hotelId;
            return this;
        }

        public Builder setHotelName(final String hotelName) {
            this.hotelName = hotelName;
            return this;
        }

        public Builder setHotelChain(final String hotelChain) {
            this.hotelChain = hotelChain;
            return this;
        }

        public Builder setHotelChainKey(final String hotelChainKey) {
            this.hotelChainKey = hotelChainKey;
            return this;
        }

        public Builder setCity(final String city) {
            this.city = city;
            return this;
        }

        public Builder setDistrict(final String district){
            this.district = district;
            return this;
        }

        public Builder setCountryFlag(final String countryFlag) {
            this.countryFlag = countryFlag;
            return this;
        }

        public Builder setStars(final int stars) {
            this.stars = stars;
            return this;
        }

        public Builder setRatingCount(final int ratingCount) {
            this.ratingCount = ratingCount;
            return this;
        }

        public Builder setPrice(final double price) {
            this.price = price;
            return this;
        }

        /**
         * Snapshots the builder's current values into a new hotel. The builder can be changed and
         * reused afterwards without affecting hotels already built.
         */
        public ParcelableHotel build() {
            return new ParcelableHotel(this.hotelId, this.hotelName,
                                             this.hotelChain, this.hotelChainKey, this.city, this.district, this.countryFlag,
                                             this.stars,
                                             this.ratingCount, this.price, this.currency, this.locationId,
                                             this.headerPictureUrl, this.iso3country);
        }

    }
}
