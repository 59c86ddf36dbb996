/*
 * Describes a hotel through getters, most with defaults: values a source lacks default to null or
 * 0, and the alias names (image URL, primary and secondary location, postal code spelling, country
 * ISO3, venue id) forward to the main getter. Three pairs of defaults forward to each other, so an
 * implementation breaks each cycle by overriding one member of the pair; the other then resolves
 * through it.
 */
package com.garnolor.android.common.model;

/**
 * A hotel that can be saved as a favorite or handed to another screen. The favorite store's names
 * default to the matching hotel values; an implementation gives at least one of each pair
 * getHotelId/getHotelKey, getStars/getCategory and getHeaderPictureUrl/getMainMediaUrl.
 */
public interface FavoriteReservation {
    /**
     * Must be overridden here or in getHotelKey, since the two defaults call each other and
     * neither returns on its own.
     */
    default String getHotelId() {
        return getHotelKey();
    }

    String getHotelName();

    String getHotelChain();

    String getHotelChainKey();

    String getCity();

    String getDistrict();

    default String getCountryFlag() {
        return null;
    }

    default int getStars() {
        return getCategory();
    }

    default int getRatingCount() {
        return 0;
    }

    default double getPrice() {
        return 0;
    }

    default String getCurrency() {
        return null;
    }

    Integer getLocationId();

    default String getHeaderPictureUrl() {
        return getMainMediaUrl();
    }

    String getIso3country();

    default String getHotelKey() {
        return getHotelId();
    }

    default String getStreet() {
        return null;
    }

    default String getPostalCode() {
        return null;
    }

    default int getCategory() {
        return getStars();
    }

    default int getUtcOffset() {
        return 0;
    }

    default double getAverageRating() {
        return 0;
    }

    default String getConichiHotel() {
        return null;
    }

    default String getMainMediaUrl() {
        return getHeaderPictureUrl();
    }

    /**
     * Goes to getMainMediaUrl, and from there to getHeaderPictureUrl when only that one is
     * overridden.
     */
    default String getImageUrl() {
        return getMainMediaUrl();
    }

    default String getPrimaryLocation() {
        return getCity();
    }

    default String getSecondaryLocation() {
        return getDistrict();
    }

    /**
     * A second spelling that forwards to getPostalCode, so overriding getPostalCode serves both
     * names.
     */
    default String getPostalcode() {
        return getPostalCode();
    }

    default String getRegion() {
        return null;
    }

    default String getCountryIso3() {
        return getIso3country();
    }

    default String getConichiVenueId() {
        return getConichiHotel();
    }
}
