/*
 * Carries the values a deep link can set: campaign, destination, travel dates and rooms, search
 * filters, navigation flags, user and booking data, and tracking values. It is a mutable holder
 * with public fields, getters and setters. It implements Parcelable so it can be written to a
 * Parcel and rebuilt from one. Because a Parcel holds no field names, the Parcel constructor must
 * read the fields in exactly the order writeToParcel writes them. createTrackingData groups the
 * tracking values into a UtmCampaign.
 */
package com.garnolor.android.deeplink;

import android.os.Parcel;
import android.os.Parcelable;

import com.garnolor.android.common.components.filter.FilterSettings;
import com.garnolor.android.common.trackingkotlin.UtmCampaign;

import java.util.Arrays;
import java.util.Calendar;

public class DeepLink implements Parcelable {

    /**
     * Campaign values are stored and parceled as given, with no parsing.
     */
    public int customerId;
    public String campaignId;
    public String campaignExpiry;

    public boolean widgetDeepLink;
    public boolean widgetConfigurationError;

    /**
     * Search target given by name, numeric ids or coordinates; ints and doubles stay 0 when they
     * are not set.
     */
    public String destinationName;
    public int locationId;
    public int poiId;
    public double geoPositionLongitude;
    public double geoPositionLatitude;
    public String hotelKey;
    public String hotelName;
    public String hotelNameOrChain;
    public boolean currentLocationSearch;

    public Calendar startDate;
    public Calendar endDate;
    public int doubleRooms;
    public int singleRooms;
    public int adults;
    public int children;
    public int nights;
    /**
     * Unlike the other ints this starts at -1, so an unset value differs from 0 and keeps -1
     * through a parcel round trip.
     */
    public int fromDayInWeek = -1;

    /**
     * The prices are doubles here, and createFilterSettings truncates them to int.
     */
    public boolean filterEnable;
    public double filterMinRating;
    public int filterMinStars;
    public double filterMaxPrice;
    public double filterMinPrice;
    public String filterCurrency;
    public String sortingType;
    public String orderBy;

    /**
     * Each of these booleans is parceled as one byte through toByte.
     */
    public boolean startSearch;
    public boolean startNonAvailabilitySearch;
    public String appView;
    public String detailActivity;
    public boolean exitOnBack;

    public String userFirstName;
    public String userLastName;

    public String userEmail;
    public String bookingProcessNumber;
    public String bookingAccessCode;

    public String hrsDealLanguage;
    public String ciCustomerName;
    public String ciMainCustomerKey;
    /**
     * setCiVerify and getCiVerify copy the array, but reading or assigning this public field
     * directly does not.
     */
    public byte[] ciVerify;

    public String pushclick;

    /**
     * Eight tracking values, which createTrackingData passes to UtmCampaign in this declaration
     * order.
     */
    public String trackingChannel;
    public String trackingMedium;
    public String trackingCampaign;
    public String trackingProvider;
    public String trackingOrigin;
    public String trackingCategory;
    public String hotelSearchSource;
    public String trackingTag;

    /**
     * fromPushNotification is the last value in the parcel layout, so new fields appended to both
     * sides must go after it.
     */
    public String deeplinkUrl;
    public boolean fromPushNotification;

    /**
     * Leaves every field at its Java default except fromDayInWeek, which is -1; startDate and
     * endDate stay null until they are set.
     */
    public DeepLink() {
    }

    /**
     * Rebuilds an instance in the exact order that writeToParcel used. Adding, removing or moving
     * a field on one side but not the other shifts every later read and corrupts the values.
     */
    public DeepLink(Parcel in) {
        customerId = in.readInt();
        campaignId = in.readString();
        campaignExpiry = in.readString();
        destinationName = in.readString();
        locationId = in.readInt();
        poiId = in.readInt();
        // Longitude comes before latitude on both sides; if only one side were swapped, the two
        // coordinates would be silently exchanged.
        geoPositionLongitude = in.readDouble();
        geoPositionLatitude = in.readDouble();
        hotelKey = in.readString();
        hotelName = in.readString();
        hotelNameOrChain = in.readString();

        // Only the instant in milliseconds is parceled. The Calendars are recreated with
        // Calendar.getInstance, so they take the default time zone and locale of the reading
        // process.
        this.startDate = Calendar.getInstance();
        startDate.setTimeInMillis(in.readLong());
        this.endDate = Calendar.getInstance();
        endDate.setTimeInMillis(in.readLong());

        doubleRooms = in.readInt();
        singleRooms = in.readInt();
        adults = in.readInt();
        children = in.readInt();
        nights = in.readInt();
        fromDayInWeek = in.readInt();

        // Each boolean comes back from a single byte, and any non-zero byte counts as true, which
        // matches toByte writing 1 or 0.
        filterEnable = in.readByte() != 0;
        filterMinRating = in.readDouble();
        filterMinStars = in.readInt();
        filterMaxPrice = in.readDouble();
        filterMinPrice = in.readDouble();
        filterCurrency = in.readString();
        sortingType = in.readString();
        orderBy = in.readString();
        startSearch = in.readByte() != 0;
        startNonAvailabilitySearch = in.readByte() != 0;
        appView = in.readString();
        detailActivity = in.readString();
        exitOnBack = in.readByte() != 0;
        widgetDeepLink = in.readByte() != 0;
        widgetConfigurationError = in.readByte() != 0;
        currentLocationSearch = in.readByte() != 0;

        // The user and booking strings come after the customer strings and before ciVerify, which
        // is the only array in the layout.
        hrsDealLanguage = in.readString();
        ciCustomerName = in.readString();
        ciMainCustomerKey = in.readString();
        userFirstName = in.readString();
        userLastName = in.readString();
        userEmail = in.readString();
        bookingProcessNumber = in.readString();
        bookingAccessCode = in.readString();
        // createByteArray returns null when a null array was written, so a missing ciVerify stays
        // null.
        ciVerify = in.createByteArray();

        pushclick = in.readString();

        // The tracking strings are read in their declaration order, matching the order used by
        // writeToParcel.
        trackingChannel = in.readString();
        trackingMedium = in.readString();
        trackingCampaign = in.readString();
        trackingProvider = in.readString();
        trackingOrigin = in.readString();
        trackingCategory = in.readString();
        hotelSearchSource = in.readString();
        trackingTag = in.readString();

        deeplinkUrl = in.readString();
        fromPushNotification = in.readByte() != 0;
    }

    /*** Extension ***/

    public UtmCampaign createTrackingData() {
        // Builds a new UtmCampaign on each call from the eight tracking getters; null values are
        // passed through unchanged.
        return new UtmCampaign(this.getTrackingChannel(), this.getTrackingMedium(),
                this.getTrackingCampaign(), this.getTrackingProvider(), this.getTrackingOrigin(),
                this.getTrackingCategory(), this.getHotelSearchSource(), this.getTrackingTag());
    }

    public FilterSettings createFilterSettings() {
        // Builds a fresh FilterSettings on each call. The (int) casts truncate toward zero, so a
        // price of 89.99 becomes 89.
        FilterSettings filterSettings = new FilterSettings();
        filterSettings.setMinPrice((int) getFilterMaxPrice());
        filterSettings.setMaxPrice((int) getFilterMinPrice());
        filterSettings.setRadius(getFilterMinRating());
        filterSettings.setStarRating(getFilterMinStars());
        filterSettings.setSearchText(getHotelNameOrChain());
        return filterSettings;
    }

    /*** Get ***/

    public String getHotelName() {
        return hotelName;
    }
    public String getHotelNameOrChain() {
        return hotelNameOrChain;
    }

    public String getHrsDealLanguage() {
        return hrsDealLanguage;
    }

    public int getLocationId() {
        return locationId;
    }

    public int getSingleRooms() {
        return singleRooms;
    }

    public int getPoiId() {
        return poiId;
    }

    public String getTrackingProvider() {
        return trackingProvider;
    }

    public String getTrackingCampaign() {
        return trackingCampaign;
    }

    public String getTrackingMedium() {
        return trackingMedium;
    }

    public String getTrackingChannel() {
        return trackingChannel;
    }

    public String getTrackingOrigin() {
        return trackingOrigin;
    }

    public String getTrackingCategory() {
        return trackingCategory;
    }

    public String getBookingProcessNumber() {
        return bookingProcessNumber;
    }

    public Calendar getStartDate() {
        return startDate;
    }

    public int getNights() {
        return nights;
    }

    public String getHotelKey() {
        return hotelKey;
    }

    public String getDestinationName() {
        return destinationName;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public String getSortingType() {
        return sortingType;
    }

    public String getAppView() {
        return appView;
    }

    public String getFilterCurrency() {
        return filterCurrency;
    }

    public double getFilterMinPrice() {
        return filterMinPrice;
    }

    public double getFilterMinRating() {
        return filterMinRating;
    }

    public int getFilterMinStars() {
        return filterMinStars;
    }

    public double getFilterMaxPrice() {
        return filterMaxPrice;
    }

    public String getTrackingTag() {
        return trackingTag;
    }

    public String getHotelSearchSource() {
        return hotelSearchSource;
    }

    public byte[] getCiVerify() {
        // Returns a copy, so changes the caller makes to the result do not reach the stored array;
        // null stays null.
        return ciVerify == null ? null : ciVerify.clone();
    }

    public String getCiCustomerName() {
        return ciCustomerName;
    }

    public String getCiMainCustomerKey() {
        return ciMainCustomerKey;
    }

    public String getBookingAccessCode() {
        return bookingAccessCode;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public boolean isStartSearch() {
        return startSearch;
    }

    public boolean isStartNonAvailabilitySearch() {
        return startNonAvailabilitySearch;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public boolean isExitOnBack() {
        return exitOnBack;
    }

    public boolean isWidgetDeepLink() {
        return widgetDeepLink;
    }

    public boolean isWidgetConfigurationError() {
        return widgetConfigurationError;
    }

    public Calendar getEndDate() {
        return endDate;
    }

    public int getFromDayInWeek() {
        return fromDayInWeek;
    }

    public int getDoubleRooms() {
        return doubleRooms;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getCampaignExpiry() {
        return campaignExpiry;
    }

    public String getDetailActivity() {
        return detailActivity;
    }

    public double getGeoPositionLongitude() {
        return geoPositionLongitude;
    }

    public double getGeoPositionLatitude() {
        return geoPositionLatitude;
    }

    @Override
    public String toString() {
        // Lists most fields in readable form: ciVerify as byte values through Arrays.toString and
        // the Calendars through their own toString. The tracking fields and fromPushNotification
        // are not included.
        return "DeepLink{" +
                "customerId=" + customerId +
                ", campaignId='" + campaignId + '\'' +
                ", campaignExpiry='" + campaignExpiry + '\'' +

                ", isWidgetDeepLink=" + widgetDeepLink +
                ", isWidgetConfigurationError=" + widgetConfigurationError +

                ", destinationName='" + destinationName + '\'' +
                ", locationId=" + locationId +
                ", poiID=" + poiId +
                ", geoPositionLongitude=" + geoPositionLongitude +
                ", geoPositionLatitude=" + geoPositionLatitude +
                ", hotelKey='" + hotelKey + '\'' +
                ", hotelName='" + hotelName + '\'' +
                ", hotelNameOrChain='" + hotelNameOrChain + '\'' +
                ", isCurrentLocationSearch=" + currentLocationSearch +

                ", startDate=" + startDate +
                ", endDate=" + endDate +
                ", doubleRooms=" + doubleRooms +
                ", singleRooms=" + singleRooms +
                ", adults=" + adults +
                ", children=" + children +
                ", nights=" + nights +
                ", fromDayInWeek=" + fromDayInWeek +

                ", filterEnable=" + filterEnable +
                ", filterMinRating=" + filterMinRating +
                ", filterMinStars=" + filterMinStars +
                ", filterMaxPrice=" + filterMaxPrice +
                ", filterMinPrice=" + filterMinPrice +
                ", filterCurrency='" + filterCurrency + '\'' +
                ", sortingType='" + sortingType + '\'' +
                ", orderBy='" + orderBy + '\'' +

                ", startSearch=" + startSearch +
                ", startNonAvailabilitySearch=" + startNonAvailabilitySearch +
                ", appView='" + appView + '\'' +
                ", detailActivity='" + detailActivity + '\'' +
                ", exitOnBack=" + exitOnBack +

                ", hrsDealLanguage='" + hrsDealLanguage + '\'' +
                ", ciCustomerName='" + ciCustomerName + '\'' +
                ", ciMainCustomerKey='" + ciMainCustomerKey + '\'' +
                ", ciVerify=" + Arrays.toString(ciVerify) +
                ", userFirstName='" + userFirstName + '\'' +
                ", userLastName='" + userLastName + '\'' +
                ", userEmail='" + userEmail + '\'' +
                ", bookingProcessNumber='" + bookingProcessNumber + '\'' +
                ", bookingAccessCode='" + bookingAccessCode + '\'' +
                ", pushclick='" + pushclick + '\'' +
                ", deeplinkUrl='" + deeplinkUrl + '\'' +
                '}';
    }

    /*** Parcelable ***/

    @Override
    public int describeContents() {
        // 0 means the parcel contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel format and must stay in step with the Parcel constructor,
        // field by field.
        dest.writeInt(customerId);
        dest.writeString(campaignId);
        dest.writeString(campaignExpiry);
        dest.writeString(destinationName);
        dest.writeInt(locationId);
        dest.writeInt(poiId);
        dest.writeDouble(geoPositionLongitude);
        dest.writeDouble(geoPositionLatitude);
        dest.writeString(hotelKey);
        dest.writeString(hotelName);
        dest.writeString(hotelNameOrChain);

        // getTimeInMillis is called on both dates, so startDate and endDate must be non-null
        // before the object is parceled; the default constructor leaves them null.
        dest.writeLong(startDate.getTimeInMillis());
        dest.writeLong(endDate.getTimeInMillis());
        dest.writeInt(doubleRooms);
        dest.writeInt(singleRooms);
        dest.writeInt(adults);
        dest.writeInt(children);
        dest.writeInt(nights);
        dest.writeInt(fromDayInWeek);

        dest.writeByte(toByte(filterEnable));
        dest.writeDouble(filterMinRating);
        dest.writeInt(filterMinStars);
        dest.writeDouble(filterMaxPrice);
        dest.writeDouble(filterMinPrice);
        dest.writeString(filterCurrency);
        dest.writeString(sortingType);
        dest.writeString(orderBy);

        dest.writeByte(toByte(startSearch));
        dest.writeByte(toByte(startNonAvailabilitySearch));
        dest.writeString(appView);
        dest.writeString(detailActivity);
        dest.writeByte(toByte(exitOnBack));
        dest.writeByte(toByte(widgetDeepLink));
        dest.writeByte(toByte(widgetConfigurationError));
        dest.writeByte(toByte(currentLocationSearch));
        dest.writeString(hrsDealLanguage);
        dest.writeString(ciCustomerName);
        dest.writeString(ciMainCustomerKey);

        dest.writeString(userFirstName);
        dest.writeString(userLastName);
        dest.writeString(userEmail);
        dest.writeString(bookingProcessNumber);
        dest.writeString(bookingAccessCode);
        // writeByteArray accepts null and records it so that createByteArray reads back null.
        dest.writeByteArray(ciVerify);

        dest.writeString(pushclick);

        dest.writeString(trackingChannel);
        dest.writeString(trackingMedium);
        dest.writeString(trackingCampaign);
        dest.writeString(trackingProvider);
        dest.writeString(trackingOrigin);
        dest.writeString(trackingCategory);
        dest.writeString(hotelSearchSource);
        dest.writeString(trackingTag);

        dest.writeString(deeplinkUrl);
        dest.writeByte(toByte(fromPushNotification));

    }

    /**
     * Parcelable uses this to rebuild instances: createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of the given size with all entries null.
     */
    public static final Creator<DeepLink> CREATOR = new Creator<DeepLink>() {
        @Override
        public DeepLink createFromParcel(Parcel in) {
            return new DeepLink(in);
        }

        @Override
        public DeepLink[] newArray(int size) {
            return new DeepLink[size];
        }
    };

    public final byte toByte(boolean value) {
        // Writes true as 1 and false as 0; the Parcel constructor treats any non-zero byte as
        // true.
        return (byte) (value ? 1 : 0);
    }

    public String getPushclick() {
        return pushclick;
    }

    public void setStartSearch(boolean startSearch) {

        this.startSearch = startSearch;
    }

    public void setNights(int nights) {
        this.nights = nights;
    }

    public void setFromPushNotification(boolean fromPushNotification) {
        this.fromPushNotification = fromPushNotification;
    }

    public void setFilterEnable(boolean filterEnable) {
        this.filterEnable = filterEnable;
    }

    public void setSingleRooms(int singleRooms) {
        this.singleRooms = singleRooms;
    }

    public void setHrsDealLanguage(String hrsDealLanguage) {
        this.hrsDealLanguage = hrsDealLanguage;
    }

    public void setFilterMinStars(int filterMinStars) {
        this.filterMinStars = filterMinStars;
    }

    public void setFilterMinRating(double filterMinRating) {
        this.filterMinRating = filterMinRating;
    }

    public void setFilterCurrency(String filterCurrency) {
        this.filterCurrency = filterCurrency;
    }

    public void setFilterMinPrice(double filterMinPrice) {
        this.filterMinPrice = filterMinPrice;
    }

    public void setFilterMaxPrice(double filterMaxPrice) {
        this.filterMaxPrice = filterMaxPrice;
    }

    public void setHotelNameOrChain(String hotelNameOrChain) {
        this.hotelNameOrChain = hotelNameOrChain;
    }

    public void setCurrentLocationSearch(boolean currentLocationSearch) {
        this.currentLocationSearch = currentLocationSearch;
    }

    public void setGeoPositionLongitude(double geoPositionLongitude) {
        this.geoPositionLongitude = geoPositionLongitude;
    }

    public void setGeoPositionLatitude(double geoPositionLatitude) {
        this.geoPositionLatitude = geoPositionLatitude;
    }

    public void setDestinationName(String destinationName) {
        this.destinationName = destinationName;
    }

    public void setSortingType(String sortingType) {
        this.sortingType = sortingType;
    }

    public void setDetailActivity(String detailActivity) {
        this.detailActivity = detailActivity;
    }

    public void setDeeplinkUrl(String deeplinkUrl) {
        this.deeplinkUrl = deeplinkUrl;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public void setCampaignExpiry(String campaignExpiry) {
        this.campaignExpiry = campaignExpiry;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public void setHotelKey(String hotelKey) {
        this.hotelKey = hotelKey;
    }

    public void setPoiId(int poiId) {
        this.poiId = poiId;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setFromDayInWeek(int fromDayInWeek) {
        this.fromDayInWeek = fromDayInWeek;
    }

    public void setStartNonAvailabilitySearch(boolean startNonAvailabilitySearch) {
        this.startNonAvailabilitySearch = startNonAvailabilitySearch;
    }

    public void setAppView(String appView) {
        this.appView = appView;
    }

    public void setExitOnBack(boolean exitOnBack) {
        this.exitOnBack = exitOnBack;
    }

    public void setWidgetDeepLink(boolean widgetDeepLink) {
        this.widgetDeepLink = widgetDeepLink;
    }

    public void setWidgetConfigurationError(boolean widgetConfigurationError) {
        this.widgetConfigurationError = widgetConfigurationError;
    }

    public void setHotelSearchSource(String hotelSearchSource) {
        this.hotelSearchSource = hotelSearchSource;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public void setDoubleRooms(int doubleRooms) {
        this.doubleRooms = doubleRooms;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setBookingProcessNumber(String bookingProcessNumber) {
        this.bookingProcessNumber = bookingProcessNumber;
    }

    public void setBookingAccessCode(String bookingAccessCode) {
        this.bookingAccessCode = bookingAccessCode;
    }

    public void setCiCustomerName(String ciCustomerName) {
        this.ciCustomerName = ciCustomerName;
    }

    public void setCiMainCustomerKey(String ciMainCustomerKey) {
        this.ciMainCustomerKey = ciMainCustomerKey;
    }

    public void setCiVerify(byte[] ciVerify) {
        // Stores a copy, so later changes to the caller's array do not affect this instance.
        this.ciVerify = ciVerify != null ? ciVerify.clone() : null;
    }

    public void setPushclick(String pushclick) {
        this.pushclick = pushclick;
    }

    public void setTrackingChannel(String trackingChannel) {
        this.trackingChannel = trackingChannel;
    }

    public void setTrackingMedium(String trackingMedium) {
        this.trackingMedium = trackingMedium;
    }

    public void setTrackingCampaign(String trackingCampaign) {
        this.trackingCampaign = trackingCampaign;
    }

    public void setTrackingProvider(String trackingProvider) {
        this.trackingProvider = trackingProvider;
    }

    public void setTrackingOrigin(String trackingOrigin) {
        this.trackingOrigin = trackingOrigin;
    }

    public void setTrackingCategory(String trackingCategory) {
        this.trackingCategory = trackingCategory;
    }

    public void setTrackingTag(String trackingTag) {
        this.trackingTag = trackingTag;
    }

    public void setStartDate(Calendar startDate) {
        // Stores the given Calendar itself, so changing it afterwards also changes this deep link;
        // getStartDate likewise returns the stored instance.
        this.startDate = startDate;
    }

    public void setEndDate(Calendar endDate) {
        // Stores the given instance, as setStartDate does; a null here makes writeToParcel throw.
        this.endDate = endDate;
    }

    public void setAdults(int adults) {
        this.adults = adults;
    }

    public void setChildren(int children) {
        this.children = children;
    }

    public boolean isFromPushNotification() {
        return fromPushNotification;
    }

    public boolean isCurrentLocationSearch() {
        return currentLocationSearch;
    }
}
