/*
 * Holds one hotel deal as a plain Serializable value object. It covers hotel identity and
 * location, pricing, offer and booking dates, picture and video references, display texts and a
 * DealType tag. No method computes or validates anything: each accessor reads or writes a single
 * field. A Deal is either filled through setters after the no-argument constructor, or duplicated
 * from another Deal with the copy constructor.
 */
package com.garnolor.android.common.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class Deal implements Serializable {
    
    /**
     * Fixed version id for Java serialization. Changing it makes streams written with the old id
     * fail to deserialize with InvalidClassException. Renaming a field loses that field's value
     * when older streams are read back.
     */
    private static final long serialVersionUID = 7183584773735695458L;

    /**
     * Java serializes enum constants by name, so renaming one breaks reading stored deals that use
     * it. Reordering or appending constants does not.
     */
    public enum DealType {
        DEAL,
        SECRET_DEAL,
        SECRET_DEAL_PRIME,
        OTHER
    }

    private boolean soldout;

    private int ranking;

    private String dealId;

    /**
     * period within the deal should be booked
     */
    private Date periodBegin;

    /**
     * Closes the window opened by periodBegin. Nothing here checks that it comes after
     * periodBegin, and either date may stay null.
     */
    private Date periodEnd;

    /**
     * booked period
     */
    private Date startDate;

    /**
     * booked period
     */
    private Date end;

    private String dealCategory;

    private boolean flexDeal;

    private float priceDeal;

    private float priceNormal;

    /**
     * Kept beside priceDeal and priceNormal but never derived from them. A caller that changes a
     * price must also set the discount itself, or the three values will disagree.
     */
    private int discount;

    private String currency;

    private String hotelId;

    private String hotelName;

    private String hotelChain;

    private String hotelChainKey;

    private int stars;

    private boolean breakfast;

    private float rating;

    private int ratingCount;

    /**
     * Stored independently of currency. This class converts nothing between the two codes.
     */
    private String currencyHotel;

    private String iso3country;

    private String countryFlag;

    /**
     * Boxed, so unlike the int fields it can hold null and starts as null. Unboxing it into an int
     * without a null check throws NullPointerException.
     */
    private Integer locationId;

    private String city;

    /**
     * Latitude and longitude default to 0 when never set, which cannot be told apart from a real
     * position at 0, 0.
     */
    private float latitude;

    private float longitude;

    private String district;

    private String headerPictureUrl;

    private String mobilePicture;

    private String picture1;

    private String picture2;

    private String picture3;

    private String homepagePicture;
    
    private String video;

    // Deal specific
    private String descriptionHeadline;

    private String descriptionText;

    private String mainHeadlineText1;

    private String mainHeadlineText2;

    private String freeExtrasHeadline;

    /**
     * The setter stores the caller's list reference and the getter hands the same list back.
     * Additions or removals through either side show up in this Deal, and null stays null.
     */
    private List<String> freeExtrasItems;

    private float breakfastPrice;

    private float breakfastPriceSpecial;

    private String roomType;

    /**
     * Null until setDealType is called, because the no-argument constructor assigns no default.
     */
    private DealType dealType;

    public float getPriceDeal() {
        return priceDeal;
    }

    public void setSoldout(boolean soldout) {
        this.soldout = soldout;
    }

    public float getPriceNormal() {
        return priceNormal;
    }

    public void setStars(int stars) {
        this.stars = stars;
    }

    public int getRanking() {
        return ranking;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public float getRating() {
        return rating;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getRoomType() {
        return roomType;
    }

    public int getStars() {
        return stars;
    }

    /**
     * Returns the stored Date object itself. A caller that mutates it, for example with setTime,
     * changes this deal's booked start.
     */
    public Date getStartDate() {
        return startDate;
    }

    public boolean isBreakfast() {
        return breakfast;
    }

    public boolean isFlexDeal() {
        return flexDeal;
    }

    public boolean isSoldout() {
        return soldout;
    }

    public void setBreakfast(boolean breakfast) {
        this.breakfast = breakfast;
    }

    public void setBreakfastPrice(float breakfastPrice) {
        this.breakfastPrice = breakfastPrice;
    }

    public void setBreakfastPriceSpecial(float breakfastPriceSpecial) {
        this.breakfastPriceSpecial = breakfastPriceSpecial;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencyHotel(String currencyHotel) {
        this.currencyHotel = currencyHotel;
    }

    public void setDealCategory(String dealCategory) {
        this.dealCategory = dealCategory;
    }

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    public void setDealType(DealType dealType) {
        this.dealType = dealType;
    }

    public void setDescriptionHeadline(String descriptionHeadline) {
        this.descriptionHeadline = descriptionHeadline;
    }

    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setEnd(Date end) {
        this.end = end;
    }

    public void setFlexDeal(boolean flexDeal) {
        this.flexDeal = flexDeal;
    }

    public float getBreakfastPrice() {
        return breakfastPrice;
    }

    public void setFreeExtrasHeadline(String freeExtrasHeadline) {
        this.freeExtrasHeadline = freeExtrasHeadline;
    }

    public float getBreakfastPriceSpecial() {
        return breakfastPriceSpecial;
    }

    public void setFreeExtrasItems(List<String> freeExtrasItems) {
        this.freeExtrasItems = freeExtrasItems;
    }

    public String getCity() {
        return city;
    }

    public void setHeaderPictureUrl(String headerPictureUrl) {
        this.headerPictureUrl = headerPictureUrl;
    }

    public String getCurrency() {
        return currency;
    }

    public void setHomepagePicture(String homepagePicture) {
        this.homepagePicture = homepagePicture;
    }

    public DealType getDealType() {
        return dealType;
    }

    public void setHotelChain(String hotelChain) {
        this.hotelChain = hotelChain;
    }

    public String getDescriptionHeadline() {
        return descriptionHeadline;
    }

    public void setHotelChainKey(String hotelChainKey) {
        this.hotelChainKey = hotelChainKey;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public int getDiscount() {
        return discount;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public String getDistrict() {
        return district;
    }

    public void setIso3country(String iso3country) {
        this.iso3country = iso3country;
    }

    public Date getEnd() {
        return end;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public List<String> getFreeExtrasItems() {
        return freeExtrasItems;
    }

    public void setLocationId(Integer locationId) {
        this.locationId = locationId;
    }

    public String getHeaderPictureUrl() {
        return headerPictureUrl;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public String getHotelChain() {
        return hotelChain;
    }

    public void setMainHeadlineText1(String mainHeadlineText1) {
        this.mainHeadlineText1 = mainHeadlineText1;
    }

    public String getHotelChainKey() {
        return hotelChainKey;
    }

    public void setMainHeadlineText2(String mainHeadlineText2) {
        this.mainHeadlineText2 = mainHeadlineText2;
    }

    public String getHotelId() {
        return hotelId;
    }

    public void setMobilePicture(String mobilePicture) {
        this.mobilePicture = mobilePicture;
    }

    public String getHotelName() {
        return hotelName;
    }

    public void setPeriodBegin(Date periodBegin) {
        this.periodBegin = periodBegin;
    }

    public String getIso3country() {
        return iso3country;
    }

    public void setPeriodEnd(Date periodEnd) {
        this.periodEnd = periodEnd;
    }

    public float getLatitude() {
        return latitude;
    }

    public void setPicture1(String picture1) {
        this.picture1 = picture1;
    }

    public Integer getLocationId() {
        return locationId;
    }

    public void setPicture2(String picture2) {
        this.picture2 = picture2;
    }

    public float getLongitude() {
        return longitude;
    }

    public void setPicture3(String picture3) {
        this.picture3 = picture3;
    }

    public String getMainHeadlineText1() {
        return mainHeadlineText1;
    }

    public void setPriceDeal(float priceDeal) {
        this.priceDeal = priceDeal;
    }

    public String getMainHeadlineText2() {
        return mainHeadlineText2;
    }

    public void setPriceNormal(float priceNormal) {
        this.priceNormal = priceNormal;
    }

    public String getMobilePicture() {
        return mobilePicture;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public Date getPeriodBegin() {
        return periodBegin;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public Date getPeriodEnd() {
        return periodEnd;
    }

    public void setRatingCount(int ratingCount) {
        this.ratingCount = ratingCount;
    }

    public String getPicture1() {
        return picture1;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    /**
     * Default constructor.
     */
    public Deal() {
        // Do nothing
    }

    /**
     * Builds a shallow field-by-field copy. Primitives and the boxed locationId are duplicated,
     * while object fields point to the same instances as in the source. A null argument throws
     * NullPointerException at the first read. A field added to the class must also be copied here,
     * or copies will leave it at its default value.
     */
    public Deal(Deal deal) {
        soldout = deal.soldout;
        ranking = deal.ranking;
        dealId = deal.dealId;
        // The four Date fields are shared references. Calling setTime on the copy's startDate also
        // moves the source's startDate, because both hold the same object.
        periodBegin = deal.periodBegin;
        periodEnd = deal.periodEnd;
        startDate = deal.startDate;
        end = deal.end;
        dealCategory = deal.dealCategory;
        flexDeal = deal.flexDeal;
        priceDeal = deal.priceDeal;
        priceNormal = deal.priceNormal;
        discount = deal.discount;
        currency = deal.currency;
        hotelId = deal.hotelId;
        hotelName = deal.hotelName;
        hotelChain = deal.hotelChain;
        hotelChainKey = deal.hotelChainKey;
        stars = deal.stars;
        breakfast = deal.breakfast;
        rating = deal.rating;
        ratingCount = deal.ratingCount;
        currencyHotel = deal.currencyHotel;
        iso3country = deal.iso3country;
        countryFlag = deal.countryFlag;
        locationId = deal.locationId;
        city = deal.city;
        latitude = deal.latitude;
        longitude = deal.longitude;
        district = deal.district;
        headerPictureUrl = deal.headerPictureUrl;
        mobilePicture = deal.mobilePicture;
        picture1 = deal.picture1;
        picture2 = deal.picture2;
        picture3 = deal.picture3;
        homepagePicture = deal.homepagePicture;
        video = deal.video;
        descriptionHeadline = deal.descriptionHeadline;
        descriptionText = deal.descriptionText;
        mainHeadlineText1 = deal.mainHeadlineText1;
        mainHeadlineText2 = deal.mainHeadlineText2;
        freeExtrasHeadline = deal.freeExtrasHeadline;
        // Shares the list instance. Adding an extra to the copy's list adds it to the source deal
        // too.
        freeExtrasItems = deal.freeExtrasItems;
        breakfastPrice = deal.breakfastPrice;
        breakfastPriceSpecial = deal.breakfastPriceSpecial;
        roomType = deal.roomType;
        dealType = deal.dealType;
    }

}
