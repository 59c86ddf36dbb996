/*
 * Models one hotel from a search result: identity and address, category and location, geo
 * position, chain, scores, amenity flags, and lists of distances, media and ratings. Simple XML
 * fills the fields directly with every element optional, so scalar fields default to null and the
 * three lists to empty. Each list setter turns its argument into an ArrayList. HRSHotelDetail
 * extends this class with more fields.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * A hotel as the search returns it.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotel {

    private String hotelKey;
    private String hotelName;
    /**
     * Category and the other Integer fields are boxed, so an absent element gives null. Unboxing
     * into an int without a check throws NullPointerException.
     */
    private Integer category;
    private String street;
    private String postalCode;
    private String city;
    private String district;
    private String region;
    private String iso3Country;
    private Integer locationId;
    /**
     * Held by reference: getGeoPosition returns the same HRSGeoPosition object that was parsed or
     * set, so changes to it show through this hotel.
     */
    private HRSGeoPosition geoPosition;
    private String hotelChain;
    private String hotelChainKey;
    private String conichiVenueId;
    private Integer utcOffsetMinutes;
    private Integer recommendationIndex;
    private Integer customerPreference;
    /**
     * The Boolean flags have three states: true, false, or null when the element is missing.
     * Handle null explicitly instead of unboxing it.
     */
    private Boolean topQualitySeal;
    private Boolean parking;
    private Boolean restaurant;
    private Boolean wellness;
    private Boolean promoHotel;
    /**
     * Starts empty, so a hotel without distance elements has an empty list. setDistances(null) is
     * the only way it becomes null.
     */
    private ArrayList<HRSHotelDistance> distances = new ArrayList<>();
    private Boolean noSmokingRoom;
    /**
     * Media and ratings follow the same rule: empty by default, and null only after their setter
     * is given null.
     */
    private ArrayList<HRSHotelMedia> media = new ArrayList<>();
    private ArrayList<HRSHotelRating> ratings = new ArrayList<>();

    public String getHotelKey() {
        return hotelKey;
    }

    public void setHotelKey(String hotelKey) {
        this.hotelKey = hotelKey;
    }

    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getIso3Country() {
        return iso3Country;
    }

    public void setIso3Country(String iso3Country) {
        this.iso3Country = iso3Country;
    }

    public Integer getLocationId() {
        return locationId;
    }

    public void setLocationId(Integer locationId) {
        this.locationId = locationId;
    }

    public HRSGeoPosition getGeoPosition() {
        return geoPosition;
    }

    public void setGeoPosition(HRSGeoPosition geoPosition) {
        this.geoPosition = geoPosition;
    }

    public String getHotelChain() {
        return hotelChain;
    }

    public void setHotelChain(String hotelChain) {
        this.hotelChain = hotelChain;
    }

    public String getHotelChainKey() {
        return hotelChainKey;
    }

    public void setHotelChainKey(String hotelChainKey) {
        this.hotelChainKey = hotelChainKey;
    }

    public String getConichiVenueId() {
        return conichiVenueId;
    }

    public void setConichiVenueId(String conichiVenueId) {
        this.conichiVenueId = conichiVenueId;
    }

    public Integer getUtcOffsetMinutes() {
        return utcOffsetMinutes;
    }

    public void setUtcOffsetMinutes(Integer utcOffsetMinutes) {
        this.utcOffsetMinutes = utcOffsetMinutes;
    }

    public Integer getRecommendationIndex() {
        return recommendationIndex;
    }

    public void setRecommendationIndex(Integer recommendationIndex) {
        this.recommendationIndex = recommendationIndex;
    }

    public Integer getCustomerPreference() {
        return customerPreference;
    }

    public void setCustomerPreference(Integer customerPreference) {
        this.customerPreference = customerPreference;
    }

    public Boolean getTopQualitySeal() {
        return topQualitySeal;
    }

    public void setTopQualitySeal(Boolean topQualitySeal) {
        this.topQualitySeal = topQualitySeal;
    }

    public Boolean getParking() {
        return parking;
    }

    public void setParking(Boolean parking) {
        this.parking = parking;
    }

    public Boolean getRestaurant() {
        return restaurant;
    }

    public void setRestaurant(Boolean restaurant) {
        this.restaurant = restaurant;
    }

    public Boolean getWellness() {
        return wellness;
    }

    public void setWellness(Boolean wellness) {
        this.wellness = wellness;
    }

    public Boolean getNoSmokingRoom() {
        return noSmokingRoom;
    }

    public void setNoSmokingRoom(Boolean noSmokingRoom) {
        this.noSmokingRoom = noSmokingRoom;
    }

    /**
     * Returns the live list, so adding or removing items changes this hotel's media. The result
     * may be null after setMedia(null).
     */
    public List<HRSHotelMedia> getMedia() {
        return media;
    }

    public void setMedia(List<HRSHotelMedia> media) {
        // Null and exact java.util.ArrayList arguments are stored as the same reference. Any other
        // List, such as a LinkedList, an ArrayList subclass or Collections.unmodifiableList(...),
        // is copied into a new ArrayList. The cast only runs when the value is null or its class
        // is exactly ArrayList.
        this.media = media == null || media.getClass() == ArrayList.class ? (ArrayList<HRSHotelMedia>) media : new ArrayList<>(media);
    }

    public List<HRSHotelRating> getRatings() {
        return ratings;
    }

    public void setRatings(List<HRSHotelRating> ratings) {
        // Same rule as setMedia. Arrays.asList(r1, r2, r3) stores a new three-element ArrayList.
        // An existing ArrayList is stored as that very list, so the caller's later edits show up
        // here.
        this.ratings = ratings == null || ratings.getClass() == ArrayList.class ? (ArrayList<HRSHotelRating>) ratings : new ArrayList<>(ratings);
    }

    public Boolean getPromoHotel() {
        return promoHotel;
    }

    public void setPromoHotel(Boolean promoHotel) {
        this.promoHotel = promoHotel;
    }

    public List<HRSHotelDistance> getDistances() {
        return distances;
    }

    public void setDistances(List<HRSHotelDistance> distances) {
        // Copies the argument unless it is null or an exact ArrayList. After setDistances(null),
        // getDistances returns null rather than an empty list.
        this.distances = distances == null || distances.getClass() == ArrayList.class ? (ArrayList<HRSHotelDistance>) distances : new ArrayList<>(distances);
    }
}
