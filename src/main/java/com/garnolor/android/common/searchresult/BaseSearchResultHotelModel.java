/*
 * Holds one hotel from a search result as a mutable bean: name, ratings, prices, amenity flags,
 * address, coordinates, chain and status objects. Values come in through setters, through a
 * field-by-field copy constructor, or through the Parcel constructor. They go out through getters,
 * Java serialization or writeToParcel. The Parcel constructor and writeToParcel share one binary
 * layout, so each field must be read at the exact position it was written. Several fields start at
 * marker defaults (NaN coordinates, a distance of -1, a price label id of 13), and both the copy
 * and parcel paths carry these over unchanged.
 */
package com.garnolor.android.common.searchresult;

import android.os.Parcel;
import android.os.Parcelable;

import com.garnolor.android.common.auditstatus.model.CleanAndSafeStatus;
import com.garnolor.android.common.auditstatus.model.GreenStayStatus;
import com.garnolor.android.common.model.FavoriteReservation;
import com.garnolor.android.common.model.Price;

import java.io.Serializable;

/**
 * Being abstract, it is created through a subclass such as SearchResultHotelModel, which also
 * provides the static CREATOR that Android needs to rebuild it from a Parcel.
 */
public abstract class BaseSearchResultHotelModel implements FavoriteReservation, Serializable, Parcelable {

    /**
     * Fixed stream id for Java serialization; changing it makes previously serialized instances
     * fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -8037916031931690049L;

    private String hotelName;

    private double averageRating;

    private int ratingsCount;

    /**
     * Whole percent only; setRecommendationRatePercent truncates the incoming Double, so 87.9 is
     * kept as 87.
     */
    private int recommendationRatePercent;

    private Price avgSingleRoomPrice;

    private Price avgDoubleRoomPrice;

    private Price avgBreakfastPrice;

    private Price totalPrice;

    private double priceWithBreakfast;

    /**
     * Starts as a non-null string, but a setter call or a Parcel carrying null replaces it with
     * null, so readers cannot rely on it being non-null.
     */
    private String breakfastTypeId = "";

    private int category;

    /**
     * Starts at 13, which PriceLabelMapper.toPriceLabelType does not list among ids 1 to 11, so a
     * model whose label was never set maps to PriceLabelType.NONE.
     */
    private int priceLabelId = 13;

    private double rebateValue;

    private int recommendationIndex;

    /**
     * Stays -1 until setDistanceToTargetLocationInMeters runs, which keeps an unset distance apart
     * from a real distance of 0.
     */
    private int distanceToTargetLocationInMeters = -1;

    private boolean hasSingleRoomOffers;

    private boolean hasDoubleRoomOffers;

    private String mainMediaUrl;

    private String hotelKey;

    private Price averageRoomPrice;

    private boolean isFavorite;

    private boolean isTopQualitySeal;

    private boolean hasRestaurant;

    private boolean hasParking;

    private boolean wellnessHotel;

    private boolean noSmokingRoom;

    /**
     * NaN marks an unknown coordinate. hasCoordinates is true only when neither latitude nor
     * longitude is NaN, and 0.0 counts as a real value.
     */
    private float latitude = Float.NaN;

    private float longitude = Float.NaN;

    private String city;

    private String street;

    private String district;

    private String region;

    private String postalcode;

    private int utcOffset;

    /**
     * Boxed so it can be null; the parcel code uses writeValue and readValue so that a null
     * survives the round trip, which writeInt could not express.
     */
    private Integer locationId;

    private String iso3Country;

    private String conichiVenueId;

    private boolean promoHotel;

    private String crsType;

    /**
     * Defaults to true, unlike the other booleans, so a model from the no-arg constructor reports
     * fully clear breakfast prices until a setter says otherwise.
     */
    private boolean breakfastPricesFullyClear = true;

    private boolean creditCardReservationOnly;

    private Price mostExpensiveRoomPrice;

    private String hotelChain;

    private String hotelChainKey;

    private double breakfastPrice;

    private boolean isFlexOffer;

    private CleanAndSafeStatus cleanAndSafeStatus;

    private GreenStayStatus greenStayStatus;

    private boolean isBusinessPackagePrime;

    /**
     * Leaves every field at its declared default; setters fill the model afterwards.
     */
    public BaseSearchResultHotelModel() {
        // noop
    }

    /**
     * Copies field by field, so object fields such as the Price and status values are shared with
     * other, not duplicated. A new field left out of this list silently keeps its declared default
     * in the copy; priceLabelId, for example, would fall back to 13. A null other throws
     * NullPointerException.
     */
    public BaseSearchResultHotelModel(BaseSearchResultHotelModel other) {
        hotelName = other.hotelName;
        averageRating = other.averageRating;
        ratingsCount = other.ratingsCount;
        recommendationRatePercent = other.recommendationRatePercent;
        avgSingleRoomPrice = other.avgSingleRoomPrice;
        avgDoubleRoomPrice = other.avgDoubleRoomPrice;
        avgBreakfastPrice = other.avgBreakfastPrice;
        totalPrice = other.totalPrice;
        mostExpensiveRoomPrice = other.mostExpensiveRoomPrice;
        priceWithBreakfast = other.priceWithBreakfast;
        breakfastPricesFullyClear = other.breakfastPricesFullyClear;
        breakfastTypeId = other.breakfastTypeId;
        category = other.category;
        priceLabelId = other.priceLabelId;
        rebateValue = other.rebateValue;
        recommendationIndex = other.recommendationIndex;
        distanceToTargetLocationInMeters = other.distanceToTargetLocationInMeters;
        hasSingleRoomOffers = other.hasSingleRoomOffers;
        hasDoubleRoomOffers = other.hasDoubleRoomOffers;
        mainMediaUrl = other.mainMediaUrl;
        hotelKey = other.hotelKey;
        averageRoomPrice = other.averageRoomPrice;
        isFavorite = other.isFavorite;
        isTopQualitySeal = other.isTopQualitySeal;
        hasRestaurant = other.hasRestaurant;
        hasParking = other.hasParking;
        noSmokingRoom = other.noSmokingRoom;
        wellnessHotel = other.wellnessHotel;
        // NaN is copied too, so a copy of a model without coordinates also reports hasCoordinates
        // as false.
        latitude = other.latitude;
        longitude = other.longitude;
        city = other.city;
        street = other.street;
        district = other.district;
        region = other.region;
        postalcode = other.postalcode;
        utcOffset = other.utcOffset;
        locationId = other.locationId;
        iso3Country = other.iso3Country;
        conichiVenueId = other.conichiVenueId;
        promoHotel = other.promoHotel;
        crsType = other.crsType;
        creditCardReservationOnly = other.creditCardReservationOnly;
        hotelChain = other.hotelChain;
        hotelChainKey = other.hotelChainKey;
        breakfastPrice = other.breakfastPrice;
        isFlexOffer = other.isFlexOffer;
        cleanAndSafeStatus = other.cleanAndSafeStatus;
        greenStayStatus = other.greenStayStatus;
        isBusinessPackagePrime = other.isBusinessPackagePrime;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, which differs from the
     * declaration order: hasParking comes before hasRestaurant, and mostExpensiveRoomPrice comes
     * late. Parcel data has no field names, so swapping or skipping one read shifts every later
     * value into the wrong field.
     */
    public BaseSearchResultHotelModel(Parcel in) {
        hotelName = in.readString();
        averageRating = in.readDouble();
        ratingsCount = in.readInt();
        recommendationRatePercent = in.readInt();
        // Each Price is stored as a Java-serialized object inside the parcel and cast back; a null
        // that writeSerializable wrote reads back as null.
        avgSingleRoomPrice = (Price) in.readSerializable();
        avgDoubleRoomPrice = (Price) in.readSerializable();
        avgBreakfastPrice = (Price) in.readSerializable();
        totalPrice = (Price) in.readSerializable();
        priceWithBreakfast = in.readDouble();
        breakfastTypeId = in.readString();
        category = in.readInt();
        priceLabelId = in.readInt();
        rebateValue = in.readDouble();
        recommendationIndex = in.readInt();
        distanceToTargetLocationInMeters = in.readInt();
        // Any non-zero byte reads as true, matching the 0x01 or 0x00 that writeToParcel writes.
        hasSingleRoomOffers = in.readByte() != 0x00;
        hasDoubleRoomOffers = in.readByte() != 0x00;
        mainMediaUrl = in.readString();
        hotelKey = in.readString();
        averageRoomPrice = (Price) in.readSerializable();
        isFavorite = in.readByte() != 0x00;
        isTopQualitySeal = in.readByte() != 0x00;
        hasParking = in.readByte() != 0x00;
        hasRestaurant = in.readByte() != 0x00;
        wellnessHotel = in.readByte() != 0x00;
        noSmokingRoom = in.readByte() != 0x00;
        latitude = in.readFloat();
        longitude = in.readFloat();
        city = in.readString();
        street = in.readString();
        district = in.readString();
        region = in.readString();
        postalcode = in.readString();
        utcOffset = in.readInt();
        // Integer's class loader lets readValue rebuild the boxed value, and it returns null when
        // a null was written.
        locationId = (Integer) in.readValue(Integer.class.getClassLoader());
        iso3Country = in.readString();
        conichiVenueId = in.readString();
        promoHotel = in.readByte() != 0x00;
        crsType = in.readString();
        breakfastPricesFullyClear = in.readByte() != 0x00;
        creditCardReservationOnly = in.readByte() != 0x00;
        mostExpensiveRoomPrice = (Price) in.readSerializable();
        hotelChain = in.readString();
        hotelChainKey = in.readString();
        breakfastPrice = in.readDouble();
        isFlexOffer = in.readByte() != 0x00;
        // The class loaders let the Parcel create the status types; a null that writeParcelable
        // wrote reads back as null.
        cleanAndSafeStatus = in.readParcelable(CleanAndSafeStatus.class.getClassLoader());
        greenStayStatus = in.readParcelable(GreenStayStatus.class.getClassLoader());
        isBusinessPackagePrime = in.readByte() != 0x00;
    }

    @Override
    public String getHotelKey() {
        return hotelKey;
    }

    @Override
    public String getHotelName() {
        return hotelName;
    }

    @Override
    public String getStreet() {
        return street;
    }

    @Override
    public String getPostalcode() {
        return postalcode;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public String getDistrict() {
        return district;
    }

    @Override
    public String getRegion() {
        return region;
    }

    /**
     * getCountryIso3, getIso3country and getIso3Country all return the same iso3Country field, so
     * setIso3Country changes what all three report.
     */
    @Override
    public String getCountryIso3() {
        return iso3Country;
    }

    @Override
    public String getIso3country() {
        return iso3Country;
    }

    @Override
    public double getAverageRating() {
        return averageRating;
    }

    @Override
    public Integer getLocationId() {
        return locationId;
    }

    @Override
    public String getConichiVenueId() {
        return conichiVenueId;
    }

    @Override
    public int getCategory() {
        return category;
    }

    @Override
    public String getMainMediaUrl() {
        return mainMediaUrl;
    }

    @Override
    public int getUtcOffset() {
        return utcOffset;
    }

    public String getIso3Country() {
        return iso3Country;
    }

    public void setIso3Country(String iso3Country) {
        this.iso3Country = iso3Country;
    }

    public float getLatitude() {
        return latitude;
    }

    /**
     * Stores into this hotel's latitude; hasCoordinates also needs setLongitude before it can
     * report true.
     */
    public void setLatitude(float searchTargetLatitude) {
        latitude = searchTargetLatitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public void setLongitude(float searchTargetLongitude) {
        longitude = searchTargetLongitude;
    }

    public void setHotelKey(String hotelKey) {
        this.hotelKey = hotelKey;
    }

    public void setConichiVenueId(String conichiVenueId) {
        this.conichiVenueId = conichiVenueId;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public void setAverageRating(double averageRating) {
        this.averageRating = averageRating;
    }

    public int getRatingsCount() {
        return ratingsCount;
    }

    public void setRatingsCount(int ratingsCount) {
        this.ratingsCount = ratingsCount;
    }

    public int getRecommendationRatePercent() {
        return recommendationRatePercent;
    }

    /**
     * Sets recommendation rate if not null.
     */
    public void setRecommendationRatePercent(Double recommendationRatePercent) {
        // intValue truncates toward zero, so 87.9 is stored as 87 and 99.99 as 99; with a null
        // argument a fresh model keeps 0.
        if (recommendationRatePercent != null) {
            this.recommendationRatePercent = recommendationRatePercent.intValue();
        }
    }

    public Price getAvgSingleRoomPrice() {
        return avgSingleRoomPrice;
    }

    public void setAvgSingleRoomPrice(Price avgSingleRoomPrice) {
        this.avgSingleRoomPrice = avgSingleRoomPrice;
    }

    public Price getAvgDoubleRoomPrice() {
        return avgDoubleRoomPrice;
    }

    public void setAvgDoubleRoomPrice(Price avgDoubleRoomPrice) {
        this.avgDoubleRoomPrice = avgDoubleRoomPrice;
    }

    public Price getAvgBreakfastPrice() {
        return avgBreakfastPrice;
    }

    public void setAvgBreakfastPrice(Price avgBreakfastPrice) {
        this.avgBreakfastPrice = avgBreakfastPrice;
    }

    public void setBreakfastPricesFullyClear(boolean breakfastPricesFullyClear) {
        this.breakfastPricesFullyClear = breakfastPricesFullyClear;
    }

    public boolean isBreakfastPricesFullyClear() {
        return breakfastPricesFullyClear;
    }

    public Price getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Price totalPrice) {
        this.totalPrice = totalPrice;
    }

    public double getPriceWithBreakfast() {
        return priceWithBreakfast;
    }

    public void setPriceWithBreakfast(double priceWithBreakfast) {
        this.priceWithBreakfast = priceWithBreakfast;
    }

    public String getBreakfastTypeId() {
        return breakfastTypeId;
    }

    public void setBreakfastTypeId(String breakfastTypeId) {
        this.breakfastTypeId = breakfastTypeId;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getPriceLabelId() {
        return priceLabelId;
    }

    public void setPriceLabelId(int priceLabelId) {
        this.priceLabelId = priceLabelId;
    }

    public void setRebateValue(double rebateValue) {
        this.rebateValue = rebateValue;
    }

    public int getRecommendationIndex() {
        return recommendationIndex;
    }

    public void setRecommendationIndex(int recommendationIndex) {
        this.recommendationIndex = recommendationIndex;
    }

    public int getDistanceToTargetLocationInMeters() {
        return distanceToTargetLocationInMeters;
    }

    public boolean hasSingleRoomOffers() {
        return hasSingleRoomOffers;
    }

    public void setSingleRoomOffered(boolean singleRoomOffered) {
        hasSingleRoomOffers = singleRoomOffered;
    }

    public boolean hasDoubleRoomOffers() {
        return hasDoubleRoomOffers;
    }

    public void setDoubleRoomOffered(boolean doubleRoomOffered) {
        hasDoubleRoomOffers = doubleRoomOffered;
    }

    public void setDistanceToTargetLocationInMeters(int distanceToSearchTargetInMeters) {
        this.distanceToTargetLocationInMeters = distanceToSearchTargetInMeters;
    }

    public void setMainMediaUrl(String mainMediaUrl) {
        this.mainMediaUrl = mainMediaUrl;
    }

    public Price getAverageRoomPrice() {
        return averageRoomPrice;
    }

    public void setAverageRoomPrice(Price averageRoomPrice) {
        this.averageRoomPrice = averageRoomPrice;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public boolean isTopQualitySeal() {
        return isTopQualitySeal;
    }

    public void setTopQualitySeal(boolean topQualitySeal) {
        isTopQualitySeal = topQualitySeal;
    }

    public boolean hasRestaurant() {
        return hasRestaurant;
    }

    public void setHasRestaurant(boolean hasRestaurant) {
        this.hasRestaurant = hasRestaurant;
    }

    public boolean hasParking() {
        return hasParking;
    }

    public void setHasParking(boolean hasParking) {
        this.hasParking = hasParking;
    }

    public boolean isWellnessHotel() {
        return wellnessHotel;
    }

    public void setWellnessHotel(boolean wellnessHotel) {
        this.wellnessHotel = wellnessHotel;
    }

    public boolean isNoSmokingRoom() {
        return noSmokingRoom;
    }

    public void setNoSmokingRoom(boolean noSmokingRoom) {
        this.noSmokingRoom = noSmokingRoom;
    }

    /**
     * Example: with latitude set to 48.1 and longitude never set, longitude is still NaN and the
     * result is false.
     */
    public boolean hasCoordinates() {
        return !Float.isNaN(latitude) && !Float.isNaN(longitude);
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setPostalcode(String postalcode) {
        this.postalcode = postalcode;
    }

    public void setLocationId(Integer locationId) {
        this.locationId = locationId;
    }

    /**
     * Alias that calls hasDoubleRoomOffers, so a subclass override of that method changes both
     * results.
     */
    public boolean isDoubleRoomOffered() {
        return hasDoubleRoomOffers();
    }

    /**
     * Alias that calls hasSingleRoomOffers and reads the same field that setSingleRoomOffered
     * writes.
     */
    public boolean isSingleRoomOffered() {
        return hasSingleRoomOffers();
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

    public Price getMostExpensiveRoomPrice() {
        return mostExpensiveRoomPrice;
    }

    public void setMostExpensiveRoomPrice(Price mostExpensiveRoomPrice) {
        this.mostExpensiveRoomPrice = mostExpensiveRoomPrice;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setPromoHotel(boolean promoHotel) {
        this.promoHotel = promoHotel;
    }

    public boolean isPromoHotel() {
        return promoHotel;
    }

    public void setUtcOffset(int utcOffset) {
        this.utcOffset = utcOffset;
    }

    public CleanAndSafeStatus getCleanAndSafeStatus() {
        return cleanAndSafeStatus;
    }

    public void setCleanAndSafeStatus(CleanAndSafeStatus cleanAndSafeStatus) {
        this.cleanAndSafeStatus = cleanAndSafeStatus;
    }

    public void setCrsType(String crsType) {
        this.crsType = crsType;
    }

    public String getCrsType() {
        return crsType;
    }

    public double getBreakfastPrice() {
        return breakfastPrice;
    }

    public void setBreakfastPrice(double breakfastPrice) {
        this.breakfastPrice = breakfastPrice;
    }

    public boolean isFlexOffer() {
        return isFlexOffer;
    }

    public void setFlexOffer(boolean flexOffer) {
        isFlexOffer = flexOffer;
    }

    public GreenStayStatus getGreenStayStatus() {
        return greenStayStatus;
    }

    public void setGreenStayStatus(GreenStayStatus greenStayStatus) {
        this.greenStayStatus = greenStayStatus;
    }

    public boolean isCreditCardReservationOnly() {
        return creditCardReservationOnly;
    }

    public void setCreditCardReservationOnly(boolean creditCardReservationOnly) {
        this.creditCardReservationOnly = creditCardReservationOnly;
    }

    public boolean isBusinessPackagePrime() {
        return isBusinessPackagePrime;
    }

    public void setBusinessPackagePrime(boolean businessPackagePrime) {
        isBusinessPackagePrime = businessPackagePrime;
    }

    /**
     * Returns 0 because the parceled contents hold no file descriptors, so the
     * CONTENTS_FILE_DESCRIPTOR bit stays clear.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in the fixed order the Parcel constructor reads them. A new field must be
     * written and read at the same position in both, and also assigned in the copy constructor.
     * Otherwise later fields are misread, or copies fall back to defaults.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(hotelName);
        dest.writeDouble(averageRating);
        dest.writeInt(ratingsCount);
        dest.writeInt(recommendationRatePercent);
        // Each Price goes through Java serialization, not a Parcelable write; a null Price is
        // written as a null marker.
        dest.writeSerializable(avgSingleRoomPrice);
        dest.writeSerializable(avgDoubleRoomPrice);
        dest.writeSerializable(avgBreakfastPrice);
        dest.writeSerializable(totalPrice);
        dest.writeDouble(priceWithBreakfast);
        dest.writeString(breakfastTypeId);
        dest.writeInt(category);
        dest.writeInt(priceLabelId);
        dest.writeDouble(rebateValue);
        dest.writeInt(recommendationIndex);
        dest.writeInt(distanceToTargetLocationInMeters);
        // Booleans take one byte each, 0x01 for true and 0x00 for false.
        dest.writeByte((byte) (hasSingleRoomOffers ? 0x01 : 0x00));
        dest.writeByte((byte) (hasDoubleRoomOffers ? 0x01 : 0x00));
        dest.writeString(mainMediaUrl);
        dest.writeString(hotelKey);
        dest.writeSerializable(averageRoomPrice);
        dest.writeByte((byte) (isFavorite ? 0x01 : 0x00));
        dest.writeByte((byte) (isTopQualitySeal ? 0x01 : 0x00));
        dest.writeByte((byte) (hasParking ? 0x01 : 0x00));
        dest.writeByte((byte) (hasRestaurant ? 0x01 : 0x00));
        dest.writeByte((byte) (wellnessHotel ? 0x01 : 0x00));
        dest.writeByte((byte) (noSmokingRoom ? 0x01 : 0x00));
        dest.writeFloat(latitude);
        dest.writeFloat(longitude);
        dest.writeString(city);
        dest.writeString(street);
        dest.writeString(district);
        dest.writeString(region);
        dest.writeString(postalcode);
        dest.writeInt(utcOffset);
        // writeValue tags the type and accepts null, which the matching readValue needs in order
        // to return null for a missing location id.
        dest.writeValue(locationId);
        dest.writeString(iso3Country);
        dest.writeString(conichiVenueId);
        dest.writeByte((byte) (promoHotel ? 0x01 : 0x00));
        dest.writeString(crsType);
        dest.writeByte((byte) (breakfastPricesFullyClear ? 0x01 : 0x00));
        dest.writeByte((byte) (creditCardReservationOnly ? 0x01 : 0x00));
        dest.writeSerializable(mostExpensiveRoomPrice);
        dest.writeString(hotelChain);
        dest.writeString(hotelChainKey);
        dest.writeDouble(breakfastPrice);
        dest.writeByte((byte) (isFlexOffer ? 0x01 : 0x00));
        // writeParcelable records the concrete class before the contents and writes a null marker
        // when a status is null; flags are passed through unchanged.
        dest.writeParcelable(cleanAndSafeStatus, flags);
        dest.writeParcelable(greenStayStatus, flags);
        dest.writeByte((byte) (isBusinessPackagePrime ? 0x01 : 0x00));
    }
}
