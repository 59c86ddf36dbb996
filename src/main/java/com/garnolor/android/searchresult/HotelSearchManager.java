/*
 * Runs hotel availability searches through HotelSearchRemoteAccess and keeps the last unfiltered
 * result in memory, under a string key built from the search parameters. searchHotels builds that
 * key, then picks one path: reuse the cache, load a second page into it, or run a new remote
 * search. After that it marks favorites, stores the model with a fresh timestamp, and on every
 * call applies the local filters and sorting. The cache lives in public fields shared by all
 * methods: any login or logout clears it, and updateLocationParameter rewrites only the location
 * part of the key. Remote failures come back out as HotelSearchManagerException, thrown without a
 * throws clause.
 */
package com.garnolor.android.searchresult;

import android.content.Context;

import com.garnolor.android.common.china.ChinaBookingRules;
import com.garnolor.android.common.components.filter.SortingSettings;
import com.garnolor.android.common.domainutil.StringArrayUtils;
import com.garnolor.android.common.modulehelpers.ModuleHelpers;
import com.garnolor.android.common.myhrs.LoginLogoutObservable;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.myhrs.favorites.FavoritesStore;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.search.ChildAccommodationUtil;
import com.garnolor.android.common.searchresult.HotelAvailModel;
import com.garnolor.android.common.searchresult.SearchResultHotelModel;
import com.garnolor.android.common.searchresult.sorting.AvailableDistanceAscComparator;
import com.garnolor.android.common.searchresult.sorting.AvailableDistanceDescComparator;
import com.garnolor.android.common.searchresult.sorting.DistanceAscComparator;
import com.garnolor.android.common.searchresult.sorting.DistanceDescComparator;
import com.garnolor.android.common.searchresult.sorting.PreferredFirstComparator;
import com.garnolor.android.common.soapcore.baseclasses.HRSGeoPosition;
import com.garnolor.android.common.soapcore.baseclasses.HRSLanguage;
import com.garnolor.android.common.soapcore.baseclasses.HRSLocation;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.tracking.gtm.customwarning.ErrorReportBuilder;
import com.garnolor.android.common.tracking.gtm.customwarning.Subsystem;
import com.garnolor.android.common.util.CalendarWrapper;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.DateHelper;
import com.garnolor.android.common.util.Logger;
import com.garnolor.android.common.util.PriceCalculator;
import com.garnolor.android.searchresult.corporate.CorporateHotelSorter;
import com.garnolor.android.searchresult.filters.CertifiedHotelsFilter;
import com.garnolor.android.searchresult.filters.CleanAndSafeInspectionFilter;
import com.garnolor.android.searchresult.filters.HotelChainFilter;
import com.garnolor.android.searchresult.filters.HotelResultFilter;
import com.garnolor.android.searchresult.filters.HotelsWithParkingFilter;
import com.garnolor.android.searchresult.filters.HotelsWithRestaurantFilter;
import com.garnolor.android.searchresult.filters.LocalFiltersComposite;
import com.garnolor.android.searchresult.filters.MaxDistanceFilter;
import com.garnolor.android.searchresult.filters.MinAverageRatingFilter;
import com.garnolor.android.searchresult.filters.MinCategoryStarsFilter;
import com.garnolor.android.searchresult.filters.MyUpgradePackageHotelsFilter;
import com.garnolor.android.searchresult.filters.NonSmokingRoomHotelsFilter;
import com.garnolor.android.searchresult.filters.PriceFilter;
import com.garnolor.android.searchresult.filters.ResultFilter;
import com.garnolor.android.searchresult.filters.TopQualityHotelsFilter;
import com.garnolor.android.searchresult.filters.WellnessHotelsFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class HotelSearchManager {
    /**
     * How long a cached model may be reused: 15 minutes, which is 900000 ms, measured against
     * cacheTimestamp in isCacheValid.
     */
    public static final long CACHE_TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(15);

    /**
     * Holds the last unfiltered result; a null here makes the next search take the remote path,
     * because isCacheValid rejects a null model.
     */
    public HotelAvailModel cachedModel = null;
    public long cacheTimestamp = -1;
    public String cacheKey;
    /**
     * Starts at -1, so the first search with any sortBy counts as a sort change.
     */
    public int cachedSortIndex = -1;
    /**
     * Set from the maxDistance argument after each remote search, and compared in isCacheValid
     * against the same argument of later calls.
     */
    public double cachedPriceLimit;
    /**
     * The filter set applied last; searchHotels compares it with equals to decide whether the
     * result counts as updated.
     */
    public LocalFiltersComposite activeFilters;

    public final HotelSearchRemoteAccess remoteAccess;
    public final MyHrsAccountStore session;
    public final HotelResultFilter filterFactory;
    public final CustomWarningReporter warningReporter;
    public final AppPreferences preferences;
    public final PriceCalculator localeHelper;
    public final FavoritesStore favorites;
    public final CorporateHotelSorter corporateHelper;

    /**
     * Registers a listener that clears the cache on every login or logout, whatever the new state
     * is, so results cached under one user name are never served to another.
     */
    public HotelSearchManager(LoginLogoutObservable loginState,
                              FavoritesStore favorites,
                              HotelSearchRemoteAccess remoteAccess,
                              MyHrsAccountStore session,
                              HotelResultFilter filterFactory,
                              AppPreferences preferences,
                              PriceCalculator localeHelper,
                              CorporateHotelSorter corporateHelper,
                              CustomWarningReporter warningReporter) {

        this.warningReporter = warningReporter;
        this.favorites = favorites;
        this.remoteAccess = remoteAccess;
        this.session = session;
        this.filterFactory = filterFactory;
        this.preferences = preferences;
        this.localeHelper = localeHelper;
        this.corporateHelper = corporateHelper;

        loginState.addListener(aBoolean -> onLoginStateChanged(aBoolean));
    }

    /**
     * Build a cache key.
     */
    public static String buildCacheKey(MyHrsAccountStore sessionInfo, Object... params) {
        // Joins the user name (when a session is given) and each parameter's string form with no
        // separator; a null parameter adds "null". Arrays go through Arrays.toString so their
        // contents, not their identity, end up in the key, e.g. (1, null, new String[]{"a","b"})
        // gives "1null[a, b]".
        StringBuilder builder = new StringBuilder();
        if (sessionInfo != null) {
            builder.append(sessionInfo.getUserName());
        }
        for (Object param : params) {
            if ((param != null) && param.getClass().isArray()) {
                builder.append(Arrays.toString((Object[]) param));
            } else {
                builder.append(param);
            }
        }
        return builder.toString();
    }

    /**
     * Called when the login state changes.
     */
    private void onLoginStateChanged(boolean loggedIn) {
        // The new login state is ignored; any change invalidates the cache.
        invalidateCache();
    }

    /**
     * Invalidates the cached search results.
     */
    public void invalidateCache() {
        // Only the model, timestamp and key are reset; cachedSortIndex, cachedPriceLimit and
        // activeFilters keep their values.
        cachedModel = null;
        cacheTimestamp = -1;
        cacheKey = "";
        Logger.logVerbose("HotelSearchManager", "Cache invalidated.");
    }

    /**
     * @return the filtered and sorted search result, or the unfiltered cached model (possibly null) if it has no offers.
     */
    public HotelAvailModel searchHotels(Context applicationContext,
                                        Calendar fromDate, Calendar toDate,
                                        int noOfAdults,
                                        int noOfChildren, String ages,
                                        String language, String country, String travelPurpose,
                                        int locationId,
                                        int poiId,
                                        float latitude,
                                        float longitude,
                                        String locationName,
                                        int sortBy,
                                        String hotelChainCode,
                                        double maxPrice,
                                        double minPrice,
                                        double minAverageRating,
                                        int minCategoryStars,
                                        double maxDistance,
                                        boolean corporateSearch,
                                        boolean onlyTopQualityHotels,
                                        boolean onlyMyUpgradePackage,
                                        boolean onlyClean,
                                        boolean onlySecure,
                                        boolean onlyCertifiedHotels,
                                        boolean includeBreakfast,
                                        boolean includeFlexibleResults,
                                        String[] hotelTypes,
                                        String[] amenitiesArray,
                                        String[] sharedHotelsIdentifiers,
                                        boolean getSecondPage,
                                        boolean isFavRefresh,
                                        boolean offerCountEnabled) throws HotelSearchManagerException {
        // Times are cleared, so two searches on the same days with different clock times produce
        // the same key.
        Calendar s = CalendarWrapper.clearTime(fromDate);
        Calendar e = CalendarWrapper.clearTime(toDate);
        // The wellness type and these three amenity codes are left out of the key and the remote
        // request and are applied later by local filters, so toggling them reuses the cached
        // result instead of searching again.
        Set<String> filteredHotelTypes = StringArrayUtils.removeStrings(hotelTypes, "hotel_type_welness");
        Set<String> excludedAmenities = StringArrayUtils.removeStrings(amenitiesArray, "5430", "5225", "3310");
        String key = buildCacheKey(session, s.getTimeInMillis(), e.getTimeInMillis(), noOfAdults, noOfChildren, ages, corporateSearch, includeBreakfast, includeFlexibleResults,
                filteredHotelTypes, excludedAmenities, sharedHotelsIdentifiers, preferences.getCurrency(), preferences.hasCorporateId(), offerCountEnabled);
        // The marker separates the location part of the key so updateLocationParameter can find it
        // with lastIndexOf and replace everything after it.
        key += "searchParameterLocation=" + buildCacheKey(null, language, country, travelPurpose, locationId, poiId, latitude, longitude, locationName);
        // Add the property code to the key:
        key += ModuleHelpers.isModuleEnabled ? hotelChainCode : "";

        boolean refreshResults = false;
        HotelAvailModel returnModel = null;
        boolean isNewSearch = true;
        // Work is done on the model returned by toHotelAvailModel, while cachedModel keeps the
        // unfiltered data.
        if (cachedModel != null) {
            returnModel = cachedModel.toHotelAvailModel();
        }
        // A valid cache means no new remote search; the result is marked as not updated unless a
        // sort or filter change below says otherwise.
        if (isCacheValid(maxDistance, key, returnModel)) {
            returnModel.setUpdatedResult(false);
            isNewSearch = false;
        }
        // A different sort always flags the result as updated. It triggers a new remote search
        // only when the sort type asks for one and the module is disabled. sortBy must be a valid
        // SortType ordinal, or values()[sortBy] throws.
        if (cachedSortIndex != sortBy && returnModel != null) {
            returnModel.setUpdatedResult(true);
            SortingSettings.SortType sortType = SortingSettings.SortType.values()[sortBy];
            refreshResults = sortType.isSortingNeedsRequery() && !ModuleHelpers.isModuleEnabled;
        }
        // A second page is loaded into the existing model only when that model is an intermediate
        // result; otherwise a getSecondPage request falls through to the normal search decision.
        if (getSecondPage && returnModel != null && returnModel.isIntermediateResult()) {
            try {
                remoteAccess.loadSecondPage(returnModel);
            } catch (HotelSearchRemoteAccess.HotelSearchRemoteAccessException e1) {
                wrapRemoteException(e1);
            }
        } else if (isNewSearch || refreshResults) {
            try {
                // The remote call gets the original dates rather than the time-cleared copies used
                // for the key.
                returnModel = remoteAccess.searchHotels(applicationContext, fromDate, toDate,
                        noOfAdults, noOfChildren, ChildAccommodationUtil.parseCriteriaJson(ages), language, country, travelPurpose,
                        locationId, poiId, latitude, longitude, locationName, sortBy, maxDistance,
                        corporateSearch, includeBreakfast, includeFlexibleResults,
                        filteredHotelTypes, excludedAmenities, sharedHotelsIdentifiers,
                        localeHelper, hotelChainCode);
                returnModel.setUpdatedResult(true);
                ChinaBookingRules.applyAvailFlag(returnModel, false);
                // Recorded only after a remote search succeeds; reused and second-page results
                // keep the earlier value.
                cachedPriceLimit = maxDistance;
            } catch (HotelSearchRemoteAccess.HotelSearchRemoteAccessException e2) {
                // wrapRemoteException always throws, so after a failed search the cache fields
                // below stay unchanged.
                wrapRemoteException(e2);
            }
        } else {
            // The cached path calls applyAvailFlag with true, the fresh-search path with false.
            ChinaBookingRules.applyAvailFlag(returnModel, true);
        }

        // Favorites are re-read from the store on every call, so changes appear without a new
        // remote search.
        if (returnModel != null && !CommonUtils.isCollectionEmpty(returnModel.getOfferViews())) {
            markFavorites(returnModel);
        }

        // The timestamp is refreshed on reuse as well, so a cache that keeps being hit within 15
        // minutes stays valid. A null result is stored too and invalidates the cache.
        cachedModel = returnModel;
        cacheTimestamp = System.currentTimeMillis();
        cacheKey = key;
        cachedSortIndex = sortBy;

        // Apply all filters:
        if (cachedModel != null && !CommonUtils.isCollectionEmpty(cachedModel.getOfferViews())) {
            // Filters are rebuilt from this call's arguments each time and applied to the
            // unfiltered cached model, so loosening a filter brings back hotels without a new
            // remote search.
            LocalFiltersComposite newFilters = new LocalFiltersComposite(Arrays.<ResultFilter>asList(
                    new HotelChainFilter(hotelChainCode),
                    new PriceFilter(minPrice, maxPrice),
                    new MinAverageRatingFilter(minAverageRating),
                    new MinCategoryStarsFilter(minCategoryStars),
                    new MaxDistanceFilter(maxDistance),
                    new TopQualityHotelsFilter(onlyTopQualityHotels),
                    new MyUpgradePackageHotelsFilter(onlyMyUpgradePackage),
                    new HotelsWithParkingFilter(StringArrayUtils.containsString(amenitiesArray, "5225")),
                    new NonSmokingRoomHotelsFilter(StringArrayUtils.containsString(amenitiesArray, "3310")),
                    new HotelsWithRestaurantFilter(StringArrayUtils.containsString(amenitiesArray, "5430")),
                    new WellnessHotelsFilter(StringArrayUtils.containsString(hotelTypes, "hotel_type_welness")),
                    new CleanAndSafeInspectionFilter(onlyClean, onlySecure),
                    new CertifiedHotelsFilter(onlyCertifiedHotels)));
            returnModel = filterFactory.applyFilter(cachedModel, newFilters);
            // The result is flagged as updated on the first filter set and whenever the filter set
            // differs from the previous one.
            if ((activeFilters == null) || !activeFilters.equals(newFilters)) {
                activeFilters = newFilters;
                returnModel.setUpdatedResult(true);
            }
            SortingSettings.SortType sortType = SortingSettings.SortType.values()[sortBy];

            // Sort hotels:
            returnModel.setOfferViews(sortHotels(returnModel, sortType));
            returnModel.setOfferViews(corporateHelper.sortByDistance(returnModel));

            // The room limit is applied after filtering and sorting, just before return.
            ChinaBookingRules.applyRoomLimit(returnModel, localeHelper);
            return returnModel;
        }
        // Reached when there is no model or it has no offers; the unfiltered, unsorted cached
        // model is returned as is.
        return cachedModel;
    }

    /**
     * Sorts a copy of the offer list. When the ChinaBookingRules flag is set, only the first
     * getOfferCountMatchingSearch hotels are sorted and the rest are appended in their original
     * order. For example, with 10 hotels and a count of 7, hotels 0-6 are sorted and 7-9 follow
     * unchanged.
     */
    public ArrayList<SearchResultHotelModel> sortHotels(HotelAvailModel model, SortingSettings.SortType sortType) {
        Comparator<SearchResultHotelModel> comparator = createComparator(sortType);
        ArrayList<SearchResultHotelModel> hotels = new ArrayList<>(model.getOfferViews());
        ArrayList<SearchResultHotelModel> belowThresholdHotels = null;
        boolean showBelowThreshold = ChinaBookingRules.filterFlag(model.getOfferCountMatchingSearch() < hotels.size(), model.getOfferCountMatchingSearch());

        // A matching count larger than the list size is reported but the method goes on with the
        // full list.
        if (model.getOfferCountMatchingSearch() > hotels.size()) {
            reportSizeMismatch(hotels, model);
        }

        if (showBelowThreshold) {
            belowThresholdHotels = new ArrayList<>(hotels.subList(model.getOfferCountMatchingSearch(), hotels.size()));
            hotels = new ArrayList<>(hotels.subList(0, model.getOfferCountMatchingSearch()));
        }

        // Collections.sort is stable, so the second sort keeps the preferred-first order among
        // hotels its comparator treats as equal; HRS_RECOMMENDATION keeps the preferred-first
        // order alone.
        Collections.sort(hotels, new PreferredFirstComparator());
        if (sortType != SortingSettings.SortType.HRS_RECOMMENDATION) {
            Collections.sort(hotels, comparator);
        }

        if (showBelowThreshold) {
            hotels.addAll(belowThresholdHotels);
        }
        return hotels;
    }


    public final void reportSizeMismatch(ArrayList<SearchResultHotelModel> hotels, HotelAvailModel model) {
        // Describes the mismatch with list size, matching count, location and formatted dates for
        // the SOAP warning.
        String description = new ErrorReportBuilder()
                .appendField("HotelList", hotels.size())
                .appendField("OffersMatchingSearch", model.getOfferCountMatchingSearch())
                .appendField("Location", model.getTargetLocationName())
                .appendField("From", DateHelper.formatDate(model.getFromDate()))
                .appendField("To", DateHelper.formatDate(model.getToDate()))
                .build();

        warningReporter.sendShortWarning("Size mismatch: hotel list vs. offers matching search", description, Subsystem.SOAP);
    }

    /**
     * We return here only true if we have in cache a model, that:
     * 1. has the same key
     * 2. is not older than {@link #CACHE_TIMEOUT_MILLIS}
     * 3. cached price limit is equal to or higher than the current one; a current limit of 0 only matches a cached limit of 0
     *
     * @param maxPrice current price limit
     * @param key      the key that, if matches the cached model search key, means that the parameters are the same
     * @param model    the supposed model to be cached
     * @return the cache validity
     */
    public final boolean isCacheValid(double maxPrice, String key, HotelAvailModel model) {
        // The key must match exactly, the cache must be at most 15 minutes old, and the cached
        // limit must be at least the current one. For example, cached 100 and current 80 passes,
        // current 120 fails, current 0 with cached 100 fails, and both 0 passes.
        if (model != null) {
            return key.equals(cacheKey) &&
                    (cachedPriceLimit >= maxPrice && (maxPrice != 0 || cachedPriceLimit == 0))
                    && System.currentTimeMillis() - cacheTimestamp <= CACHE_TIMEOUT_MILLIS;
        }
        return false;
    }

    public final void markFavorites(HotelAvailModel model) {
        // Each hotel's flag is set explicitly to true or false, so hotels removed from favorites
        // since the last call are cleared as well.
        Set<String> hashes = favorites.getFavoriteHotelKeys();
        for (SearchResultHotelModel hotel : model.getOfferViews()) {
            if (hashes.contains(hotel.getHotelKey())) {
                hotel.setFavorite(true);
            } else {
                hotel.setFavorite(false);
            }
        }
    }


    /**
     * Codes 1 to 6 are passed through unchanged and any other code becomes -1. The method never
     * returns normally.
     */
    public static void wrapRemoteException(HotelSearchRemoteAccess.HotelSearchRemoteAccessException e) {
        int code = -1;
        switch (e.getErrorCode()) {
            case 1:
                code = 1;
                break;
            case 2:
                code = 2;
                break;
            case 3:
                code = 3;
                break;
            case 4:
                code = 4;
                break;
            case 5:
                code = 5;
                break;
            case 6:
                code = 6;
                break;
            default:
                break;
        }
        // The checked exception is thrown without being declared.
        throw sneakyThrow(new HotelSearchManagerException(code, e));
    }

    /**
     * Four sort types get comparators built with localeHelper; every other type uses the
     * comparator its SortType supplies.
     */
    public final Comparator<SearchResultHotelModel> createComparator(SortingSettings.SortType sortType) {
        switch (sortType) {
            case PRICE_ASC:
                return new DistanceAscComparator(localeHelper);
            case PRICE_DESC:
                return new DistanceDescComparator(localeHelper);
            case PRICE_ASC_WITH_BREAKFAST:
                return new AvailableDistanceAscComparator(localeHelper);
            case PRICE_DESC_WITH_BREAKFAST:
                return new AvailableDistanceDescComparator(localeHelper);
            default:
                return sortType.getMainClusterComparator();
        }
    }

    /**
     * Update the location property stored in the cache key of this {@link HotelSearchManager}.
     * This key will still relate to the same search result pages when querying the webservices
     * with the new location.
     *
     * @param location The new location that we want to query the webservices from.
     */
    public void updateLocationParameter(HRSLocation location) {
        // Nothing to rewrite when no search has been cached since the last invalidation.
        if (CommonUtils.isEmptyText(cacheKey)) {
            return;
        }
        final String marker = "searchParameterLocation=";
        // Everything after the last marker is replaced, while the user, date and filter part
        // before it stays the same, so the cached result stays reachable under the new location.
        int index = cacheKey.lastIndexOf(marker);
        if (index < 0) {
            return;
        }
        // Reconstructing the location parameter is the same way it's done at the usage above:
        HRSLanguage language = location.getLocationLanguage();
        HRSGeoPosition geoPosition = location.getGeoPosition();
        cacheKey = cacheKey.substring(0, index) + marker + buildCacheKey(null,
                language != null ? language.getIso3Language() : null, // Variable language
                language != null ? language.getVariantISO3Country() : null, // Variable country
                location.getLocationName(), // Variable travel purpose
                CommonUtils.firstNonNull(location.getLocationId(), -1), // Variable locationId
                CommonUtils.firstNonNull(location.getPoiId(), -1), // Variable poiId
                geoPosition != null ? CommonUtils.firstNonNull(geoPosition.getLatitude(), Float.NaN) : Float.NaN, // Variable latitude
                geoPosition != null ? CommonUtils.firstNonNull(geoPosition.getLongitude(), Float.NaN) : Float.NaN, // Variable longitude
                location.getLocationName()); // Variable locationName
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * Thrown by wrapRemoteException with the remote exception as its cause and an error code of 1
     * to 6, or -1 for any other remote code.
     */
    public static final class HotelSearchManagerException extends Exception {

        private static final long serialVersionUID = 2815842721303561174L;

        private int errorCode;

        public HotelSearchManagerException(int errorCode, Throwable throwable) {
            super(throwable);
            this.errorCode = errorCode;
        }

        /**
         * @return the error code.
         */
        public int getErrorCode() {
            return errorCode;
        }

    }
}
