/*
 * Builds availability requests for a hotel list search and for one hotel's details from dates,
 * room counts, children, a chosen location and optional sort and filter settings. Both public
 * entry points start with createAvailCriterion, which numbers single rooms and then double rooms
 * and passes the list to distributeChildAccommodations. That method places children through
 * addChildAccommodation and isParentsBedCompatible. The list search then fills a location
 * criterion and applies sorting and filters. Both paths end with applyCorporateCriteria, which
 * adds three generic true/false criteria chosen from the corporate configuration. The injected
 * collaborators sit in public fields, and the builder keeps no other state between calls.
 */
package com.garnolor.android.common.search.request;

import android.content.Context;
import android.text.TextUtils;

import com.garnolor.android.common.china.ChinaBookingRules;
import com.garnolor.android.common.components.filter.FilterSettings;
import com.garnolor.android.common.components.filter.SortingSettings;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.corporate.dao.CorporateClientHotelSearchConfiguration;
import com.garnolor.android.common.corporate.util.CorporateConfigurationsKt;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.search.SearchParameterLanguage;
import com.garnolor.android.common.search.SearchParameterLocation;
import com.garnolor.android.common.soapcore.baseclasses.HRSGeoPosition;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelAvailCriterion;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelAvailRoomCriterion;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelChildAccommodationCriterion;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelSearchCriterion;
import com.garnolor.android.common.soapcore.baseclasses.HRSLanguage;
import com.garnolor.android.common.soapcore.baseclasses.HRSLocationCriterion;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelAvailRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelDetailAvailRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest;
import com.garnolor.android.common.util.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SearchRequestBuilder {

    /**
     * Room type strings written into each room criterion; addChildAccommodation places children
     * only in rooms whose type equals the double value.
     */
    private static final String ROOM_TYPE_DOUBLE = "double";
    private static final String ROOM_TYPE_SINGLE = "single";
    /**
     * Keys of the generic criteria added by applyCorporateCriteria; each value is the string
     * "true" or "false" produced by String.valueOf.
     */
    private static final String GENERIC_CRITERION_RETURN_PACKAGE_OFFERS = "returnPackageOffers";
    private static final String GENERIC_CRITERION_RETURN_RESTRICTED_OFFERS = "returnRestrictedOffers";
    private static final String GENERIC_CRITERION_STRICT_ROOM_TYPE_HANDLING = "strictRoomTypeHandling";

    /**
     * Collaborators supplied through the constructor (see SearchRequestBuilderFactory): the
     * corporate account decides corporate criteria, the preferences supply the fallback language,
     * and the mapper applies filters.
     */
    public CorporateManager corporateAccount;
    public AppPreferences userPreferences;
    public HotelAvailRequestMapper helper;

    public SearchRequestBuilder(CorporateManager corporateAccount, AppPreferences userPreferences, HotelAvailRequestMapper helper) {
        this.corporateAccount = corporateAccount;
        this.userPreferences = userPreferences;
        this.helper = helper;
    }

    /**
     * Builds the request for the single hotel identified by hotelKey. Passing true to
     * applyCorporateCriteria makes the restricted-offers value follow the hotel-details setting
     * instead of the hotel-list setting.
     */
    public HRSHotelDetailAvailRequest createDetailRequest(String hotelKey, Calendar fromDate, Calendar toDate, int numSingleRooms, int numDoubleRooms, List<HRSHotelChildAccommodationCriterion> childAccommodations) {
        HRSHotelDetailAvailRequest request = new HRSHotelDetailAvailRequest();
        request.setAvailCriterion(createAvailCriterion(fromDate, toDate, numSingleRooms, numDoubleRooms, childAccommodations));
        request.setHotelKey(hotelKey);
        applyCorporateCriteria(request, corporateAccount, true);
        return request;
    }

    /**
     * The order of steps matters. The search criterion is attached before sorting, because a page
     * limit set during sorting is written into it. Corporate criteria are added last, to whatever
     * request object the filter mapper returned.
     */
    public HRSHotelAvailRequest createSearchRequest(Context context, SearchParameterLocation locationParam, String locationName, float locationLatitude, float locationLongitude, Calendar fromDate, Calendar toDate, int numSingleRooms, int numDoubleRooms, FilterSettings filterSettings, SortingSettings sortSettings, List<HRSHotelChildAccommodationCriterion> childAccommodations) {
        HRSHotelAvailRequest request = new HRSHotelAvailRequest();
        request.setAvailCriterion(createAvailCriterion(fromDate, toDate, numSingleRooms, numDoubleRooms, childAccommodations));

        HRSHotelSearchCriterion searchCriterion = new HRSHotelSearchCriterion();
        final HRSLocationCriterion locationCriterion = new HRSLocationCriterion();
        // The same 5000 perimeter is used for POI searches and for coordinate searches; a location
        // resolved only by its id gets no perimeter.
        int perimeterMeters = 5000;


        // The chosen location is used only when its name still equals the non-empty typed
        // locationName. If the text was edited after a location was picked, the free-text or
        // coordinate branch below is used instead.
        if (locationParam != null && !CommonUtils.isEmptyText(locationName) && CommonUtils.stringsEqualOrBothEmpty(locationName, locationParam.name)) {
            locationCriterion.setLocationName(locationParam.name);

            HRSLanguage locationLanguage = new HRSLanguage();
            SearchParameterLanguage searchParamLanguage = locationParam.language;

            // The location's own language is used when present; otherwise the user's preferred
            // language is sent with no country variant.
            if (searchParamLanguage != null) {
                locationLanguage.setIso3Language(searchParamLanguage.iso3Language);
                locationLanguage.setVariantISO3Country(locationParam.language.variantIso3Country);
            } else {
                locationLanguage.setIso3Language(userPreferences.language);
            }
            locationCriterion.setLocationLanguage(locationLanguage);

            // Three cases. A non-zero POI id searches around that POI. No location id and no POI
            // id leaves the position empty and lets ChinaBookingRules adjust the request from the
            // raw coordinates. Anything else copies both ids as they are, which covers a location
            // id alone or a POI id of 0.
            if (locationParam.poiId != null && locationParam.poiId != 0) {
                locationCriterion.setPoiId(locationParam.poiId);
                locationCriterion.setGeoPosition(null);
                locationCriterion.setPerimeter(perimeterMeters);
            } else if (locationParam.locationId == null && locationParam.poiId == null) {
                locationCriterion.setGeoPosition(null);
                ChinaBookingRules.adjustAvailRequest(request, locationLatitude, locationLongitude);
            } else {
                locationCriterion.setLocationId(locationParam.locationId);
                locationCriterion.setPoiId(locationParam.poiId);
            }
            if (!TextUtils.isEmpty(locationParam.iso3Country)) {
                locationCriterion.setIso3Country(locationParam.iso3Country);
            }

        } else {
            // A coordinate equal to Float.MIN_VALUE means no position was given; in that case only
            // the name and language are sent, with no perimeter.
            if (locationLatitude != Float.MIN_VALUE && locationLongitude != Float.MIN_VALUE) {
                final HRSGeoPosition geoPosition = new HRSGeoPosition();
                geoPosition.setLatitude((double) locationLatitude);
                geoPosition.setLongitude((double) locationLongitude);
                locationCriterion.setPerimeter(perimeterMeters);
                locationCriterion.setGeoPosition(geoPosition);
            }

            locationCriterion.setLocationName(locationName);
            HRSLanguage locationLanguage = new HRSLanguage();
            locationLanguage.setIso3Language(userPreferences.language);
            locationCriterion.setLocationLanguage(locationLanguage);
        }
        searchCriterion.setLocationCriterion(locationCriterion);
        request.setSearchCriterion(searchCriterion);

        if (sortSettings != null) {
            SearchRequestUtils.applySorting(context, request, sortSettings);
        }

        // Filters are applied only when at least one is active. The mapper's return value replaces
        // request, so the steps after this act on that object.
        if (filterSettings != null && filterSettings.countActiveFilters() > 0) {
            request = helper.applyFilterSettings(request, filterSettings, 0);
        }

        applyCorporateCriteria(request, corporateAccount, false);

        return request;
    }

    /**
     * Children with no accommodation value each get an extra single room, with ids counting up
     * from 100. All other children are then fitted into double rooms. Example: one single and two
     * doubles with children [none, parentsBed, parentsBed] give room 0 single, rooms 1 and 2
     * double, and room 100 single; the first parentsBed child goes to room 1, and the second is
     * refused there and goes to room 2. The list is copied, so it must not be null once room
     * criteria exist.
     */
    public final HRSHotelAvailCriterion distributeChildAccommodations(HRSHotelAvailCriterion availCriterion, List<HRSHotelChildAccommodationCriterion> childAccommodations) {
        if (availCriterion != null && availCriterion.getRoomCriteria() != null) {
            List<HRSHotelChildAccommodationCriterion> children = new ArrayList<>(childAccommodations);
            int roomId = 100;
            for (HRSHotelChildAccommodationCriterion childAccommodationCriterion : children) {
                if (childAccommodationCriterion.getChildAccommodation() == null) {
                    HRSHotelAvailRoomCriterion roomCriterion = new HRSHotelAvailRoomCriterion();
                    roomCriterion.setId(roomId++);
                    roomCriterion.setRoomType(ROOM_TYPE_SINGLE);
                    availCriterion.getRoomCriteria().add(roomCriterion);
                }
            }
            // This second pass runs after every extra single room has been added; those rooms are
            // single, so they never receive children.
            for (HRSHotelChildAccommodationCriterion childAccommodationCriterion : children) {
                if (childAccommodationCriterion.getChildAccommodation() != null) {
                    addChildAccommodation(childAccommodationCriterion, availCriterion);
                }
            }
        }
        return availCriterion;
    }

    /**
     * Scans the rooms in list order and puts the child into the first double room that holds fewer
     * than two children and has no parents'-bed clash. If no room qualifies, the child is not
     * added anywhere.
     */
    public final void addChildAccommodation(HRSHotelChildAccommodationCriterion childAccommodationCriterion, HRSHotelAvailCriterion availCriterion) {
        for (HRSHotelAvailRoomCriterion roomCriterion : availCriterion.getRoomCriteria()) {
            if (!ROOM_TYPE_DOUBLE.equals(roomCriterion.getRoomType())) {
                continue;
            }
            // Creates the child list on first use so the size check below never sees null.
            if (roomCriterion.getChildAccommodationCriteria() == null) {
                roomCriterion.setChildAccommodationCriteria(new ArrayList<HRSHotelChildAccommodationCriterion>());
            }
            if (roomCriterion.getChildAccommodationCriteria().size() < 2 && !isParentsBedCompatible(roomCriterion, childAccommodationCriterion)) {
                roomCriterion.getChildAccommodationCriteria().add(childAccommodationCriterion);
                break;
            }
        }
    }

    // True when the room already holds one child in the parents' bed and this child also needs the parents' bed.
    public final boolean isParentsBedCompatible(HRSHotelAvailRoomCriterion roomCriterion, HRSHotelChildAccommodationCriterion childAccommodationCriterion) {
        boolean incompatible = false;
        // Only a room with exactly one child can clash. An empty room accepts any child, and a
        // room with two children is already excluded by the size check in addChildAccommodation.
        if (roomCriterion.getChildAccommodationCriteria().size() == 1) {
            HRSHotelChildAccommodationCriterion matched = roomCriterion.getChildAccommodationCriteria().get(0);
            incompatible = matched != null &&
                    "parentsBed".equals(matched.getChildAccommodation()) &&
                    "parentsBed".equals(childAccommodationCriterion.getChildAccommodation());
        }
        return incompatible;
    }

    /**
     * Both dates are formatted as ISO calendar dates. Singles take ids 0 to numSingleRooms-1 and
     * doubles continue from there; for example, 2 singles and 1 double give ids 0 and 1 (single)
     * and 2 (double). A zero or negative count adds no rooms of that type.
     */
    public final HRSHotelAvailCriterion createAvailCriterion(Calendar from, Calendar to, int numSingleRooms, int numDoubleRooms, List<HRSHotelChildAccommodationCriterion> childAccommodations) {
        HRSHotelAvailCriterion availCriterion = new HRSHotelAvailCriterion();
        availCriterion.setFrom(HotelUtils.formatIsoCalendarDate(from));
        availCriterion.setTo(HotelUtils.formatIsoCalendarDate(to));
        List<HRSHotelAvailRoomCriterion> roomCriteria = new ArrayList<>();

        for (int i = 0; i < numSingleRooms; i++) {
            HRSHotelAvailRoomCriterion roomCriterion = new HRSHotelAvailRoomCriterion();
            roomCriterion.setRoomType(ROOM_TYPE_SINGLE);
            roomCriterion.setId(i);
            roomCriteria.add(roomCriterion);
        }

        for (int i = numSingleRooms; i < numSingleRooms + numDoubleRooms; i++) {
            HRSHotelAvailRoomCriterion roomCriterion = new HRSHotelAvailRoomCriterion();
            roomCriterion.setRoomType(ROOM_TYPE_DOUBLE);
            roomCriterion.setId(i);
            roomCriteria.add(roomCriterion);
        }

        availCriterion.setRoomCriteria(roomCriteria);
        availCriterion = distributeChildAccommodations(availCriterion, childAccommodations);
        return availCriterion;
    }

    /**
     * Looks up the hotel search configuration once and passes it to all three helpers;
     * detailRequest only changes the restricted-offers value.
     */
    public final void applyCorporateCriteria(HRSRequest request, CorporateManager corporateAccount, boolean detailRequest) {
        CorporateClientHotelSearchConfiguration configuration = CorporateConfigurationsKt.getHotelSearchConfiguration(corporateAccount);
        addStrictRoomTypeHandling(request, corporateAccount, configuration);
        addReturnPackageOffers(request, corporateAccount, configuration);
        addReturnRestrictedOffers(detailRequest, request, corporateAccount, configuration);
    }


    /**
     * For a corporate search this sends the configured package-offer setting; otherwise package
     * offers are requested with true.
     */
    public final void addReturnPackageOffers(HRSRequest request, CorporateManager corporateAccount, CorporateClientHotelSearchConfiguration configuration) {
        request.addGenericCriterion(
                GENERIC_CRITERION_RETURN_PACKAGE_OFFERS,
                String.valueOf(isCorporateSearch(corporateAccount, configuration)
                                ? configuration.getAllowPackageOffers()
                                : true
                )
        );
    }

    /**
     * For a corporate search the details setting or the list setting is used, depending on
     * detailRequest; otherwise restricted offers are requested with true.
     */
    public final void addReturnRestrictedOffers(boolean detailRequest, HRSRequest request, CorporateManager corporateAccount, CorporateClientHotelSearchConfiguration configuration) {
        request.addGenericCriterion(
                GENERIC_CRITERION_RETURN_RESTRICTED_OFFERS,
                String.valueOf(isCorporateSearch(corporateAccount, configuration)
                                ? (detailRequest ? configuration.getShowRestrictedRatesInHotelDetails() : configuration.getShowRestrictedRatesInHotelList())
                                : true
                )
        );
    }

    /**
     * Strict room type handling is false unless a corporate configuration turns it on.
     */
    public final void addStrictRoomTypeHandling(HRSRequest request, CorporateManager corporateAccount, CorporateClientHotelSearchConfiguration configuration) {
        request.addGenericCriterion(
                GENERIC_CRITERION_STRICT_ROOM_TYPE_HANDLING,
                String.valueOf(isCorporateSearch(corporateAccount, configuration)
                                ? configuration.getStrictRoomTypeHandling()
                                : false
                )
        );
    }

    /**
     * A search counts as corporate only when the account is logged in, no further login is
     * required and a configuration exists. Callers read the configuration only when this returns
     * true, so a null configuration is never dereferenced.
     */
    public final boolean isCorporateSearch(CorporateManager corporateAccount, CorporateClientHotelSearchConfiguration configuration) {
        return corporateAccount.isLoggedIn() && !corporateAccount.isLoginRequired() && configuration != null;
    }
}
