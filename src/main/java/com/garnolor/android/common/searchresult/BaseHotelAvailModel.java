/*
 * Holds the result of a hotel availability search: the offers, the target location, the stay
 * dates, counts, price limit data, an error code and several status flags. Most fields have a
 * getter and setter that read or write the public field directly, and the date accessors copy the
 * Date objects. toHotelAvailModel builds a HotelAvailModel copy with new offer objects, dates and
 * location list, then calls onModelCopied so an override can copy extra data.
 */
package com.garnolor.android.common.searchresult;

import com.garnolor.android.common.model.GeoPositionWithCountry;
import com.garnolor.android.common.model.Language;
import com.garnolor.android.common.soapcore.baseclasses.HRSLocation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BaseHotelAvailModel implements Serializable {
    /**
     * The fixed serialVersionUID keeps serialized instances readable across builds only while the
     * field layout stays compatible.
     */
    private static final long serialVersionUID = -1404874405588312559L;

    /**
     * toHotelAvailModel copies each element of this list through the SearchResultHotelModel copy
     * constructor.
     */
    public ArrayList<SearchResultHotelModel> offerViews;
    public String targetLocationName;
    public String targetLocationISO3Country;
    public Integer targetLocationId;
    public Integer targetLocationPoiId;
    public GeoPositionWithCountry targetLocationGeoPosition;
    public Language targetLocationLanguage;
    public Date fromDate;
    public Date toDate;
    public int utcTimeZoneOffsetMinutes;
    /**
     * Starts at -1 while totalOfferCount starts at 0, so an unset matching count can be told apart
     * from a count of 0.
     */
    public int offerCountMatchingSearch = -1;
    public int totalOfferCount = 0;

    public double priceLimitCustomerAmount = 0;
    public String priceLimitCustomerCurrency = null;
    /**
     * Starts at -1, which no list index can equal.
     */
    public int priceLimitDividerIndex = -1;
    public boolean priceLimitIncludingBreakfast = false;
    public int errorCode = 0;

    /**
     * toHotelAvailModel puts these into a new list, but the HRSLocation elements themselves are
     * shared with the copy.
     */
    public List<HRSLocation> locations;
    public int maxHotelLocationDistance;
    public boolean updatedResult;
    public boolean intermediateResult;
    /**
     * This flag has a setter but no getter here; it is still carried into the copy by
     * toHotelAvailModel.
     */
    public boolean addressSearch;

    public String traceId;
    /**
     * hasMorePages, searchRestricted and coordinateOnlyLocation have setters only, and
     * radiusIgnored has only a getter; all four are copied by toHotelAvailModel.
     */
    public boolean hasMorePages;
    public boolean searchRestricted;
    public boolean coordinateOnlyLocation;
    public boolean radiusIgnored;

    public ArrayList<SearchResultHotelModel> getOfferViews() {
        return offerViews;
    }

    public void setOfferViews(ArrayList<SearchResultHotelModel> hotelViews) {
        offerViews = hotelViews;
    }

    public String getTargetLocationName() {
        return targetLocationName;
    }

    public void setTargetLocationName(String locationName) {
        targetLocationName = locationName;
    }

    public String getTargetLocationISO3Country() {
        return targetLocationISO3Country;
    }

    public void setTargetLocationISO3Country(String targetLocationISO3Country) {
        this.targetLocationISO3Country = targetLocationISO3Country;
    }

    public Integer getTargetLocationId() {
        return targetLocationId;
    }

    public void setTargetLocationId(Integer locationId) {
        targetLocationId = locationId;
    }

    public Integer getTargetLocationPoiId() {
        return targetLocationPoiId;
    }

    public void setTargetLocationPoiId(Integer targetLocationPoiId) {
        this.targetLocationPoiId = targetLocationPoiId;
    }

    public GeoPositionWithCountry getTargetLocationGeoPosition() {
        return targetLocationGeoPosition;
    }

    public void setTargetLocationGeoPosition(GeoPositionWithCountry locationGeoPosition) {
        targetLocationGeoPosition = locationGeoPosition;
    }

    public Language getTargetLocationLanguage() {
        return targetLocationLanguage;
    }

    public void setTargetLocationLanguage(Language targetLocationLanguage) {
        this.targetLocationLanguage = targetLocationLanguage;
    }

    /**
     * Returns a copy so callers cannot change the stored date. fromDate must have been set,
     * because a null value is dereferenced here.
     */
    public Date getFromDate() {
        return new Date(fromDate.getTime());
    }

    /**
     * Stores a copy of the argument, which must not be null; later changes to the caller's Date do
     * not affect this model.
     */
    public void setFromDate(Date fromDate) {
        this.fromDate = new Date(fromDate.getTime());
    }

    /**
     * Same rule as getFromDate: returns a copy, and toDate must already be set.
     */
    public Date getToDate() {
        return new Date(toDate.getTime());
    }

    /**
     * Stores a copy of the argument, which must not be null.
     */
    public void setToDate(Date toDate) {
        this.toDate = new Date(toDate.getTime());
    }

    public int getUtcTimeZoneOffsetMinutes() {
        return utcTimeZoneOffsetMinutes;
    }

    public void setUtcTimeZoneOffsetMinutes(int utcTimeZoneOffsetMinutes) {
        this.utcTimeZoneOffsetMinutes = utcTimeZoneOffsetMinutes;
    }

    public int getOfferCountMatchingSearch() {
        return offerCountMatchingSearch;
    }

    public void setOfferCountMatchingSearch(int offerCountMatchingSearch) {
        this.offerCountMatchingSearch = offerCountMatchingSearch;
    }

    public int getTotalOfferCount() {
        return totalOfferCount;
    }

    public void setTotalOfferCount(int totalOfferCount) {
        this.totalOfferCount = totalOfferCount;
    }

    public double getPriceLimitCustomerAmount() {
        return priceLimitCustomerAmount;
    }

    public void setPriceLimitCustomerAmount(double priceLimitCustomerAmount) {
        this.priceLimitCustomerAmount = priceLimitCustomerAmount;
    }

    public String getPriceLimitCustomerCurrency() {
        return priceLimitCustomerCurrency;
    }

    public void setPriceLimitCustomerCurrency(String priceLimitCustomerCurrency) {
        this.priceLimitCustomerCurrency = priceLimitCustomerCurrency;
    }

    public int getPriceLimitDividerIndex() {
        return priceLimitDividerIndex;
    }

    public void setPriceLimitDividerIndex(int priceLimitDividerIndex) {
        this.priceLimitDividerIndex = priceLimitDividerIndex;
    }

    public boolean isPriceLimitIncludingBreakfast() {
        return priceLimitIncludingBreakfast;
    }

    public void setPriceLimitIncludingBreakfast(boolean priceLimitIncludingBreakfast) {
        this.priceLimitIncludingBreakfast = priceLimitIncludingBreakfast;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public List<HRSLocation> getLocations() {
        return locations;
    }

    public void setLocations(List<HRSLocation> locations) {
        this.locations = locations;
    }

    public int getMaxHotelLocationDistance() {
        return maxHotelLocationDistance;
    }

    public void setMaxHotelLocationDistance(int maxHotelLocationDistance) {
        this.maxHotelLocationDistance = maxHotelLocationDistance;
    }

    public boolean isUpdatedResult() {
        return updatedResult;
    }

    public void setUpdatedResult(boolean updatedResult) {
        this.updatedResult = updatedResult;
    }

    public boolean isIntermediateResult() {
        return intermediateResult;
    }

    public void setIntermediateResult(boolean intermediateResult) {
        this.intermediateResult = intermediateResult;
    }


    public void setAddressSearch(boolean addressSearch) {
        this.addressSearch = addressSearch;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setHasMorePages(boolean hasMorePages) {
        this.hasMorePages = hasMorePages;
    }

    public void setSearchRestricted(boolean searchRestricted) {
        this.searchRestricted = searchRestricted;
    }

    public void setCoordinateOnlyLocation(boolean coordinateOnlyLocation) {
        this.coordinateOnlyLocation = coordinateOnlyLocation;
    }

    public boolean isRadiusIgnored() {
        return radiusIgnored;
    }

    /**
     * Builds a separate copy: offers, dates and the locations list are new objects, while the geo
     * position, language and HRSLocation elements are shared references. Unlike the date getters,
     * this method accepts null dates and a null offer list and leaves those fields of the copy
     * untouched.
     */
    public HotelAvailModel toHotelAvailModel() {
        HotelAvailModel hotelAvailModel = new HotelAvailModel();
        if (offerViews != null) {
            // The new list is sized to the source count, and each hotel goes through the copy
            // constructor instead of sharing the reference.
            hotelAvailModel.offerViews = new ArrayList<SearchResultHotelModel>(offerViews.size());
            for (SearchResultHotelModel hotelModel : offerViews) {
                hotelAvailModel.offerViews.add(new SearchResultHotelModel(hotelModel));
            }
        }
        hotelAvailModel.targetLocationName = targetLocationName;
        hotelAvailModel.targetLocationISO3Country = targetLocationISO3Country;
        hotelAvailModel.targetLocationId = targetLocationId;
        hotelAvailModel.targetLocationPoiId = targetLocationPoiId;
        hotelAvailModel.targetLocationGeoPosition = targetLocationGeoPosition;
        hotelAvailModel.targetLocationLanguage = targetLocationLanguage;
        if (fromDate != null) {
            hotelAvailModel.fromDate = new Date(fromDate.getTime());
        }
        if (toDate != null) {
            hotelAvailModel.toDate = new Date(toDate.getTime());
        }
        hotelAvailModel.utcTimeZoneOffsetMinutes = utcTimeZoneOffsetMinutes;
        hotelAvailModel.offerCountMatchingSearch = offerCountMatchingSearch;
        hotelAvailModel.totalOfferCount = totalOfferCount;
        hotelAvailModel.priceLimitCustomerAmount = priceLimitCustomerAmount;
        hotelAvailModel.priceLimitCustomerCurrency = priceLimitCustomerCurrency;
        hotelAvailModel.priceLimitDividerIndex = priceLimitDividerIndex;
        hotelAvailModel.priceLimitIncludingBreakfast = priceLimitIncludingBreakfast;
        hotelAvailModel.errorCode = errorCode;
        hotelAvailModel.locations = locations != null ? new ArrayList<HRSLocation>(locations) : null;
        hotelAvailModel.maxHotelLocationDistance = maxHotelLocationDistance;
        hotelAvailModel.updatedResult = updatedResult;
        hotelAvailModel.intermediateResult = intermediateResult;
        hotelAvailModel.addressSearch = addressSearch;
        hotelAvailModel.traceId = traceId;
        hotelAvailModel.hasMorePages = hasMorePages;
        hotelAvailModel.searchRestricted = searchRestricted;
        hotelAvailModel.coordinateOnlyLocation = coordinateOnlyLocation;
        hotelAvailModel.radiusIgnored = radiusIgnored;
        // Called last so an override sees every base field already copied.
        onModelCopied(hotelAvailModel);
        return hotelAvailModel;
    }

    /**
     * Does nothing here; an override can copy fields that toHotelAvailModel does not handle.
     */
    public void onModelCopied(HotelAvailModel hotelAvailModel) {

    }
}
