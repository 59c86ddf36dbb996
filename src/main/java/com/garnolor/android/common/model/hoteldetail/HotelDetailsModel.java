/*
 * Carries one hotel's detail data as a mutable, Serializable bean: identity and address strings,
 * ratings, media lists, amenity groups, reception hours, stay dates and per-part error codes,
 * filled through setters and read back through getters. Amenities can also be built one at a time
 * with addAmenity and read per group with getAmenities, which never returns null. The geo position
 * is held in one GeoPositionWithCountry field, and the plain GeoPosition accessors convert to and
 * from it. copy() produces a second model whose lists, map and dates are new containers while most
 * element objects stay shared, so either model's collections can change without touching the
 * other's.
 */
package com.garnolor.android.common.model.hoteldetail;

import com.garnolor.android.common.auditstatus.model.CleanAndSafeStatus;
import com.garnolor.android.common.auditstatus.model.GreenStayStatus;
import com.garnolor.android.common.model.Deal;
import com.garnolor.android.common.model.Distance;
import com.garnolor.android.common.model.GeoPosition;
import com.garnolor.android.common.model.GeoPositionWithCountry;
import com.garnolor.android.common.model.hoteldetail.amenity.HotelAmenity;
import com.garnolor.android.common.model.newhoteldetails.RoomsRatesModel;
import com.garnolor.android.common.model.ratings.HotelUserRating;
import com.garnolor.android.common.model.ratings.RatingsSummary;
import com.garnolor.android.common.payment.PaymentMethods;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Java serialization writes every one of these fields, so any object placed in the list, map,
 * Calendar or Serializable-typed fields has to be serializable itself, otherwise writing the model
 * throws NotSerializableException.
 */
public class HotelDetailsModel implements Serializable {
    private String hotelKey;
    private String hotelName;
    private String hotelChain;
    private String hotelChainKey;
    private String hotelCity;
    private String hotelDistrict;
    private String street;
    private boolean isFavorite;
    private String region;
    private String postalCode;
    private Integer locationId;
    private String iso3CountryCode;
    private int hotelStars;
    private boolean isTopQuality;
    private double averageUserRating;
    private int recommendationRate;
    private int ratingCount;
    /**
     * copy() hands this list straight to the ArrayList copy constructor, so it must be non-null
     * whenever copy() runs; the same precondition holds for topAmenities, hotelServices,
     * roomAmenities, hotelAmenities, ratings, freeServices and distances, which all start as empty
     * lists but can be replaced with null through their setters.
     */
    private List<HotelEquipmentModel> currentEquipments = new ArrayList<>();
    private int nights;
    /**
     * copy() calls paymentMethods.copy(), so this must stay non-null; there is no setter for it,
     * and callers reach it only through the getter, where they can change its contents in place.
     */
    private PaymentMethods paymentMethods = new PaymentMethods();
    /**
     * Unlike the other lists these start as null; isHotelPicturesMissing and isHotelVideosMissing
     * test for exactly that null, so an empty list set through the setter counts as present, not
     * missing.
     */
    private List<HotelMedia> hotelPictures;
    private List<HotelMedia> hotelVideos;
    /**
     * Amenities grouped under a string key, filled one item at a time through addAmenity and read
     * per group with getAmenities; there is no setter or whole-map getter.
     */
    private Map<String, List<HotelAmenity>> amenities = new HashMap<>();
    private List<Integer> topAmenities = new ArrayList<>();

    /**
     * Stored by reference, so a caller who keeps and mutates the Calendar it passed in also
     * changes this model; within this class copy() is the only place that builds fresh Calendar
     * instances.
     */
    private Calendar startDate;
    private Calendar endDate;

    /**
     * Opening hours are kept as raw strings, two weekday and two weekend windows each with a from
     * and a to value; nothing here parses or validates them, so their format is whatever the
     * setter received.
     */
    private String reception1From;
    private String reception1To;
    private String reception2From;
    private String reception2To;
    private String receptionWeekend1From;
    private String receptionWeekend1To;
    private String receptionWeekend2From;
    private String receptionWeekend2To;
    private String checkInEarliest;
    private String checkOutLatest;

    /**
     * Starts at 3 rather than Java's default 0; copy() carries the value over through setState,
     * and nothing in this class interprets it.
     */
    private int state = 3;
    private String specialDescription;
    private String atmosphereDescription;
    private String currentLocalityDescription;
    private String mainMediaUrl;
    private String thumbnailUrl;
    private String mainMediaId;
    private int errorCode;
    private String conichiVenueId;
    private List<RatingsSummary> ratings = new ArrayList<>();
    private List<FreeService> freeServices = new ArrayList<>();
    private List<Distance> distances = new ArrayList<>();
    private List<HotelUserRating> fullRatings = new ArrayList<>();
    private GeoPositionWithCountry hotelGeoPositionWithCountry;
    private RoomsRatesModel roomsRatesModel;
    /**
     * Kept as a plain count of minutes and copied as is; this class does no time-zone arithmetic
     * with it.
     */
    private int utcOffsetMinutes;
    private Deal deal;
    private CleanAndSafeStatus cleanAndSafeStatus;
    private GreenStayStatus greenStayStatus;

    /**
     * Separate failure codes for the picture, video and rating loads, each starting at 0 and
     * stored exactly as given, so one part can report an error while errorCode and the others stay
     * unchanged.
     */
    private int picturesErrorCode =0;
    private int videosErrorCode =0;
    private int ratingsErrorCode=0;

    private List<HotelAmenity> hotelServices = new ArrayList<>();
    private List<HotelAmenity> roomAmenities = new ArrayList<>();
    private List<HotelAmenity> hotelAmenities = new ArrayList<>();
    /**
     * Only changed through setRoomImagesMapped; copy() does not transfer it, so a copy always
     * starts with false.
     */
    private boolean roomImagesMapped;
    private int hotelMediaCount;

    public String getHotelName() {
        return hotelName;
    }

    public void setFreeServices(final List<FreeService> freeServices) {
        this.freeServices = freeServices;
    }

    public List<HotelMedia> getHotelPictures() {
        return hotelPictures;
    }

    public void setFullRatings(final List<HotelUserRating> fullRatings) {
        this.fullRatings = fullRatings;
    }

    public List<HotelAmenity> getHotelServices() {
        return hotelServices;
    }

    public void setGreenStayStatus(final GreenStayStatus greenStayStatus) {
        this.greenStayStatus = greenStayStatus;
    }

    public int getHotelStars() {
        return hotelStars;
    }

    public void setHotelAmenities(final List<HotelAmenity> hotelAmenities) {
        this.hotelAmenities = hotelAmenities;
    }

    public List<HotelMedia> getHotelVideos() {
        return hotelVideos;
    }

    public void setHotelChain(final String hotelChain) {
        this.hotelChain = hotelChain;
    }

    public String getIso3CountryCode() {
        return iso3CountryCode;
    }

    public void setHotelChainKey(final String hotelChainKey) {
        this.hotelChainKey = hotelChainKey;
    }

    public String getCurrentLocalityDescription() {
        return currentLocalityDescription;
    }

    public void setHotelCity(final String hotelCity) {
        this.hotelCity = hotelCity;
    }

    public Integer getLocationId() {
        return locationId;
    }

    public void setHotelDistrict(final String hotelDistrict) {
        this.hotelDistrict = hotelDistrict;
    }

    public String getMainMediaId() {
        return mainMediaId;
    }

    /**
     * Stores only latitude and longitude, wrapped in a GeoPositionWithCountry whose country is
     * null, and replaces any country a previous setHotelGeoPositionWithCountry call stored; a null
     * argument clears the position. Both geo setters write the same single field, so whichever
     * runs last wins.
     */
    public void setHotelGeoPosition(final GeoPosition hotelGeoPosition) {
        this.hotelGeoPositionWithCountry = hotelGeoPosition != null ?
                new GeoPositionWithCountry(hotelGeoPosition.lat(), hotelGeoPosition.lon(), null) : null;
    }

    public String getMainMediaUrl() {
        return mainMediaUrl;
    }

    public void setHotelGeoPositionWithCountry(final GeoPositionWithCountry hotelGeoPositionWithCountry) {
        this.hotelGeoPositionWithCountry = hotelGeoPositionWithCountry;
    }

    public int getNights() {
        return nights;
    }

    public void setHotelKey(final String hotelKey) {
        this.hotelKey = hotelKey;
    }

    public PaymentMethods getPaymentMethods() {
        return paymentMethods;
    }

    public void setHotelMediaCount(int hotelMediaCount) {
        this.hotelMediaCount = hotelMediaCount;
    }

    public int getPicturesErrorCode() {
        return picturesErrorCode;
    }

    public void setHotelName(final String hotelName) {
        this.hotelName = hotelName;
    }

    public String getPostalCode() {
        return postalCode;

    }

    public void setHotelPictures(final List<HotelMedia> hotelPictures) {
        this.hotelPictures = hotelPictures;
    }

    public int getRatingCount() {
        return ratingCount;
    }

    public void setHotelServices(final List<HotelAmenity> hotelServices) {
        this.hotelServices = hotelServices;
    }

    public List<RatingsSummary> getRatings() {
        return ratings;
    }

    public void setHotelStars(final int hotelStars) {
        this.hotelStars = hotelStars;
    }

    public int getRatingsErrorCode() {
        return ratingsErrorCode;
    }

    public void setHotelVideos(final List<HotelMedia> hotelVideos) {
        this.hotelVideos = hotelVideos;
    }

    public String getReception1From() {
        return reception1From;
    }

    public void setFavorite(final boolean favorite) {
        isFavorite = favorite;
    }

    public String getReception1To() {
        return reception1To;
    }

    public void setIso3CountryCode(final String iso3CountryCode) {
        this.iso3CountryCode = iso3CountryCode;
    }

    public String getReception2From() {
        return reception2From;
    }

    public void setCurrentLocalityDescription(final String currentLocalityDescription) {
        this.currentLocalityDescription = currentLocalityDescription;
    }

    public String getReception2To() {
        return reception2To;
    }

    public void setLocationId(final Integer locationId) {
        this.locationId = locationId;
    }

    public String getReceptionWeekend1From() {
        return receptionWeekend1From;
    }

    public void setMainMediaId(final String mainMediaId) {
        this.mainMediaId = mainMediaId;
    }

    public String getReceptionWeekend1To() {
        return receptionWeekend1To;
    }

    public void setMainMediaUrl(final String mainMediaUrl) {
        this.mainMediaUrl = mainMediaUrl;
    }

    public String getReceptionWeekend2From() {
        return receptionWeekend2From;
    }

    public void setNights(final int nights) {
        this.nights = nights;
    }

    public String getReceptionWeekend2To() {
        return receptionWeekend2To;
    }

    public void setPicturesErrorCode(final int picturesErrorCode) {
        this.picturesErrorCode = picturesErrorCode;
    }

    public int getRecommendationRate() {
        return recommendationRate;
    }

    public void setPostalCode(final String postalCode) {
        this.postalCode = postalCode;
    }

    /**
     * Creates the group's list on the first amenity for a key, then appends; adding the same
     * amenity twice stores it twice. Example: addAmenity("hotel_services", a) then
     * addAmenity("hotel_services", b) leaves that group as [a, b].
     */
    public void addAmenity(final String key, final HotelAmenity amenity) {
        if (!amenities.containsKey(key)) {
            amenities.put(key, new ArrayList<HotelAmenity>());
        }
        amenities.get(key).add(amenity);
    }

    public String getRegion() {
        return region;
    }

    public void setRatingCount(final int ratingCount) {
        this.ratingCount = ratingCount;
    }

    public boolean isRoomImagesMapped() {
        return roomImagesMapped;
    }

    public List<HotelAmenity> getRoomAmenities() {
        return roomAmenities;
    }

    public void setRatings(final List<RatingsSummary> ratings) {
        this.ratings = ratings;
    }

    /**
     * Returns the stored list itself when the group exists, so changes made to it show up in the
     * model; for an unknown group it returns a new empty list that is not stored, so adding to
     * that one has no effect on the model.
     */
    public List<HotelAmenity> getAmenities(final String group) {
        return amenities != null && amenities.containsKey(group) ? amenities.get(group) : new ArrayList<HotelAmenity>();
    }

    public RoomsRatesModel getRoomsRatesModel() {
        return roomsRatesModel;
    }

    public void setRatingsErrorCode(final int ratingsErrorCode) {
        this.ratingsErrorCode = ratingsErrorCode;
    }

    public String getAtmosphereDescription() {
        return atmosphereDescription;
    }

    public String getSpecialDescription() {
        return specialDescription;
    }

    public void setReception1From(final String reception1From) {
        this.reception1From = reception1From;
    }

    public double getAverageUserRating() {
        return averageUserRating;
    }

    public Calendar getStartDate() {
        return startDate;
    }

    public void setReception1To(final String reception1To) {
        this.reception1To = reception1To;
    }

    public String getCheckInEarliest() {
        return checkInEarliest;
    }

    public int getState() {
        return state;
    }

    public void setReception2From(final String reception2From) {
        this.reception2From = reception2From;
    }

    public String getCheckOutLatest() {
        return checkOutLatest;
    }

    public String getStreet() {
        return street;
    }

    public void setReception2To(final String reception2To) {
        this.reception2To = reception2To;
    }

    public CleanAndSafeStatus getCleanAndSafeStatus() {
        return cleanAndSafeStatus;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setReceptionWeekend1From(final String receptionWeekend1From) {
        this.receptionWeekend1From = receptionWeekend1From;
    }

    public String getConichiVenueId() {
        return conichiVenueId;
    }

    public List<Integer> getTopAmenities() {
        return topAmenities;
    }

    public void setReceptionWeekend1To(final String receptionWeekend1To) {
        this.receptionWeekend1To = receptionWeekend1To;
    }

    public Deal getDeal() {
        return deal;
    }

    public int getUtcOffsetMinutes() {
        return utcOffsetMinutes;
    }

    public void setReceptionWeekend2From(final String receptionWeekend2From) {
        this.receptionWeekend2From = receptionWeekend2From;
    }

    public List<Distance> getDistances() {
        return distances;
    }

    public int getVideosErrorCode() {
        return videosErrorCode;
    }

    public void setReceptionWeekend2To(final String receptionWeekend2To) {
        this.receptionWeekend2To = receptionWeekend2To;
    }

    public Calendar getEndDate() {
        return endDate;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setRecommendationRate(final int recommendationRate) {
        this.recommendationRate = recommendationRate;
    }

    @Deprecated
    public List<HotelEquipmentModel> getCurrentEquipments() {
        return currentEquipments;
    }

    public boolean isHotelPicturesMissing() {
        return hotelPictures == null;
    }

    public void setRegion(final String region) {
        this.region = region;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public boolean isHotelVideosMissing() {
        return hotelVideos == null;
    }

    public void setRoomAmenities(final List<HotelAmenity> roomAmenities) {
        this.roomAmenities = roomAmenities;
    }

    public List<FreeService> getFreeServices() {
        return freeServices;
    }

    public boolean isTopQuality() {
        return isTopQuality;
    }

    public void setRoomImagesMapped(final boolean roomImagesMapped) {
        this.roomImagesMapped = roomImagesMapped;
    }

    public List<HotelUserRating> getFullRatings() {
        return fullRatings;
    }

    public void setAtmosphereDescription(final String atmosphereDescription) {
        this.atmosphereDescription = atmosphereDescription;
    }

    public void setRoomsRatesModel(final RoomsRatesModel roomsRatesModel) {
        this.roomsRatesModel = roomsRatesModel;
    }

    public GreenStayStatus getGreenStayStatus() {
        return greenStayStatus;
    }

    public void setAverageUserRating(final double averageUserRating) {
        this.averageUserRating = averageUserRating;
    }

    public void setSpecialDescription(final String specialDescription) {
        this.specialDescription = specialDescription;
    }

    public List<HotelAmenity> getHotelAmenities() {
        return hotelAmenities;
    }

    public void setCheckInEarliest(final String checkInEarliest) {
        this.checkInEarliest = checkInEarliest;
    }

    public void setStartDate(final Calendar startDate) {
        this.startDate = startDate;
    }

    public String getHotelChain() {
        return hotelChain;
    }

    public void setCheckOutLatest(final String checkOutLatest) {
        this.checkOutLatest = checkOutLatest;
    }

    public void setState(final int state) {
        this.state = state;
    }

    public String getHotelChainKey() {
        return hotelChainKey;
    }

    public void setCleanAndSafeStatus(final CleanAndSafeStatus cleanAndSafeStatus) {
        this.cleanAndSafeStatus = cleanAndSafeStatus;
    }

    public void setStreet(final String street) {
        this.street = street;
    }

    public String getHotelCity() {
        return hotelCity;
    }

    public void setConichiVenueId(final String conichiVenueId) {
        this.conichiVenueId = conichiVenueId;
    }

    public void setThumbnailUrl(final String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getHotelDistrict() {
        return hotelDistrict;
    }

    public void setDeal(final Deal deal) {
        this.deal = deal;
    }

    public void setTopAmenities(final List<Integer> topAmenities) {
        this.topAmenities = topAmenities;
    }

    /**
     * Builds a new GeoPosition from the stored latitude and longitude on each call and drops the
     * country; null when no position was set. Round trip: setHotelGeoPosition(p) followed by
     * getHotelGeoPosition() yields a different object carrying p's lat and lon.
     */
    public GeoPosition getHotelGeoPosition() {
        return hotelGeoPositionWithCountry != null ?
                new GeoPosition(hotelGeoPositionWithCountry.lat(), hotelGeoPositionWithCountry.lon()) :
                null;
    }

    public void setDistances(final List<Distance> distances) {
        this.distances = distances;
    }

    public void setTopQuality(final boolean topQuality) {
        isTopQuality = topQuality;
    }

    public GeoPositionWithCountry getHotelGeoPositionWithCountry() {
        return hotelGeoPositionWithCountry;
    }

    public void setEndDate(final Calendar endDate) {
        this.endDate = endDate;
    }

    public void setUtcOffsetMinutes(final int utcOffsetMinutes) {
        this.utcOffsetMinutes = utcOffsetMinutes;
    }

    public String getHotelKey() {
        return hotelKey;
    }

    @Deprecated
    public void setCurrentEquipments(final List<HotelEquipmentModel> currentEquipments) {
        this.currentEquipments = currentEquipments;
    }

    public void setVideosErrorCode(final int videosErrorCode) {
        this.videosErrorCode = videosErrorCode;
    }

    public int getHotelMediaCount() {
        return hotelMediaCount;
    }

    public void setErrorCode(final int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Builds a second model whose containers are independent: every list and map field gets a new
     * container and the two Calendars are rebuilt, yet the elements inside those lists and the
     * geo, rooms-rates, audit-status, preview and search objects are the same instances as in this
     * model. Most fields are assigned directly; the few setter calls store their value unchanged.
     */
    public HotelDetailsModel copy() {
        final HotelDetailsModel copy = new HotelDetailsModel();
        copy.hotelKey = this.hotelKey;
        copy.hotelName = this.hotelName;
        copy.hotelChain = this.hotelChain;
        copy.hotelChainKey = this.hotelChainKey;
        copy.hotelCity = this.hotelCity;
        copy.hotelDistrict = this.hotelDistrict;
        copy.street = this.street;
        copy.isFavorite = this.isFavorite;
        copy.region = this.region;
        copy.postalCode = this.postalCode;
        copy.locationId = this.locationId;
        copy.iso3CountryCode = this.iso3CountryCode;
        copy.hotelStars = this.hotelStars;
        copy.isTopQuality = this.isTopQuality;
        copy.averageUserRating = this.averageUserRating;
        copy.recommendationRate = this.recommendationRate;
        copy.ratingCount = this.ratingCount;
        // ArrayList's copy constructor copies element references only, so the HotelEquipmentModel
        // objects are shared between both models.
        copy.currentEquipments = new ArrayList<>(this.currentEquipments);
        copy.nights = this.nights;
        copy.paymentMethods = this.paymentMethods.copy();
        // A null list stays null in the copy because the new model's field also starts null, which
        // keeps isHotelPicturesMissing and isHotelVideosMissing answering the same for both
        // models.
        if (this.hotelPictures != null) {
            copy.hotelPictures = new ArrayList<>(this.hotelPictures);
        }
        if (this.hotelVideos != null) {
            copy.hotelVideos = new ArrayList<>(this.hotelVideos);
        }
        // Only these six groups are transferred, and each is present in the copy even if this
        // model had no entry for it, because getAmenities supplies an empty list; amenities stored
        // under any other key through addAmenity are not carried over. Example: a model with only
        // "hotel_data" filled yields a copy whose map has six keys, five of them mapped to empty
        // lists.
        copy.amenities = new HashMap<>();
        copy.amenities.put("hotel_data", new ArrayList<>(getAmenities("hotel_data")));
        copy.amenities.put("hotel_facilities", new ArrayList<>(getAmenities("hotel_facilities")));
        copy.amenities.put("hotel_room_facilities", new ArrayList<>(getAmenities("hotel_room_facilities")));
        copy.amenities.put("hotel_services", new ArrayList<>(getAmenities("hotel_services")));
        copy.amenities.put("hotel_location", new ArrayList<>(getAmenities("hotel_location")));
        copy.amenities.put("hotel_payment_methods", new ArrayList<>(getAmenities("hotel_payment_methods")));

        copy.topAmenities = new ArrayList<>(topAmenities);
        copy.hotelServices = new ArrayList<>(hotelServices);
        copy.roomAmenities = new ArrayList<>(roomAmenities);
        copy.hotelAmenities = new ArrayList<>(hotelAmenities);
        // Calendar.getInstance with the original time zone plus setTime copies the instant and
        // zone into a Calendar that changes independently; it is created with the default locale,
        // so locale-dependent settings such as the first day of the week come from that default
        // rather than from the original.
        if (this.startDate != null) {
            final Calendar startDateCopy = Calendar.getInstance(this.startDate.getTimeZone());
            startDateCopy.setTime(this.startDate.getTime());
            copy.startDate = startDateCopy;
        }
        if (this.endDate != null) {
            final Calendar endDateCopy = Calendar.getInstance(this.endDate.getTimeZone());
            endDateCopy.setTime(this.endDate.getTime());
            copy.endDate = endDateCopy;
        }
        copy.reception1From = this.reception1From;
        copy.reception1To = this.reception1To;
        copy.reception2From = this.reception2From;
        copy.reception2To = this.reception2To;
        copy.receptionWeekend1From = this.receptionWeekend1From;
        copy.receptionWeekend1To = this.receptionWeekend1To;
        copy.receptionWeekend2From = this.receptionWeekend2From;
        copy.receptionWeekend2To = this.receptionWeekend2To;
        copy.checkInEarliest = this.checkInEarliest;
        copy.checkOutLatest = this.checkOutLatest;
        copy.specialDescription = this.specialDescription;
        copy.atmosphereDescription = this.atmosphereDescription;
        copy.currentLocalityDescription = this.currentLocalityDescription;
        copy.mainMediaUrl = this.mainMediaUrl;
        copy.thumbnailUrl = this.thumbnailUrl;
        copy.mainMediaId = this.mainMediaId;
        copy.errorCode = this.errorCode;
        copy.conichiVenueId = this.conichiVenueId;
        copy.ratings = new ArrayList<>(this.ratings);
        copy.freeServices = new ArrayList<>(this.freeServices);
        copy.distances = new ArrayList<>(this.distances);
        // When this model's fullRatings is null, the copy keeps the empty list its own initializer
        // created instead of copying the null.
        if (this.fullRatings != null) {
            copy.fullRatings = new ArrayList<>(this.fullRatings);
        }
        // The position and RoomsRatesModel are passed as they are, so both models share those
        // instances, just as they share cleanAndSafeStatus and greenStayStatus below.
        copy.setHotelGeoPositionWithCountry(this.hotelGeoPositionWithCountry);
        copy.setUtcOffsetMinutes(this.utcOffsetMinutes);
        copy.setRoomsRatesModel(this.roomsRatesModel);
        copy.setState(this.state);
        // Unlike the shared status objects, the deal is rebuilt through Deal's constructor that
        // takes another Deal; a missing deal stays null.
        copy.setDeal(this.deal != null ? new Deal(this.deal) : null);
        copy.picturesErrorCode = this.picturesErrorCode;
        copy.videosErrorCode = this.videosErrorCode;
        copy.ratingsErrorCode = this.ratingsErrorCode;
        copy.hotelMediaCount = this.hotelMediaCount;
        copy.cleanAndSafeStatus = this.cleanAndSafeStatus;
        copy.greenStayStatus = this.greenStayStatus;
        // The preview and search fields are carried over by reference like the other object
        // fields, so a copy keeps the request and availability data as well.
        copy.previewText = this.previewText;
        copy.previewData = this.previewData;
        copy.previewInfo = this.previewInfo;
        copy.searchRequest = this.searchRequest;
        copy.availabilityData = this.availabilityData;
        return copy;
    }

    /** What the screen showed of the hotel before its details loaded; the loaded model keeps it. */
    private String previewText;
    private Serializable previewData;
    private Serializable previewInfo;
    /** The request and availability answer the model was built from; a cached copy drops them. */
    private Serializable searchRequest;
    private Serializable availabilityData;

    public String getPreviewText() {
        return previewText;
    }

    public void setPreviewText(String previewText) {
        this.previewText = previewText;
    }

    public Serializable getPreviewData() {
        return previewData;
    }

    public void setPreviewData(Serializable previewData) {
        this.previewData = previewData;
    }

    public Serializable getPreviewInfo() {
        return previewInfo;
    }

    public void setPreviewInfo(Serializable previewInfo) {
        this.previewInfo = previewInfo;
    }

    public void setSearchRequest(Serializable searchRequest) {
        this.searchRequest = searchRequest;
    }

    public void setAvailabilityData(Serializable availabilityData) {
        this.availabilityData = availabilityData;
    }

    /** The hotel's page, as the share texts build it. */
    public String getShareUrl() {
        // Passes only hotelKey and hotelName to HotelUtils.buildHotelUrl, so the result depends on
        // nothing else in the model and reflects whatever those two fields hold at call time, null
        // included.
        return com.garnolor.android.common.domainutil.HotelUtils.buildHotelUrl(hotelKey, hotelName);
    }
}
