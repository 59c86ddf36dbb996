/*
 * Translates FilterSettings into criteria on an HRSHotelAvailRequest. applyFilterSettings is the
 * entry point: it first resets the request's search and generic criteria, then sets the perimeter,
 * generic flags and hotel types. It then appends amenity groups, chains through
 * applyAmenityCriteria and facilities through applyExtraAmenityCriteria. Each listed id becomes
 * one amenity group, and some ids expand to a group holding several amenity keys. toCacheKey
 * condenses the settings into a string key.
 */
package com.garnolor.android.common.search.request;

import com.garnolor.android.common.components.filter.FilterSettings;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelAmenityCriterion;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelAmenityCriterionGroup;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelSearchCriterion;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelType;
import com.garnolor.android.common.soapcore.baseclasses.HRSLocationCriterion;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelAvailRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class HotelAvailRequestMapper {

    /**
     * Joins the values with ";" and adds only whether any filter is active. Settings that differ
     * only in which filters are on therefore share a key. For example, values a, b, c, d, e with
     * two active filters give "a;b;c;d;e;true".
     */
    public static String toCacheKey(FilterSettings filterSettings) {
        return filterSettings.getStarRating() + ";" + filterSettings.getRadius() + ";" + filterSettings.getMinPrice() + ";" + filterSettings.getMaxPrice() + ";" + filterSettings.getMaxDistance() + ";" + (filterSettings.countActiveFilters() > 0);
    }


    /**
     * Appends one group per recognized facility id. Unknown ids are skipped, and nothing happens
     * when the request has no search criterion.
     */
    public HRSHotelAvailRequest applyExtraAmenityCriteria(HRSHotelAvailRequest availRequest, Set<String> ids) {
        HRSHotelSearchCriterion searchCriterion = availRequest.getSearchCriterion();
        List<HRSHotelAmenityCriterionGroup> amenityCriterionGroups = new ArrayList<>();

        if (searchCriterion != null && searchCriterion.getAmenityCriterionGroups() != null) {
            // Reuses the request's own list, so groups already present stay and the new ones are
            // added to that same list.
            amenityCriterionGroups = searchCriterion.getAmenityCriterionGroups();
        }

        if (searchCriterion != null) {
            for (String id : ids) {
                switch (id) {
                    // For example, "5615" gives one group with keys 5615, 5610 and 5260, none of
                    // them negated.
                    case "5615":
                        HRSHotelAmenityCriterionGroup criterionGroup = createAmenityGroup(id, false);
                        criterionGroup = addAmenityCriterion(criterionGroup, "5610", false);
                        criterionGroup = addAmenityCriterion(criterionGroup, "5260", false);
                        amenityCriterionGroups.add(criterionGroup);
                        break;
                    case "6235":
                        criterionGroup = createAmenityGroup(id, false);
                        criterionGroup = addAmenityCriterion(criterionGroup, "6240", false);
                        criterionGroup = addAmenityCriterion(criterionGroup, "6230", false);
                        amenityCriterionGroups.add(criterionGroup);
                        break;
                    case "6135":
                        criterionGroup = createAmenityGroup(id, false);
                        criterionGroup = addAmenityCriterion(criterionGroup, "7195", false);
                        amenityCriterionGroups.add(criterionGroup);
                        break;
                    case "6170":
                        criterionGroup = createAmenityGroup(id, false);
                        criterionGroup = addAmenityCriterion(criterionGroup, "6175", false);
                        amenityCriterionGroups.add(criterionGroup);
                        break;
                    case "7205":
                        criterionGroup = createAmenityGroup(id, false);
                        criterionGroup = addAmenityCriterion(criterionGroup, "5605", false);
                        amenityCriterionGroups.add(criterionGroup);
                        break;
                    case "6030":
                    case "6040":
                    case "6070":
                    case "6130":
                    case "6290":
                        // Hotel Amenity filters
                        amenityCriterionGroups.add(createAmenityGroup(id, false));
                        break;

                }
            }

            // Needed when the request had no list, so the new list gets attached.
            searchCriterion.setAmenityCriterionGroups(amenityCriterionGroups);
        }



        return availRequest;
    }

    /**
     * Same scheme as applyExtraAmenityCriteria but with the chain id table. It appends to existing
     * groups, and unknown ids add nothing.
     */
    public HRSHotelAvailRequest applyAmenityCriteria(HRSHotelAvailRequest availRequest, Set<String> ids) {
        HRSHotelSearchCriterion searchCriterion = availRequest.getSearchCriterion();
        List<HRSHotelAmenityCriterionGroup> amenityCriterionGroups = new ArrayList<>();

        if (searchCriterion != null && searchCriterion.getAmenityCriterionGroups() != null) {
            amenityCriterionGroups = searchCriterion.getAmenityCriterionGroups();
        }

        if (searchCriterion != null) {
            for (String id : ids) {
                switch (id) {
                    // For example, "5610" gives one group with keys 5610 and 5260.
                    case "5610":
                        HRSHotelAmenityCriterionGroup criterionGroup = createAmenityGroup(id, false);
                        criterionGroup = addAmenityCriterion(criterionGroup ,"5260" ,false);
                        amenityCriterionGroups.add(criterionGroup);
                        break;
                    case "5665":
                        criterionGroup = createAmenityGroup(id, false);
                        criterionGroup = addAmenityCriterion(criterionGroup, "5540", false);
                        amenityCriterionGroups.add(criterionGroup);
                        break;
                    case "5520":
                        criterionGroup = createAmenityGroup(id, false);
                        criterionGroup = addAmenityCriterion(criterionGroup, "7175", false);
                        amenityCriterionGroups.add(criterionGroup);
                        break;
                    case "5490":
                        criterionGroup = createAmenityGroup(id, false);
                        criterionGroup = addAmenityCriterion(criterionGroup, "5515", false);
                        amenityCriterionGroups.add(criterionGroup);
                        break;
                    case "7155":
                        criterionGroup = createAmenityGroup(id, false);
                        criterionGroup = addAmenityCriterion(criterionGroup, "5660", false);
                        amenityCriterionGroups.add(criterionGroup);
                        break;

                    case "3245":
                    case "5270":
                    case "5600":
                    case "5445":
                    case "3198":
                    case "1129":
                    case "5215":
                    case "5425":
                        // Hotel Amenity filters
                        amenityCriterionGroups.add(createAmenityGroup(id, false));
                        break;

                }
            }

            searchCriterion.setAmenityCriterionGroups(amenityCriterionGroups);
        }

        return availRequest;
    }

    /**
     * The group gets a fresh ArrayList holding one criterion. addAmenityCriterion depends on that
     * list being present and accepting additions.
     */
    public final HRSHotelAmenityCriterionGroup createAmenityGroup(String id, boolean negate) {
        HRSHotelAmenityCriterionGroup hotelAmenityCriterionGroup = new HRSHotelAmenityCriterionGroup();
        hotelAmenityCriterionGroup.setAmenityCriteria(new ArrayList<HRSHotelAmenityCriterion>());
        HRSHotelAmenityCriterion criterion = new HRSHotelAmenityCriterion();
        criterion.setAmenityKey(id);
        criterion.setNegate(negate);
        hotelAmenityCriterionGroup.getAmenityCriteria().add(criterion);

        return hotelAmenityCriterionGroup;
    }

    /**
     * A null group is returned as null. The callers here always pass a group made by
     * createAmenityGroup.
     */
    public final HRSHotelAmenityCriterionGroup addAmenityCriterion(HRSHotelAmenityCriterionGroup criterionGroup, String id, boolean negate) {
        if (criterionGroup == null) {
            return null;
        }

        HRSHotelAmenityCriterion criterion = new HRSHotelAmenityCriterion();
        criterion.setAmenityKey(id);
        criterion.setNegate(negate);
        criterionGroup.getAmenityCriteria().add(criterion);

        return criterionGroup;
    }

    /**
     * A null request returns null. With null settings the request is only reset. Otherwise the
     * perimeter, generic flags and hotel types are applied, then chains, then facilities.
     */
    public HRSHotelAvailRequest applyFilterSettings(HRSHotelAvailRequest availRequest, FilterSettings filterSettings, int initialRadius) {
        if (availRequest == null) {
            return null;
        }

        // Resets first because the amenity methods append and the generic criteria accumulate.
        // Without the reset, filters from a previous call would stay on the request.
        availRequest = resetRequestCriteria(availRequest);

        if (filterSettings != null) {
            HRSHotelSearchCriterion searchCriterion = availRequest.getSearchCriterion();

            if (searchCriterion != null) {
                HRSLocationCriterion locationCriterion = searchCriterion.getLocationCriterion();

                if (locationCriterion != null) {
                    applyPerimeter(filterSettings, locationCriterion, initialRadius);
                }
            }

            // Each flag adds one fixed generic criterion. The clearGenericCriteria call in the
            // reset keeps repeated calls from adding duplicates.
            if (filterSettings.getHasParking()) {
                availRequest.addGenericCriterion("returnFlexOffersOnly", "true");
            }

            if (filterSettings.getPromotionOnly()) {
                availRequest.addGenericCriterion("includeBreakfastPriceToDetermineCheapestOffer", "true");
            }

            if (filterSettings.getFavoritesOnly()) {
                availRequest.addGenericCriterion("returnCreditCardMandatoryOffers", "false");
            }

            if (searchCriterion != null) {
                // An empty or null category set clears the hotel types rather than sending an
                // empty list.
                if (filterSettings.getCategories() != null && filterSettings.getCategories().size() > 0) {
                    searchCriterion.setHotelTypes(buildHotelTypes(filterSettings));
                } else {
                    searchCriterion.setHotelTypes(null);
                }
            }

            // Chains are added before facilities, and both end up in the same amenity group list.
            if (filterSettings.getChains() != null && filterSettings.getChains().size() > 0) {
                availRequest = applyAmenityCriteria(availRequest, filterSettings.getChains());
            }

            if (filterSettings.getFacilities() != null && filterSettings.getFacilities().size() > 0) {
                availRequest = applyExtraAmenityCriteria(availRequest, filterSettings.getFacilities());
            }
        }



        return availRequest;
    }

    /**
     * Clears credit cards, amenities, hotel keys, hotel names and hotel types, then resets the
     * perimeter. A location with a name, or with no geo position, gets null when poiId is null or
     * 0, and 5000 otherwise. A geo position with an empty name gets 5000.
     */
    public final HRSHotelAvailRequest resetRequestCriteria(HRSHotelAvailRequest availRequest) {
        HRSHotelSearchCriterion searchCriterion = availRequest.getSearchCriterion();

        if (searchCriterion != null) {

            searchCriterion.setAcceptedCreditCards(null);
            searchCriterion.setAmenityCriterionGroups(null);
            searchCriterion.setHotelKeys(null);
            searchCriterion.setHotelNames(null);
            searchCriterion.setHotelTypes(null);

            HRSLocationCriterion locationCriterion = searchCriterion.getLocationCriterion();

            if (locationCriterion != null) {
                // For example, name "X" with poiId 7 gives 5000, name "X" with poiId 0 gives null,
                // and a geo position with name "" gives 5000.
                if ((locationCriterion.getLocationName() != null && !"".equals(locationCriterion.getLocationName())) || locationCriterion.getGeoPosition() == null) {
                    Integer poiId = locationCriterion.getPoiId();
                    if (poiId == null || poiId == 0) {
                        locationCriterion.setPerimeter(null);
                    } else {
                        locationCriterion.setPerimeter(5000);
                    }
                } else {
                    locationCriterion.setPerimeter(5000);
                }
            }

        }

        // Generic criteria are cleared even when the request has no search criterion.
        availRequest.clearGenericCriteria();

        return availRequest;
    }

    /**
     * Maps each known category to one or more type names and skips unknown ones. Duplicates are
     * kept: "hotel_type_business" plus "hotel_type_city" gives conference, city, city.
     */
    public ArrayList<HRSHotelType> buildHotelTypes(FilterSettings filterSettings) {
        ArrayList<HRSHotelType> hotelTypes = new ArrayList<HRSHotelType>();

        for (String category : filterSettings.getCategories()) {
            if ("hotel_type_design".equals(category)) {
                hotelTypes.add(new HRSHotelType("design"));
            } else if ("hotel_type_business".equals(category)) {
                hotelTypes.add(new HRSHotelType("conference"));
                hotelTypes.add(new HRSHotelType("city"));
            } else if ("hotel_type_family".equals(category)) {
                hotelTypes.add(new HRSHotelType("family"));
            } else if ("hotel_type_holiday".equals(category)) {
                hotelTypes.add(new HRSHotelType("beach"));
                hotelTypes.add(new HRSHotelType("resort"));
                hotelTypes.add(new HRSHotelType("ski"));
                hotelTypes.add(new HRSHotelType("hiking"));
            } else if ("hotel_type_country".equals(category)) {
                hotelTypes.add(new HRSHotelType("castle"));
                hotelTypes.add(new HRSHotelType("golf"));
            } else if ("hotel_type_sport".equals(category)) {
                hotelTypes.add(new HRSHotelType("beach"));
                hotelTypes.add(new HRSHotelType("ski"));
                hotelTypes.add(new HRSHotelType("hiking"));
                hotelTypes.add(new HRSHotelType("golf"));
            } else if ("hotel_type_city".equals(category)) {
                hotelTypes.add(new HRSHotelType("city"));
            } else if ("hotel_type_congress".equals(category)) {
                hotelTypes.add(new HRSHotelType("conference"));
            }
        }

        return hotelTypes;
    }

    /**
     * maxDistance wins, then initialRadius, then a default based on the location. maxDistance is
     * scaled by 1000 and truncated, so 2.5 becomes 2500. initialRadius is capped at 50000, so
     * 80000 becomes 50000.
     */
    public final void applyPerimeter(FilterSettings filterSettings, HRSLocationCriterion locationCriterion, int initialRadius) {

        if (filterSettings.getMaxDistance() > 0.0) {
            locationCriterion.setPerimeter((int)(filterSettings.getMaxDistance() * 1000.0));
        } else if (initialRadius > 0) {
            locationCriterion.setPerimeter(initialRadius > 50000 ? 50000 : initialRadius);
        } else {
            // Unlike resetRequestCriteria, this branch ignores poiId, so a named POI location ends
            // with a null perimeter here.
            if ((locationCriterion.getLocationName() != null && !"".equals(locationCriterion.getLocationName())) || locationCriterion.getGeoPosition() == null) {
                locationCriterion.setPerimeter(null);
            } else {
                locationCriterion.setPerimeter(5000);
            }
        }
    }
}
