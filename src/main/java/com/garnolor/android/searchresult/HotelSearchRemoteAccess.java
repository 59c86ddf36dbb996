/*
 * Runs hotel availability searches over SOAP and turns the responses into HotelAvailModel objects.
 * searchHotels builds a request from the caller's parameters through the request builder and adds
 * paging, perimeter and media criteria. It sends the request, checks it with validateResponse and
 * copies it into a fresh model through applyResponse, which maps each offer with the offer mapper.
 * When the selected corporate settings are enabled it then fetches a customer price limit for the
 * same model and flags whether more pages exist; loadSecondPage later fetches page 2 and appends
 * its offers to that model. Every HRSException from a send is turned by throwMappedException into
 * HotelSearchRemoteAccessException with a small local error code, while the China callback decides
 * through isRefreshable whether paging and second pages happen and is notified at several steps.
 */
package com.garnolor.android.searchresult;

import android.content.Context;

import com.garnolor.android.common.auditstatus.service.AuditStatusHelper;
import com.garnolor.android.common.components.filter.FilterSettings;
import com.garnolor.android.common.components.filter.SortingSettings;
import com.garnolor.android.common.china.ChinaBookingRules;
import com.garnolor.android.common.corporate.CorporateGateSelector;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.corporate.CorporateSettings;
import com.garnolor.android.common.corporate.dao.CorporateClientHotelSearchConfiguration;
import com.garnolor.android.common.corporate.util.CorporateConfigurationsKt;
import com.garnolor.android.common.model.Language;
import com.garnolor.android.common.modulehelpers.ModuleHelpers;
import com.garnolor.android.common.search.SearchParameterLanguage;
import com.garnolor.android.common.search.SearchParameterLocation;
import com.garnolor.android.common.search.request.SearchRequestBuilder;
import com.garnolor.android.common.searchresult.BaseSearchResultHotelModel;
import com.garnolor.android.common.searchresult.HotelAvailModel;
import com.garnolor.android.common.searchresult.SearchResultHotelModel;
import com.garnolor.android.common.soapcore.baseclasses.HRSGeoPosition;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotel;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelAvailHotelOffer;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelChildAccommodationCriterion;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelSearchCriterion;
import com.garnolor.android.common.soapcore.baseclasses.HRSLanguage;
import com.garnolor.android.common.soapcore.baseclasses.HRSLocation;
import com.garnolor.android.common.soapcore.baseclasses.HRSPrice;
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSCIPriceLimitRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelAvailRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelAvailResultPageRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSCIPriceLimitResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelAvailResponse;
import com.garnolor.android.common.soapcore.controllings.SoapRequestManager;
import com.garnolor.android.common.soapcore.helpers.DateParser;
import com.garnolor.android.common.soapcore.helpers.ErrorMessages;
import com.garnolor.android.common.soapcore.helpers.HotelPictureHelper;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.GeoLocationUtils;
import com.garnolor.android.common.util.Logger;
import com.garnolor.android.common.util.PriceCalculator;
import com.garnolor.android.searchresult.china.ChinaAvailCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The class keeps no per-search state of its own; each searchHotels call builds a fresh
 * HotelAvailModel, and loadSecondPage changes the model passed to it.
 */
public class HotelSearchRemoteAccess {
    /**
     * Sends every request built here; each result is cast to the response type expected for that
     * request, and any HRSException it raises is remapped.
     */
    public final SoapRequestManager soapController;

    /**
     * Converts each raw offer of a response into a SearchResultHotelModel inside applyResponse.
     */
    public final SearchResultModelMapper offerMapper;

    /**
     * Receives the offers of each first and second page response right after sending, before the
     * model is filled.
     */
    public final AuditStatusHelper auditStatus;

    /**
     * Gates paging through isRefreshable and is notified when a request is built, availability is
     * applied, filters are applied, or a second page is skipped.
     */
    public ChinaAvailCallback chinaSearch;

    /**
     * Source of the customer key for price limits, of the login and private mode state that
     * decides auto perimeter, and of the hotel search configuration.
     */
    public CorporateManager corporateSettings;

    /**
     * Builds the base availability request from location, dates, occupancy, filter and sorting
     * settings.
     */
    public SearchRequestBuilder requestFactory;

    /**
     * selectGate(false) yields the effective corporate settings whose enabled flag controls paging
     * and the price limit lookup.
     */
    public CorporateGateSelector corporateHelper;

    /**
     * Carries a local error code chosen by throwMappedException; -1 means no mapping applied.
     */
    public static class HotelSearchRemoteAccessException extends Exception {

        /**
         * Stays -1 when the no-argument constructor is used.
         */
        private int errorCode = -1;

        /**
         * Create exception.
         */
        public HotelSearchRemoteAccessException() {
            super();
        }

        public int getErrorCode() {
            return errorCode;
        }

        /**
         * Create exception.
         *
         * @param errorCode The error code.
         * @param msg       The error message.
         * @param cause     The throwable.
         */
        public HotelSearchRemoteAccessException(int errorCode, String msg, Throwable cause) {
            super(msg, cause);
            this.errorCode = errorCode;
        }
    }

    /**
     * Stores the collaborators as given, without null checks.
     */
    public HotelSearchRemoteAccess(ChinaAvailCallback chinaSearch, CorporateManager corporateSettings,
                                   SearchRequestBuilder requestFactory, CorporateGateSelector corporateHelper,
                                   SoapRequestManager soapController, SearchResultModelMapper offerMapper,
                                   AuditStatusHelper auditStatus) {
        this.soapController = soapController;
        this.chinaSearch = chinaSearch;
        this.corporateSettings = corporateSettings;
        this.requestFactory = requestFactory;
        this.corporateHelper = corporateHelper;
        this.offerMapper = offerMapper;
        this.auditStatus = auditStatus;
    }

    /**
     * Turns a facility array into a set for FilterSettings: an array that CommonUtils.isArrayEmpty
     * reports as empty gives the immutable Collections.emptySet, otherwise a new HashSet is built,
     * so {"a","a","b"} becomes a two-element set.
     */
    public static Set<String> toSet(String[] array) {
        Set<String> set;
        if (CommonUtils.isArrayEmpty(array)) {
            set = Collections.emptySet();
        } else {
            set = new HashSet<>(Arrays.asList(array));
        }
        return set;
    }

    /**
     * Maps the HRS error code onto the error code of {@link HotelSearchRemoteAccessException} and throws it.
     */
    public static void throwMappedException(HRSException e) throws HotelSearchRemoteAccessException {
        // -1 is kept when no rule below matches, and also when the HRS code is null.
        int errorCode = -1;
        Integer hrsCode = e.getCode();
        if (hrsCode != null) {
            // Codes without a case, such as 10101 from validateResponse, leave errorCode at -1
            // until the credentials check below.
            switch (hrsCode) {
                case -6003:
                case -6000:
                    errorCode = 2;
                    break;
                case -7000:
                    errorCode = 5;
                    break;
                case 9900:
                case 10100:
                    errorCode = 1;
                    break;
                case 10102:
                    errorCode = 4;
                    break;
                // For -4500 the result rests on other codes that ErrorMessages.hasErrorCode finds
                // in the exception: -7000 is tested before 3601, so with both present the result
                // is 5; with neither, errorCode stays -1 for the check below.
                case -4500:
                    if (ErrorMessages.hasErrorCode(e, -7000)) {
                        errorCode = 5;
                    } else if (ErrorMessages.hasErrorCode(e, 3601)) {
                        errorCode = 6;
                    }
                    break;
            }
            // The credentials check runs only when no case set a code, so a code mapped in the
            // switch is never replaced by 3.
            if (errorCode == -1 && ErrorMessages.isCredentialsError(e.getCode())) {
                errorCode = 3;
            }
        }
        // Always throws, even for unmapped codes, keeping the HRS message and the original
        // exception as cause; callers rely on this, so code after their catch runs only after a
        // successful send.
        throw new HotelSearchRemoteAccessException(errorCode, e.getMessage(), e);
    }

    /**
     * Adds the autoPerimeter generic criterion as the string "true" or "false"; a logged-in
     * corporate traveler whose configuration disables automatic perimeter search gets "false",
     * while any call with isCorporateTraveler false gets "true".
     */
    public final void addAutoPerimeterCriterion(HRSRequest request, boolean isCorporateTraveler, CorporateClientHotelSearchConfiguration cfg) {
        // only a corporate traveler with a configuration may have auto perimeter switched off
        boolean autoPerimeter = isCorporateTraveler && cfg != null ? cfg.getWithAutomaticPerimeterSearch() : true;
        request.addGenericCriterion("autoPerimeter", String.valueOf(autoPerimeter));
    }

    /**
     * Looks up the customer price limit for the search target and stores it on the model;
     * applyResponse must have filled the target location fields first, since they are read here.
     */
    public final void applyPriceLimit(PriceCalculator priceCalculator, HotelAvailModel model) throws HotelSearchRemoteAccessException {
        String priceLimitCustomerKey = "";
        // Without corporate setup data the request carries the key's initial value.
        if (corporateSettings.getSetupData() != null) {
            priceLimitCustomerKey = corporateSettings.getSetupData().getCustomerKey();
        }
        // When the response named no target location id, the first offer's location id is used;
        // with no offers or a null first offer the request goes out without one and only a warning
        // is logged.
        Integer locationId = model.getTargetLocationId();
        if (locationId == null) {
            if (!CommonUtils.isCollectionEmpty(model.getOfferViews())) {
                BaseSearchResultHotelModel firstHotelModel = model.getOfferViews().get(0);
                if (firstHotelModel != null) {
                    locationId = firstHotelModel.getLocationId();
                } else {
                    Logger.logWarning("HotelSearchRemoteAccess",
                            "requesting price limit without locationId");
                }
            } else {
                Logger.logWarning("HotelSearchRemoteAccess",
                        "requesting price limit without locationId");
            }
        }
        // Same fallback as for the location id, applied to the ISO3 country.
        String iso3Country = model.getTargetLocationISO3Country();
        if (iso3Country == null) {
            if (!CommonUtils.isCollectionEmpty(model.getOfferViews())) {
                BaseSearchResultHotelModel firstHotelModel = model.getOfferViews().get(0);
                if (firstHotelModel != null) {
                    iso3Country = firstHotelModel.getIso3Country();
                } else {
                    Logger.logWarning("HotelSearchRemoteAccess",
                            "requesting price limit without iso3Country");
                }
            } else {
                Logger.logWarning("HotelSearchRemoteAccess",
                        "requesting price limit without iso3Country");
            }
        }

        HRSCIPriceLimitRequest priceLimitRequest = new HRSCIPriceLimitRequest();
        HRSLocation location = new HRSLocation();
        location.setLocationId(locationId);
        location.setLocationName(model.getTargetLocationName());
        if (model.getTargetLocationGeoPosition() != null) {
            HRSGeoPosition geoPosition = new HRSGeoPosition();
            geoPosition.setLongitude((double) model.getTargetLocationGeoPosition().getLongitude());
            geoPosition.setLatitude((double) model.getTargetLocationGeoPosition().getLatitude());
            location.setGeoPosition(geoPosition);
        }
        location.setPoiId(model.getTargetLocationPoiId());

        location.setIso3Country(iso3Country);
        // A language object is always attached, left empty when the model has no target language.
        HRSLanguage hrsLanguage = new HRSLanguage();
        if (model.getTargetLocationLanguage() != null) {
            hrsLanguage.setIso3Language(model.getTargetLocationLanguage().getIso3Language());
            hrsLanguage.setVariantISO3Country(model.getTargetLocationLanguage().getVariantIso3Country());
        }
        location.setLocationLanguage(hrsLanguage);
        priceLimitRequest.setLocation(location);
        priceLimitRequest.setMainCustomerKey(priceLimitCustomerKey);
        HRSCIPriceLimitResponse response = null;
                // A failed call never reaches the code below, because throwMappedException always
                // throws.
                try {
            response = (HRSCIPriceLimitResponse) soapController.send(priceLimitRequest);
        } catch (HRSException e) {
            throwMappedException(e);
        }
        if (response != null) {
            HRSPrice priceLimitCustomer = response.getPriceLimitCustomer();
            if (priceLimitCustomer != null) {
                double priceLimit = priceCalculator.getDisplayAmountFromHrs(priceLimitCustomer, model.getTargetLocationISO3Country());
                // A zero display amount is treated as no limit, leaving the model's earlier limit
                // amount and currency unchanged.
                if (priceLimit != 0.0) {
                    model.setPriceLimitCustomerAmount(priceLimit);
                    model.setPriceLimitCustomerCurrency(priceLimitCustomer.getIsoCurrency());
                }
            }
        }
    }

    public final void addMediaCriteria(HRSHotelAvailRequest request) {
        request.setPictureCriterion(HotelPictureHelper.createThumbnailCriterion());
        request.addGenericCriterion("returnMainMedia", "true")
                .addGenericCriterion("returnDistanceLocation", "true")
                .addGenericCriterion("returnCustomerView", "true")
                .addGenericCriterion("returnClusteredResults", "true");
    }

    /**
     * Copies a response into the model in this order: offers, counts and time zone, then the first
     * location as target, then dates, maximum distance and trace id, and last the China callback
     * notification with the filled model.
     */
    public final void applyResponse(HotelAvailModel searchRunModel, HRSHotelAvailResponse response) {
        {
            Integer count = response.getHotelAvailHotelOfferCount();

            // A null or zero count leaves offers, total count and matching count untouched, so the
            // model keeps whatever it had.
            if (count != null && count > 0) {
                searchRunModel.setTotalOfferCount(count);

                ArrayList<SearchResultHotelModel> searchResultHotelModels = new ArrayList<>();
                // Mapping keeps response order, and the model gets a new list that replaces any
                // earlier one.
                for (HRSHotelAvailHotelOffer availOffer : response.getHotelAvailHotelOffers()) {
                    searchResultHotelModels.add(offerMapper.toSearchResultModel(availOffer));
                }
                searchRunModel.setOfferViews(searchResultHotelModels);
                // Only the first offer's hotel supplies the UTC offset for the whole model.
                HRSHotel hrsHotel = response.getHotelAvailHotelOffers().get(0).getHotel();
                if (hrsHotel != null) {
                    Integer utcOffsetMinutes = hrsHotel.getUtcOffsetMinutes();
                    if (utcOffsetMinutes != null) {
                        searchRunModel.setUtcTimeZoneOffsetMinutes(utcOffsetMinutes);
                    }
                }
                Integer primaryOffers = response.getPrimaryClusterResults();
                if (primaryOffers != null) {
                    searchRunModel.setOfferCountMatchingSearch(primaryOffers);
                }
            }
        }
        // Only the first returned location becomes the target.
        if (response.getLocations() != null && response.getLocations().size() > 0) {
            HRSLocation hrsLocation = response.getLocations().get(0);
            searchRunModel.setTargetLocationName(hrsLocation.getLocationName());
            searchRunModel.setTargetLocationId(hrsLocation.getLocationId());
            searchRunModel.setTargetLocationPoiId(hrsLocation.getPoiId());
            // Country, language and the full locations list are stored only when that location has
            // a geo position; without one, searchHotels sees no locations and cannot flag a
            // coordinate-only location.
            if (hrsLocation.getGeoPosition() != null) {
                searchRunModel.setTargetLocationGeoPosition(GeoLocationUtils.toGeoPositionWithCountry(hrsLocation.getGeoPosition(), hrsLocation.getIso3Country()));
                searchRunModel.setTargetLocationISO3Country(hrsLocation.getIso3Country());
                HRSLanguage locationLanguage = hrsLocation.getLocationLanguage();
                if (locationLanguage != null) {
                    Language language = new Language(locationLanguage.getIso3Language(), locationLanguage.getVariantISO3Country());
                    searchRunModel.setTargetLocationLanguage(language);
                }
                searchRunModel.setLocations(response.getLocations());
            }
        }
        // Date strings are parsed by DateParser; absent values keep the model's current dates.
        if (response.getFrom() != null) {
            Date parseDate = DateParser.parseDate(response.getFrom());
            searchRunModel.setFromDate(parseDate);
        }

        if (response.getTo() != null) {
            Date parseDate = DateParser.parseDate(response.getTo());
            searchRunModel.setToDate(parseDate);
        }

        Integer maxDistance = response.getMaxHotelLocationDistance();
        if (maxDistance != null) {
            searchRunModel.setMaxHotelLocationDistance(maxDistance);
        }

        if (response.getTraceId() != null) {
            searchRunModel.setTraceId(response.getTraceId());
        }
        // Runs last, so the callback sees every field set above.
        chinaSearch.onAvailabilityLoaded(searchRunModel, response);
    }

    /**
     * Fetches page 2 and appends it to previousModel; when the China callback is not refreshable
     * it hands the model over unchanged through onModelReady and sends nothing.
     */
    public void loadSecondPage(HotelAvailModel previousModel) throws HotelSearchRemoteAccessException {
        if (!chinaSearch.isRefreshable()) {
            chinaSearch.onModelReady(previousModel);
            return;
        }

        HRSHotelAvailResponse response = null;
        // The page request carries only the page number and the two-page paging flag, none of the
        // search parameters.
        HRSHotelAvailResultPageRequest secondPageRequest = new HRSHotelAvailResultPageRequest();
        secondPageRequest.addGenericCriterion("twoPagePaging", "true");
        secondPageRequest.setPageNumber(2);

        try {
            response = (HRSHotelAvailResponse) soapController.send(secondPageRequest);
            auditStatus.updateAuditStatus(response.getHotelAvailHotelOffers());
        } catch (HRSException e) {
            throwMappedException(e);
        }

        // A fresh model receives page 2 so applyResponse does not overwrite the target location,
        // dates or total count already held by previousModel.
        HotelAvailModel pageModel = new HotelAvailModel();
        applyResponse(pageModel, response);
        // previousModel must already hold a mutable offer list here. Matching counts are summed,
        // so 25 from page 1 plus 15 from page 2 gives 40.
        if (pageModel.getOfferViews() != null) {
            previousModel.getOfferViews().addAll(pageModel.getOfferViews());
            previousModel.setOfferCountMatchingSearch(previousModel.getOfferCountMatchingSearch() + pageModel.getOfferCountMatchingSearch());
        }
        // Set after any successful page request, whether or not page 2 returned offers.
        previousModel.setHasMorePages(false);
    }

    // CHECKSTYLE.OFF: ParameterNumberCheck
    public HotelAvailModel searchHotels(Context context, Calendar arrival, Calendar departure, int rooms,
                                        int adults, List<HRSHotelChildAccommodationCriterion> children,
                                        String language, String locationContext, String country, int locationId,
                                        int poiId, float latitude, float longitude, String locationName,
                                        int sortType, double filterDistance, boolean priceMinimum,
                                        boolean lastMinute, boolean favoriteOnly, Set<String> categories,
                                        Set<String> chains, String[] facilities, PriceCalculator priceCalculator,
                                        String brand) throws HotelSearchRemoteAccessException {
        // locationId and poiId use -1 for none, latitude and longitude use NaN for none, and
        // sortType must be a valid SortType ordinal or the values() lookup below throws. The gate
        // selected here drives paging and the price limit, while the corporateSettings field
        // drives auto perimeter and restricted rates.
        CorporateSettings effectiveCorporateSettings = corporateHelper.selectGate(false);
        HotelAvailModel searchRunModel = new HotelAvailModel();
        HRSHotelAvailResponse response = null;
        CorporateClientHotelSearchConfiguration availabilityRequestCorporateConfig = CorporateConfigurationsKt.getHotelSearchConfiguration(corporateSettings);
        SearchParameterLocation searchLocation = new SearchParameterLocation();
        SearchParameterLanguage locationLanguage = new SearchParameterLanguage();
        // A null language falls back to ENG; a given one is trimmed.
        locationLanguage.iso3Language = (language != null) ? language.trim() : "ENG";
        locationLanguage.variantIso3Country = locationContext;
        searchLocation.language = locationLanguage;

        // An id of -1 becomes null, meaning no id.
        searchLocation.locationId = (locationId != -1) ? locationId : null;
        searchLocation.poiId = (poiId != -1) ? poiId : null;
        searchLocation.country = country;

        float resultLatitude = !Float.isNaN(latitude) ? latitude : Float.MIN_VALUE;
        float resultLongitude = !Float.isNaN(longitude) ? longitude : Float.MIN_VALUE;
        FilterSettings filterSettings = new FilterSettings();
        filterSettings.setMaxDistance(filterDistance);
        filterSettings.setHasParking(priceMinimum);
        filterSettings.setPromotionOnly(lastMinute);
        filterSettings.setFavoritesOnly(favoriteOnly);
        filterSettings.setCategories(categories);
        filterSettings.setChains(chains);
        // Facilities arrive as an array and pass through toSet; categories and chains are already
        // sets.
        filterSettings.setFacilities(toSet(facilities));
        SortingSettings sortingSettings = new SortingSettings();
        sortingSettings.setSortType(SortingSettings.SortType.values()[sortType]);
        HRSHotelAvailRequest request = requestFactory.createSearchRequest(context, searchLocation,
                locationName, resultLatitude, resultLongitude, arrival, departure, rooms,
                adults, filterSettings, sortingSettings, children);
        // With brand search enabled, a non-empty brand replaces whatever chain list the built
        // criterion holds with a one-element list of that brand.
        if (ModuleHelpers.brandSearchEnabled && brand != null && !"".equals(brand)) {
            List<String> chainsList = new ArrayList<>();
            chainsList.add(brand);

            HRSHotelSearchCriterion searchCriterion = request.getSearchCriterion();
            if (searchCriterion != null) {
                searchCriterion.setHotelChains(chainsList);
            }
        }

        // paging is kept only for local ordering or corporate searches on a refreshable result
        boolean loadNoPagedResultsRequired = !sortingSettings.getSortTypeOrDefault(context).isLocalOrdering() || !chinaSearch.isRefreshable();

        // Examples: a non-local sort with a refreshable callback and corporate off gives true and
        // a page size of 40; the same with corporate on gives false; a non-refreshable callback
        // with corporate on stays true, because this override needs refreshability.
        if (effectiveCorporateSettings.isEnabled() && chinaSearch.isRefreshable()) {
            loadNoPagedResultsRequired = false;
        }
        // A null search criterion skips the page size without error.
        if (loadNoPagedResultsRequired) {
            HRSHotelSearchCriterion criterion = request.getSearchCriterion();
            if (criterion != null) {
                criterion.setPageResults(40);
            }
        }
        // The traveler counts as corporate only when logged in and not in private mode.
        addAutoPerimeterCriterion(request, corporateSettings.isLoggedIn() && !corporateSettings.getAuthStore().isPrivateMode(), availabilityRequestCorporateConfig);

        addMediaCriteria(request);
        // China rules and the callback act on the finished request, after all criteria have been
        // added.
        ChinaBookingRules.validateRequest(request);
        chinaSearch.onRequestBuilt(request);
        try {
            // The audit update and the validation both sit inside the try, so a validation
            // HRSException is mapped the same way as a failed send.
            response = (HRSHotelAvailResponse) soapController.send(request);
            if (response != null) {
                auditStatus.updateAuditStatus(response.getHotelAvailHotelOffers());
            }
            validateResponse(response);
        } catch (HRSException e) {
            throwMappedException(e);
        }
        if (response != null) {
            applyResponse(searchRunModel, response);
        }
        // The restricted flag follows the configuration only when one exists; otherwise the new
        // model's default stays.
        if (availabilityRequestCorporateConfig != null) {
            if (availabilityRequestCorporateConfig.getShowRestrictedRatesInHotelList()) {
                searchRunModel.setSearchRestricted(true);

            } else {
                searchRunModel.setSearchRestricted(false);
            }
        }
        // The price limit runs after applyResponse because it reads the target location fields
        // that call set.
        if (effectiveCorporateSettings.isEnabled()) {
            applyPriceLimit(priceCalculator, searchRunModel);
        }
        if (response != null) {
            Integer maxPageNumber = response.getMaxPageNumber();
            Integer pageNumber = response.getPageNumber();
            // For example, maxPageNumber 3 and pageNumber 1 sets the flag; equal numbers or a
            // missing one leave the model default.
            if (maxPageNumber != null && pageNumber != null && maxPageNumber > pageNumber) {
                searchRunModel.setHasMorePages(true);
            }
        }

        chinaSearch.onFilterChanged(searchRunModel, false);
        // a single location of type unknown that has coordinates but neither location id nor poi id
        if (searchRunModel.getLocations() != null && searchRunModel.getLocations().size() == 1) {
            HRSLocation location = searchRunModel.getLocations().get(0);
            HRSGeoPosition hrsGeoPosition = location.getGeoPosition();
            if ("unknown".equals(location.getLocationType()) && (location.getLocationId() == null)
                    && (location.getPoiId() == null) && hrsGeoPosition != null
                    && hrsGeoPosition.getLatitude() != null && hrsGeoPosition.getLongitude() != null) {
                searchRunModel.setCoordinateOnlyLocation(true);
            }
        }
        return searchRunModel;
    }

    /**
     * Turns empty results into HRSException codes for throwMappedException: zero offers with
     * exactly one location gives 10102, mapped to 4; zero offers with no locations gives 10101,
     * which has no switch case. Zero offers with two or more locations, a null count or a null
     * response passes.
     */
    public final void validateResponse(HRSHotelAvailResponse response) throws HRSException {
        if (response != null) {
            Integer count = response.getHotelAvailHotelOfferCount();
            if (count != null) {
                if (count == 0 && response.getLocations() != null && response.getLocations().size() == 1) {
                    HRSException exceptionClone = new HRSException();
                    exceptionClone.setCode(10102);
                    throw exceptionClone;
                }
                if (count == 0 && (response.getLocations() == null || response.getLocations().size() == 0)) {
                    HRSException exceptionClone = new HRSException();
                    exceptionClone.setCode(10101);
                    throw exceptionClone;
                }
            }
        }
    }
}
