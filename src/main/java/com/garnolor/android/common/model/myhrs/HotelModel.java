/*
 * Carries one stored reservation's hotel as a Serializable bean, with its pictures, guest rating
 * summaries and free services. Some getters are second names for one field, so a write through
 * either conichi setter changes what both conichi getters return. The three lists start empty and
 * each getter hands out the model's own list, so callers fill them in place. The numbers are
 * primitives apart from the adult count, the only one that can be null.
 */
package com.garnolor.android.common.model.myhrs;

import java.io.Serializable;
import com.garnolor.android.common.model.hoteldetail.FreeService;

import java.util.ArrayList;

/**
 * The hotel of a stored reservation. The key is also read as the hotel id, the name as the hotel
 * name, and the conichi hotel id as the venue id. The reservation reply fills the fields.
 */
public class HotelModel implements Serializable {

    /**
     * Kept fixed so serialized copies still load after compatible changes; a new value makes older
     * copies fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String hotelKey;
    private String hotelName;
    private String hotelChain;
    private String hotelChainKey;
    private String conichiHotelId;
    private String district;
    private String city;
    private String region;
    private String postalCode;
    private String street;
    private String country;
    private String iso3CountryCode;
    /**
     * Defaults to 0 when never set, so a 0 can't be told apart from a missing id; category and
     * utcOffset behave the same way.
     */
    private int locationId;
    private int category;
    private int utcOffset;
    /**
     * Boxed, so null means no count; unboxing it into an int without a check throws
     * NullPointerException.
     */
    private Integer adultCount;
    private ArrayList<MediaModel> mediaList = new ArrayList<>();
    private ArrayList<HotelReview> reviews = new ArrayList<>();
    private ArrayList<FreeService> freeServices = new ArrayList<>();

    public String getHotelKey() { return hotelKey; }
    public void setHotelKey(String hotelKey) { this.hotelKey = hotelKey; }
    public String getHotelId() { return hotelKey; }

    public String getHotelName() { return hotelName; }
    public void setHotelName(String hotelName) { this.hotelName = hotelName; }
    public String getName() { return hotelName; }

    public String getHotelChain() { return hotelChain; }

    public String getHotelChainKey() { return hotelChainKey; }

    public String getConichiHotelId() { return conichiHotelId; }
    public void setConichiHotelId(String conichiHotelId) { this.conichiHotelId = conichiHotelId; }
    public String getConichiVenueId() { return conichiHotelId; }
    /**
     * Writes the same field as setConichiHotelId, so whichever runs last wins.
     */
    public void setConichiVenueId(String conichiVenueId) { this.conichiHotelId = conichiVenueId; }

    public String getDistrict() { return district; }

    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }

    public String getRegion() { return region; }

    public String getPostalCode() { return postalCode; }
    public void setPostalCode(String postalCode) { this.postalCode = postalCode; }

    public String getStreet() { return street; }
    public void setStreet(String street) { this.street = street; }

    public String getCountry() { return country; }

    public String getIso3CountryCode() { return iso3CountryCode; }
    /**
     * Same value as getIso3CountryCode; no conversion to another code form happens.
     */
    public String getCountryCode() { return iso3CountryCode; }

    public int getLocationId() { return locationId; }

    public int getCategory() { return category; }

    public int getUtcOffset() { return utcOffset; }

    /** The adults the reservation of this hotel is for. */
    public Integer getAdultCount() { return adultCount; }
    public void setAdultCount(Integer adultCount) { this.adultCount = adultCount; }

    /**
     * Returns the live list, not a copy. It is never null, since it starts filled and has no
     * setter.
     */
    public ArrayList<MediaModel> getMediaList() { return mediaList; }
    public ArrayList<HotelReview> getReviews() { return reviews; }
    public ArrayList<FreeService> getFreeServices() { return freeServices; }

    /** One picture or video of the hotel. */
    public static class MediaModel implements Serializable {

        /**
         * Versioned on its own, apart from the outer class's serialVersionUID.
         */
        private static final long serialVersionUID = 1L;

        private String url;
        private String mediaType;
        private String location;
        private boolean highResolution;
        private boolean main;

        public String getUrl() { return url; }

        public String getMediaType() { return mediaType; }

        public String getLocation() { return location; }

        public boolean isHighResolution() { return highResolution; }

        public boolean isMain() { return main; }
    }
}
