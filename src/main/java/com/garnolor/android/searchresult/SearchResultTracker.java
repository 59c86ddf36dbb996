/*
 * Builds the Android Bundles and global tracking parameters that describe a hotel search result,
 * and sends them through the TrackingManager as page-view, list, map, click and filter events.
 * buildSearchResultBundle is the shared core: it merges location data from the hotel availability
 * result and the search parameters, writes filter and destination state to TrackingPreferences,
 * and fills TrackingParams via addSearchTrackingParams. The track methods wrap that bundle or the
 * smaller buildSortingBundle, add hotels converted by toListItemProduct in pages of 20, and fire
 * one event each. Map events look hotels up through the HotelMapHolder singleton rather than
 * through a passed-in list.
 */
package com.garnolor.android.searchresult;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.garnolor.android.common.components.filter.FilterSettings;
import com.garnolor.android.common.components.filter.SortingSettings;
import com.garnolor.android.common.domainutil.DistanceFormatter;
import com.garnolor.android.common.model.autocompletion.DestinationType;
import com.garnolor.android.common.prefs.TrackingPreferences;
import com.garnolor.android.common.search.ChildAccommodationUtil;
import com.garnolor.android.common.search.SearchParameter;
import com.garnolor.android.common.search.SearchParameterLocation;
import com.garnolor.android.common.searchresult.HotelAvailModel;
import com.garnolor.android.common.searchresult.HotelMapHolder;
import com.garnolor.android.common.searchresult.HotelMapModel;
import com.garnolor.android.common.searchresult.SearchResultHotelModel;
import com.garnolor.android.common.smarthotel.SmartHotelWhitelist;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelChildAccommodationCriterion;
import com.garnolor.android.common.soapcore.baseclasses.HRSLocation;
import com.garnolor.android.common.tracking.HotelTrackingHelper;
import com.garnolor.android.common.tracking.TrackingConstants;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.tracking.TrackingParams;
import com.garnolor.android.common.tracking.criteo.CriteoMetaData;
import com.garnolor.android.common.tracking.gtm.GTMListItemProduct;
import com.garnolor.android.common.tracking.gtm.GtmEventBuilder;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.DateHelper;
import com.garnolor.android.searchresult.util.SearchResultHotelUtils;
import com.garnolor.android.search.location.DestinationMappingHelper;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Sends the tracking events and parameters of the hotel search result list and map.
 */
public class SearchResultTracker {

	/**
	 * Collaborators set once by the constructor; prefs receives filter, destination and
	 * clicked-hotel state that later reads depend on, and tracker is the sink for every event sent
	 * here.
	 */
	public TrackingPreferences prefs;
	public TrackingManager tracker;
	public SmartHotelWhitelist smartHotel;
	public DestinationMappingHelper locationHelper;
	public DistanceFormatter domainUtil;

	public SearchResultTracker(TrackingManager trackingManager, TrackingPreferences prefs, SmartHotelWhitelist smartHotel, DestinationMappingHelper locationHelper, DistanceFormatter domainUtil) {
		this.prefs = prefs;
		this.tracker = trackingManager;
		this.smartHotel = smartHotel;
		this.locationHelper = locationHelper;
		this.domainUtil = domainUtil;
	}

	/**
	 * Appends one mapped label per input entry to output, keeping input order and leaving existing
	 * output entries in place; an empty input adds nothing, while a null input throws.
	 */
	public final void addHotelFacilityLabels(List<String> input, List<String> output) {
		if (input.size() > 0) {
			for (String tracker : input) {
				output.add(GtmEventBuilder.hotelFacilityLabel(tracker));
			}
		}
	}

	/**
	 * Writes search details into the global TrackingParams store in three independent blocks: stay
	 * dates and guests when an availability model exists, destination and top-10 data when it also
	 * has offers, and filter flags when filter settings exist. hotelListLocationId is always
	 * written first, even when null, so the availability block can override it afterwards.
	 */
	public final void addSearchTrackingParams(String locationId, String locationName, HotelAvailModel hotelAvailModel, FilterSettings filterSettings, SearchParameter searchParameter) {
		TrackingParams.putParam("hotelListLocationId", locationId);
		// hotel avail
		if (hotelAvailModel != null) {
			// today is taken at call time, so searchDaysToArrival changes with the day the event
			// is sent.
			Calendar today = Calendar.getInstance();
			Calendar arrival = new GregorianCalendar();
			arrival.setTime(hotelAvailModel.getFromDate());
			Calendar departure = new GregorianCalendar();
			departure.setTime(hotelAvailModel.getToDate());

			TrackingParams.putParam("searchFromDate", DateHelper.formatDate(arrival.getTime()));
			TrackingParams.putParam("searchToDate", DateHelper.formatDate(departure.getTime()));
			TrackingParams.putParam("searchDurationOfStay", Integer.toString(DateHelper.daysBetween(arrival, departure)));
			TrackingParams.putParam("searchDaysToArrival", Integer.toString(DateHelper.daysBetween(today, arrival)));

			// Room parameters
			TrackingParams.putParam("searchSingleRoomCount", Integer.toString(searchParameter.getRoomCount()));
			TrackingParams.putParam("searchDoubleRoomCount", Integer.toString(searchParameter.getAdultCount()));

			// Child parameters
			List<HRSHotelChildAccommodationCriterion> childrenList = searchParameter.getChildCriteria();
			// Children without an assigned room feed both the adult total computed by
			// HotelTrackingHelper.combine and the extra-room count below.
			int numberOfChildrenWithoutRoomAssigned = ChildAccommodationUtil.countChildrenWithoutAccommodation(childrenList);

			TrackingParams.putParam("searchAdultCount", Integer.toString(HotelTrackingHelper.combine(searchParameter.getRoomCount(), searchParameter.getAdultCount(), numberOfChildrenWithoutRoomAssigned)));
			TrackingParams.putParam("searchChildrenCount", Integer.toString(childrenList.size()));
			TrackingParams.putParam("extraRoomForChildrenCount", Integer.toString(numberOfChildrenWithoutRoomAssigned));
		}
		// findLowestRankedHotel reads index 0, so this non-empty check is what keeps it from
		// throwing.
		if (hotelAvailModel != null && !CommonUtils.isCollectionEmpty(hotelAvailModel.getOfferViews())) {
			// location
			SearchResultHotelModel topRankedHotel = findLowestRankedHotel(hotelAvailModel.getOfferViews());
			TrackingParams.putParam("hotelListDestinationZip", topRankedHotel.getPostalcode());
			TrackingParams.putParam("hotelListDestinationCity", topRankedHotel.getCity());
			TrackingParams.putParam("hotelListDestinationDistrict", topRankedHotel.getDistrict());
			TrackingParams.putParam("hotelListDestinationRegion", getRegionName(topRankedHotel));
			TrackingParams.putParam("hotelListDestinationCountryCode", topRankedHotel.getIso3Country());
			// top 10
			TrackingParams.putParam("hotelListTop10HotelIds", hotelIdsJson(hotelAvailModel.getOfferViews()));

			// override locationId from hotel avail
			TrackingParams.putParam("locationName", locationName);
			// The hotel's location id replaces the earlier value only when the caller passed none
			// and the hotel has one.
			if (CommonUtils.isEmptyText(locationId) && topRankedHotel.getLocationId() != null) {
				TrackingParams.putParam("hotelListLocationId", Integer.toString(topRankedHotel.getLocationId()));
			}
		}

		if (filterSettings != null) {
			// US symbols force a dot separator whatever the device locale; the pattern keeps at
			// most one decimal, so 10.0 becomes "10" and 3.14 becomes "3.1".
			DecimalFormat format = new DecimalFormat("##.#", DecimalFormatSymbols.getInstance(Locale.US));

			// filtering
			TrackingParams.putParam("searchFilterMinStars", Integer.toString(filterSettings.getStarRating()));
			TrackingParams.putParam("searchFilterMinRating", format.format(filterSettings.getMinRating()));
			TrackingParams.putParam("searchFilterMaxPrice", Integer.toString(filterSettings.getMaxPrice()));
			TrackingParams.putParam("searchFilterMinPrice", Integer.toString(filterSettings.getMinPrice()));
			TrackingParams.putParam("searchFilterMaxDistance", format.format(filterSettings.getMaxDistance()));
			TrackingParams.putParam("hotelListFilterFreeCancellation", Boolean.toString(filterSettings.isFreeCancellation()));
			// Each flag is a plain string-equality lookup of a fixed facility id in the room or
			// hotel facility list, written as "true" or "false".
			TrackingParams.putParam("hotelListFilterWifiInRoom", Boolean.toString(filterSettings.getRoomFacilities().contains("7205")));
			TrackingParams.putParam("hotelListFilterParking", Boolean.toString(filterSettings.getHotelFacilities().contains("5225")));
			TrackingParams.putParam("hotelListFilterSwimmingPool", Boolean.toString(filterSettings.getHotelFacilities().contains("5490")));
			TrackingParams.putParam("hotelListFilterSauna", Boolean.toString(filterSettings.getHotelFacilities().contains("5520")));
			TrackingParams.putParam("hotelListFilterHrsTopQualityHotels", Boolean.toString(filterSettings.isTopQualityHotels()));

			// hotel facility filters
			TrackingParams.putParam("hotelListFilterPetsAllowed", Boolean.toString(filterSettings.getHotelFacilities().contains("3245")));
			TrackingParams.putParam("hotelListFilterHotelLift", Boolean.toString(filterSettings.getHotelFacilities().contains("5215")));
			TrackingParams.putParam("hotelListFilterHotelBar", Boolean.toString(filterSettings.getHotelFacilities().contains("5445")));
			TrackingParams.putParam("hotelListFilterHotelAirConditioning", Boolean.toString(filterSettings.getHotelFacilities().contains("5425")));
			TrackingParams.putParam("hotelListFilterHotelNonSmokingRoom", Boolean.toString(filterSettings.getHotelFacilities().contains("3310")));
			TrackingParams.putParam("hotelListFilterHotelRestaurant", Boolean.toString(filterSettings.getHotelFacilities().contains("5430")));
			TrackingParams.putParam("hotelListFilterHotelWifi", Boolean.toString(filterSettings.getHotelFacilities().contains("5600")));
			TrackingParams.putParam("hotelListFilterHotelWheelchairFriendly", Boolean.toString(filterSettings.getHotelFacilities().contains("5610")));
			TrackingParams.putParam("hotelListFilterHotelWellness", Boolean.toString(filterSettings.getHotelFacilities().contains("3198")));
			TrackingParams.putParam("hotelListFilterHotelFitnessStudio", Boolean.toString(filterSettings.getHotelFacilities().contains("5665")));

			// room facility filters
			TrackingParams.putParam("hotelListFilterRoomBathroom", Boolean.toString(filterSettings.getRoomFacilities().contains("6235")));
			TrackingParams.putParam("hotelListFilterRoomCableTv", Boolean.toString(filterSettings.getRoomFacilities().contains("6030")));
			TrackingParams.putParam("hotelListFilterRoomAirConditioning", Boolean.toString(filterSettings.getRoomFacilities().contains("6170")));
			TrackingParams.putParam("hotelListFilterRoomMiniBar", Boolean.toString(filterSettings.getRoomFacilities().contains("6135")));
			TrackingParams.putParam("hotelListFilterRoomDslBroadbandInternetAccess", Boolean.toString(filterSettings.getRoomFacilities().contains("6290")));
			TrackingParams.putParam("hotelListFilterRoomSafe", Boolean.toString(filterSettings.getRoomFacilities().contains("6130")));
			TrackingParams.putParam("hotelListFilterRoomWheelchairFriendly", Boolean.toString(filterSettings.getRoomFacilities().contains("5615")));
			TrackingParams.putParam("hotelListFilterRoomPayTv", Boolean.toString(filterSettings.getRoomFacilities().contains("6040")));

			// hotel type filters
			TrackingParams.putParam("hotelListFilterHotelTypeArtDesign", Boolean.toString(filterSettings.getHotelTypes().contains("hotel_type_design")));
			TrackingParams.putParam("hotelListFilterHotelTypeBusiness", Boolean.toString(filterSettings.getHotelTypes().contains("hotel_type_business")));
			TrackingParams.putParam("hotelListFilterHotelTypeFamily", Boolean.toString(filterSettings.getHotelTypes().contains("hotel_type_family")));
			TrackingParams.putParam("hotelListFilterHotelTypeHoliday", Boolean.toString(filterSettings.getHotelTypes().contains("hotel_type_holiday")));
			TrackingParams.putParam("hotelListFilterHotelTypeCountry", Boolean.toString(filterSettings.getHotelTypes().contains("hotel_type_country")));
			TrackingParams.putParam("hotelListFilterHotelTypeSportLeisure", Boolean.toString(filterSettings.getHotelTypes().contains("hotel_type_sport")));
			TrackingParams.putParam("hotelListFilterHotelTypeCity", Boolean.toString(filterSettings.getHotelTypes().contains("hotel_type_city")));
			TrackingParams.putParam("hotelListFilterHotelTypeWellness", Boolean.toString(filterSettings.getHotelTypes().contains("hotel_type_welness")));
		}
	}

	/**
	 * Same contract as addHotelFacilityLabels, but maps each entry through the hotel type label.
	 */
	public final void addHotelTypeLabels(List<String> input, List<String> output) {
		if (input.size() > 0) {
			for (String tracker : input) {
				output.add(GtmEventBuilder.hotelTypeLabel(tracker));
			}
		}
	}

	/**
	 * Same contract as addHotelFacilityLabels, but maps each entry through the room facility
	 * label.
	 */
	public final void addRoomFacilityLabels(List<String> input, List<String> output) {
		if (input.size() > 0) {
			for (String tracker : input) {
				output.add(GtmEventBuilder.roomFacilityLabel(tracker));
			}
		}
	}

	/**
	 * Requires non-null ctx, parameter and filterSettings; hotelAvailModel may be null, in which
	 * case the search parameters alone supply location, the result count is 0 and the search id is
	 * empty. Besides returning the bundle, it writes filter and destination state to prefs and
	 * fills TrackingParams.
	 */
	public final Bundle buildSearchResultBundle(Activity ctx, SearchParameter parameter, FilterSettings filterSettings, String singleHotelNumber, SortingSettings.SortType sortOrder, HotelAvailModel hotelAvailModel) {
		String locationId = null;
		String locationName = null;

		Bundle b = new Bundle();
		Context appContext = ctx.getApplicationContext();
		// The first availability location supplies id, name and country; without it only the
		// country is taken from the search parameter location.
		if (hotelAvailModel != null && !CommonUtils.isCollectionEmpty(hotelAvailModel.getLocations())) {
			HRSLocation locToJack = hotelAvailModel.getLocations().get(0);
			if (locToJack.getLocationId() != null) {
				locationId = String.valueOf(locToJack.getLocationId());
			}
			if (locToJack.getLocationName() != null) {
				locationName = locToJack.getLocationName();
			}
			b.putString("iso3Country", locToJack.getIso3Country());
		} else { // add fallback if hotelAvail is not available
			if (parameter.getLocation() != null) {
				b.putString("iso3Country", parameter.getLocation().iso3Country);
			}
		}

		// The search parameter's location id wins over the one from the availability result
		// whenever it is present.
		if (parameter.getLocation() != null && parameter.getLocation().locationId != null) {
			locationId = String.valueOf(parameter.getLocation().locationId);
		}
		b.putString("locationID", locationId);

		if (!TextUtils.isEmpty(parameter.getLocationName())) {
			locationName = parameter.getLocationName();
		}
		// current location search has no name, so fall back to default value
		if (TextUtils.isEmpty(locationName) && singleHotelNumber == null) {
			locationName = "Current Position";
		}

		b.putString("locationName", locationName);

		String searchId = "";
		int size = 0;
		if (hotelAvailModel != null) {
			size = hotelAvailModel.getTotalOfferCount();
			searchId = hotelAvailModel.getTraceId();
		}

		b.putString("searchId", searchId);
		b.putInt("searchResultCount", size);
		b.putSerializable("sortingType", sortOrder);

		// getChildCriteria must not return null, because the ArrayList copy constructor throws on
		// a null collection.
		b.putParcelableArrayList("extra Children", new ArrayList<HRSHotelChildAccommodationCriterion>(parameter.getChildCriteria()));

		// save filter settings
		boolean hasNotEmptyFilter = filterSettings.countActiveFilters() > 0;
		// With active filters the current values are stored; otherwise only stars and prices are
		// reset to 0, and the stored distance and filter options keep their earlier values.
		if (hasNotEmptyFilter) {
			prefs.setFilterStarsLow(filterSettings.getStarRating());
			prefs.setFilterDistanceHigh(filterSettings.getMaxDistance());
			prefs.setFilterPriceHigh(filterSettings.getMaxPrice());
			prefs.setFilterPriceLow(filterSettings.getMinPrice());
			prefs.setFilterOptions(filterSettings.getFilterOptions());
		} else {
			// to reset if we have an empty filter
			prefs.setFilterStarsLow(0);
			prefs.setFilterPriceHigh(0);
			prefs.setFilterPriceLow(0);
		}

		// get topTenHotelIds
		String[] topTenHotelIds = null;
		if (hotelAvailModel != null && hotelAvailModel.getOfferViews() != null) {
			// Takes at most the first 10 offer keys in list order; with 4 offers the array has 4
			// entries, and with no offer list it stays null.
			int count = Math.min(hotelAvailModel.getOfferViews().size(), 10);
			topTenHotelIds = new String[count];
			for (int i = 0; i < count; i++) {
				topTenHotelIds[i] = hotelAvailModel.getOfferViews().get(i).getHotelKey();
			}
		}

		// Extract Criteo Metadata
		String arriveDateStr = null;
		String departDateStr = null;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		// guestCount is room count plus twice the adult count, so 2 rooms and 3 adults give 2 + 6
		// = 8.
		int guestCount = parameter.getRoomCount() + (parameter.getAdultCount() * 2);
		// Both dates must be set for either to be formatted; if one is missing both stay null in
		// the Criteo data.
		if (parameter.getCheckInDate() != null && parameter.getCheckOutDate() != null) {
			arriveDateStr = sdf.format(parameter.getCheckInDate().getTime());
			departDateStr = sdf.format(parameter.getCheckOutDate().getTime());
		}
		final CriteoMetaData criteoMetaData = new CriteoMetaData(ctx, parameter.getRoomCount(), parameter.getAdultCount(), guestCount, arriveDateStr, departDateStr, topTenHotelIds);

		b.putParcelable("criteo", criteoMetaData);

		// tracking parameters
		TrackingParams.addAllParams(appContext);
		// Runs after addAllParams, so the search-specific values are put into TrackingParams last.
		addSearchTrackingParams(locationId, locationName, hotelAvailModel, filterSettings, parameter);

		// The full filter settings are stored regardless of whether any filter is active.
		prefs.setFilterSettings(filterSettings);

		if (parameter.getLocation() != null) {
			DestinationType destinationType = locationHelper.resolveSearchParameterType(parameter.getLocation());
			prefs.setAutoCompleteSuggestion(destinationType);
		}

		// Writes the destination type to prefs once more, or UNKNOWN when the search has no
		// location, so the stored value is always refreshed here.
		updateDestinationType((parameter.getLocation()));
		return b;
	}

	/**
	 * The breakfast price is used only when the breakfast type is "exclusive" and the average
	 * breakfast price is positive; in every other case priceEur stays 0 and the flag passed to the
	 * product is true. The display price comes from the average room price, else the total price,
	 * else 0 with an empty currency, and is passed for both price arguments.
	 */
	public final GTMListItemProduct toListItemProduct(SearchResultHotelModel hotel) {
		double priceEur = 0;

		boolean tempCurrency = !"exclusive".equals(hotel.getBreakfastTypeId());
		if (!tempCurrency && hotel.getAvgBreakfastPrice() != null && hotel.getAvgBreakfastPrice().getAmount() > 0) {
			priceEur = hotel.getAvgBreakfastPrice().getAmount();
		} else {
			tempCurrency = true;

		}

		double priceDisplayEur = 0;
		String currencySymbolEur = "";
		if (hotel.getAverageRoomPrice() != null) {
			priceDisplayEur = hotel.getAverageRoomPrice().getAmount();
			currencySymbolEur = hotel.getAverageRoomPrice().getCurrency();
		} else if (hotel.getTotalPrice() != null) {
			priceDisplayEur = hotel.getTotalPrice().getAmount();
			currencySymbolEur = hotel.getTotalPrice().getCurrency();
		}

		return new GTMListItemProduct(hotel.getHotelKey(), hotel.getHotelName(), hotel.getCategory(), priceDisplayEur, priceDisplayEur, currencySymbolEur, tempCurrency, priceEur, hotel.getHotelChain(), hotel.getBreakfastTypeId());
	}

	/**
	 * Converts one page of 20 hotels starting at lastHotelSent; with 45 hotels and lastHotelSent
	 * 40, only hotels 40 to 44 are returned.
	 */
	public final ArrayList<GTMListItemProduct> toListItemProductsPage(ArrayList<SearchResultHotelModel> hotels, int lastHotelSent) {
		return toListItemProductsRange(hotels, lastHotelSent, 20);
	}

	/**
	 * Smaller bundle shared by the filter events: country when the search has a location, the sort
	 * order and a copy of the child criteria, which must not be null.
	 */
	public final Bundle buildSortingBundle(SortingSettings.SortType sortOrder, SearchParameter parameter) {
		Bundle b = new Bundle();

		if (parameter.getLocation() != null) {
			b.putString("iso3Country", parameter.getLocation().iso3Country);
		}

		b.putSerializable("sortingType", sortOrder);
		b.putParcelableArrayList("extra Children", new ArrayList<HRSHotelChildAccommodationCriterion>(parameter.getChildCriteria()));

		return b;
	}

	/**
	 * Builds a JSON-style array of the first 10 hotel keys, each wrapped in double quotes without
	 * escaping; keys A and B give ["A","B"], and a null or empty list gives [].
	 */
	public final String hotelIdsJson(ArrayList<SearchResultHotelModel> hotels) {
		StringBuilder sb = new StringBuilder("[");
		if (!CommonUtils.isCollectionEmpty(hotels)) {
			for (int i = 0; i < hotels.size() && i < 10; i++) {
				SearchResultHotelModel hotel = hotels.get(i);
				if (i > 0) {
					sb.append(",");
				}
				sb.append("\"");
				sb.append(hotel.getHotelKey());
				sb.append("\"");
			}
		}
		return sb.append("]").toString();
	}

	/**
	 * Returns the hotel with the smallest recommendation index, treating -1 as unranked; the list
	 * must be non-empty. For ranks [-1, 5, 3] the first hotel is the start, 5 replaces it because
	 * the current rank is -1, then 3 wins; when every rank is -1 the first hotel is returned.
	 */
	public final SearchResultHotelModel findLowestRankedHotel(List<SearchResultHotelModel> hotels) {
		SearchResultHotelModel lowestRankedHotel = hotels.get(0);
		int lowestRank = lowestRankedHotel.getRecommendationIndex();
		for (SearchResultHotelModel hotel : hotels) {
			int hotelRank = hotel.getRecommendationIndex();
			if (hotelRank != -1 && ((hotelRank < lowestRank) || (lowestRank == -1))) {
				lowestRank = hotelRank;
				lowestRankedHotel = hotel;
			}
		}
		return lowestRankedHotel;
	}

	/**
	 * Falls back from region to district to city, each step taken only when the previous value is
	 * empty; a null hotel gives an empty string.
	 */
	public final String getRegionName(SearchResultHotelModel hotel) {
		if (hotel == null) {
			return "";
		}
		String longName = hotel.getRegion();
		if (CommonUtils.isEmptyText(longName)) {
			longName = hotel.getDistrict();
			if (CommonUtils.isEmptyText(longName)) {
				longName = hotel.getCity();
			}
		}
		return longName;
	}

	/**
	 * Converts hotels from index start up to but not including start + limit, stopping early at
	 * the list end; a null or empty list or a start past the end gives an empty list.
	 */
	public final ArrayList<GTMListItemProduct> toListItemProductsRange(ArrayList<SearchResultHotelModel> hotels, int start, int limit) {
		ArrayList<GTMListItemProduct> products = new ArrayList<GTMListItemProduct>();
		if (!CommonUtils.isCollectionEmpty(hotels)) {
			int end = start + limit;
			for (int i = start; i < hotels.size() && i < end; i++) {
				SearchResultHotelModel hotel = hotels.get(i);

				products.add(toListItemProduct(hotel));
			}
		}
		return products;
	}

	/**
	 * Stores the destination type of the given search location, or UNKNOWN when there is none.
	 * 
	 * @param searchLocation
	 */
	public void updateDestinationType(SearchParameterLocation searchLocation) {
		// Callers may pass null; that case stores UNKNOWN rather than skipping the write.
		if (searchLocation != null) {
			prefs.setAutoCompleteSuggestion(locationHelper.resolveSearchParameterType(searchLocation));
		} else {
			// Otherwise set to UNknown
			prefs.setAutoCompleteSuggestion(DestinationType.UNKNOWN);
		}
	}

	/**
	 * Tracks a event when a user selects 1 or more of these filters: hotel types, hotel facilities, room facilities.
	 * 
	 * Free cancellation and top quality hotels fire it too; the MyUpgrade package is only added to the criteria.
	 */
	public void trackSelectFilter(FilterSettings oldSettings, FilterSettings newSettings, SortingSettings.SortType sortOrder, SearchParameter parameter) {
		// Get the extra criteria for adding to the bundle
		final List<String> hotelFacilities = oldSettings.addedChains(newSettings);
		// Each added list is turned into readable labels below; the three booleans compare the
		// same two settings objects.
		final List<String> roomFacilities = oldSettings.addedFacilities(newSettings);
		final List<String> hotelTypes = oldSettings.addedCategories(newSettings);
		final boolean isFreeCancellation = oldSettings.isFreeCancellationAdded(newSettings);
		final boolean isMyUpgrade = oldSettings.isMyUpgradeAdded(newSettings);
		final boolean isTopQuality = oldSettings.isTopQualityAdded(newSettings);
		// if one of the above lists is > 0 or free cancellation / top quality is set then the tag should be fired
		if (hotelFacilities.size() > 0 || roomFacilities.size() > 0 || hotelTypes.size() > 0 || isFreeCancellation || isTopQuality) {
			ArrayList<String> extraCriteria = new ArrayList<String>();

			if (isFreeCancellation) {
				extraCriteria.add("Free cancellation up to 6 pm");
			}
			if (isTopQuality) {
				extraCriteria.add("Example Top Quality Hotels");
			}
			if (isMyUpgrade) {
				extraCriteria.add("MyUpgrade Package");
			}

			addHotelFacilityLabels(hotelFacilities, extraCriteria);
			addRoomFacilityLabels(roomFacilities, extraCriteria);
			addHotelTypeLabels(hotelTypes, extraCriteria);

			// Build the bundle for the tracker
			Bundle params = buildSortingBundle(sortOrder, parameter);
			params.putStringArrayList("extraCriteria", extraCriteria);

			tracker.trackEventWithParams(TrackingConstants.Event.FILTER_APPLIED_SELECT_FILTER, params);
		}
	}

	/**
	 * Sends only the sorting bundle; the distance value itself is not included.
	 */
	public void trackDistanceFilter(SortingSettings.SortType sortOrder, SearchParameter parameter) {
		Bundle b = buildSortingBundle(sortOrder, parameter);
		tracker.trackEventWithParams(TrackingConstants.Event.FILTER_APPLIED_DISTANCE, b);
	}

	/**
	 * A null oldSettings skips everything, including the event; otherwise the event is sent even
	 * when the bundle stays empty.
	 */
	public void trackFilter(FilterSettings oldSettings, FilterSettings newSettings) {
		if (oldSettings == null) {
			return;
		}

		Bundle b = new Bundle();

		boolean hasNotEmptyFilter = oldSettings.countActiveFilters() > 0;

		// The filter point is set to 3 whenever the two settings differ, independent of whether
		// any filter is active.
		if (!oldSettings.equals(newSettings)) {
			prefs.setFilterPoint(3);
		}

		if (hasNotEmptyFilter) {
			// The stored distance is converted from kilometres to miles when the formatter reports
			// miles, so prefs hold it in the display unit.
			double distance = domainUtil.isMiles() ? domainUtil.kmToMiles(oldSettings.getMaxDistance()) : oldSettings.getMaxDistance();
			prefs.setFilterStarsLow(oldSettings.getStarRating());
			prefs.setFilterDistanceHigh(distance);
			prefs.setFilterPriceHigh(oldSettings.getMaxPrice());
			prefs.setFilterPriceLow(oldSettings.getMinPrice());
			prefs.setFilterRatingLow((float) oldSettings.getMinRating());
			prefs.setFilterOptions(oldSettings.getFilterOptions());

			// Only hotel types are added to the event bundle; the other filter values go to prefs
			// alone.
			b.putAll(HotelTrackingHelper.createFeatureBundle(oldSettings.getHotelTypes()));
		}

		tracker.trackEventWithParams(TrackingConstants.Event.FILTER, b);
	}

	/**
	 * Also records the clicked hotel number and index in prefs. The room price falls back to the
	 * total price, then to 0, like the product price.
	 */
	public void trackListItemClick(SearchResultHotelModel hotel, SearchParameter searchParams, int itemIndex) {
		Bundle b = new Bundle();
		GTMListItemProduct product = toListItemProduct(hotel);
		// The venue id is resolved separately from the product conversion and set on the product
		// before it is parcelled.
		product.setVenueId(smartHotel.resolveSearchVenueId(hotel));
		b.putParcelable("extraHotel", product);
		b.putInt("extraHotelListIndex", itemIndex);
		b.putDouble("extraHotelRoomPrice", hotel.getAverageRoomPrice() != null ? hotel.getAverageRoomPrice().getAmount() : (hotel.getTotalPrice() != null ? hotel.getTotalPrice().getAmount() : 0));
		b.putDouble("extraHotelBreakfastPrice", hotel.getBreakfastPrice());
		b.putBoolean("extraHotelIsCreditCardRequired", hotel.isCreditCardReservationOnly());

		b.putString("hotelChain", hotel.getHotelChain());
		b.putString("hotelChainId", hotel.getHotelChainKey());
		b.putFloat("hotelLocationLatitude", hotel.getLatitude());
		b.putFloat("hotelLocationLongitude", hotel.getLongitude());
		b.putString("hotelLocationRegion", hotel.getRegion());
		b.putString("hotelLocationZIP", hotel.getPostalcode());
		b.putString("hotelLocationCountry", hotel.getIso3Country());
		// The hotel country is written under both hotelLocationCountry and iso3Country.
		b.putString("iso3Country", hotel.getIso3Country());

		b.putParcelableArrayList("extra Children", new ArrayList<HRSHotelChildAccommodationCriterion>(searchParams.getChildCriteria()));

		// Stores the clicked hotel key and list index so later tracking can read them from prefs.
		prefs.setClickedHotelNumber(hotel.getHotelKey());
		prefs.setLastHotelIndex(itemIndex);

		tracker.trackEventWithParams(TrackingConstants.Event.LIST_ITEM_CLICK, b);
	}

	public void trackHrsStarsFilter(SortingSettings.SortType sortOrder, SearchParameter parameter) {
		Bundle b = buildSortingBundle(sortOrder, parameter);
		tracker.trackEventWithParams(TrackingConstants.Event.FILTER_APPLIED_HRS_STARS, b);
	}

	/**
	 * Looks up each id in the current map model and keeps only those found; an empty or null set
	 * sends nothing. The caller's set is then cleared and left holding only the clicked id, which
	 * changes what later calls see.
	 */
	public void trackMapView(Set<String> hotelIds, String hotelClickedId) {
		if (!CommonUtils.isCollectionEmpty(hotelIds)) {
			ArrayList<SearchResultHotelModel> selectedHotels = new ArrayList<SearchResultHotelModel>();
			for (String hotelClickedIdLoop : hotelIds) {
				// The map model is read from the singleton on every iteration; when it is null no
				// hotel is collected, but the event is still sent with an empty list.
				HotelMapModel mapModel = HotelMapHolder.getInstance().getHotelMapModel();
				if (mapModel != null) {
					SearchResultHotelModel hotel = SearchResultHotelUtils.findHotelById(mapModel.getHotels(), hotelClickedIdLoop);
					if (hotel != null) {
						selectedHotels.add(hotel);
					}
				}
			}
			hotelIds.clear();
			hotelIds.add(hotelClickedId);

			// Passing start 0 and Integer.MAX_VALUE converts every collected hotel rather than one
			// page.
			ArrayList<GTMListItemProduct> exportedHotels = toListItemProductsRange(selectedHotels, 0, Integer.MAX_VALUE);
			Bundle b = new Bundle();

			b.putParcelableArrayList("extraHotels", exportedHotels);

			tracker.trackEventWithParams(TrackingConstants.Event.VIEW_SEARCH_RESULTS_MAP, b);
		}
	}

	/**
	 * The list index is the clicked id's position in the set's iteration order, or -1 when the set
	 * does not contain it; nothing is sent if the map model or the hotel is missing.
	 */
	public void trackMapItemClick(Set<String> hotelIds, String hotelClickedId, SearchParameter searchParams) {
		HotelMapModel mapModel = HotelMapHolder.getInstance().getHotelMapModel();
		if (mapModel != null) {
			SearchResultHotelModel hotelClicked = SearchResultHotelUtils.findHotelById(mapModel.getHotels(), hotelClickedId);
			if (hotelClicked != null) {
				ArrayList<String> testList = new ArrayList<String>(hotelIds);
				trackListItemClick(hotelClicked, searchParams, testList.indexOf(hotelClickedId));
			}
		}
	}

	/**
	 * lastHotelSent is both the start of the 20-hotel page and the value sent as the batch's
	 * initial position, so a value of 20 sends hotels 20 to 39.
	 */
	public void trackSearchResults(Activity ctx, SearchParameter parameter, FilterSettings filterSettings, String singleHotelNumber, SortingSettings.SortType sortOrder, HotelAvailModel hotelAvailModel, int lastHotelSent) {
		Bundle b = buildSearchResultBundle(ctx, parameter, filterSettings, singleHotelNumber, sortOrder, hotelAvailModel);
		if (hotelAvailModel != null) {
			ArrayList<GTMListItemProduct> exportedHotels = toListItemProductsPage(hotelAvailModel.getOfferViews(), lastHotelSent);
			b.putParcelableArrayList("extraHotels", exportedHotels);
		}
		b.putInt("extraHotelInitialPositionForBatch", lastHotelSent);

		tracker.trackEventWithParams(TrackingConstants.Event.VIEW_SEARCH_RESULTS, b);
	}

	/**
	 * Tracks entering the search result page.
	 */
	public void trackSearchResultsPageView(Activity ctx, SearchParameter parameter, FilterSettings filterSettings, String singleHotelNumber, SortingSettings.SortType sortOrder, HotelAvailModel hotelAvailModel, TrackingConstants.PageViewEvent lastPageEnterType) {
		final Bundle b = buildSearchResultBundle(ctx, parameter, filterSettings, singleHotelNumber, sortOrder, hotelAvailModel);

		// The page view call receives the bundle before the hotel list is added; the hotels are
		// put into the same bundle afterwards for the search-results event.
		tracker.trackPageViewWithParams(lastPageEnterType, b);

		if (hotelAvailModel != null) {
			// The first page always starts at index 0 for this entry event.
			ArrayList<GTMListItemProduct> exportedHotels = toListItemProductsPage(hotelAvailModel.getOfferViews(), 0);
			b.putParcelableArrayList("extraHotels", exportedHotels);
		}

		tracker.trackScreen("Hotel List", ctx);

		tracker.trackEventWithParams(TrackingConstants.Event.VIEW_SEARCH_RESULTS, b);
	}

	/**
	 * Sends only the sorting bundle; the price range values are not included.
	 */
	public void trackPriceRangeFilter(SortingSettings.SortType sortOrder, SearchParameter parameter) {
		Bundle b = buildSortingBundle(sortOrder, parameter);
		tracker.trackEventWithParams(TrackingConstants.Event.FILTER_APPLIED_PRICE_RANGE, b);
	}

	/**
	 * Sends only the sorting bundle; the rating value is not included.
	 */
	public void trackRatingFilter(SortingSettings.SortType sortOrder, SearchParameter parameter) {
		Bundle b = buildSortingBundle(sortOrder, parameter);
		tracker.trackEventWithParams(TrackingConstants.Event.FILTER_APPLIED_RATING, b);
	}

	/**
	 * Tracks a event when a user unselect 1 or more of these filter: hotel types, hotel features, room features.
	 * 
	 * Free cancellation and top quality hotels fire it too; the MyUpgrade package is only added to the criteria.
	 */
	public void trackUnselectFilter(FilterSettings oldSettings, FilterSettings newSettings, SortingSettings.SortType sortOrder, SearchParameter parameter) {
		// Mirrors trackSelectFilter with the removed lists and flags, and fires the unselect event
		// under the same condition and with the same criteria order.
		final List<String> hotelFacilities = oldSettings.removedChains(newSettings);
		final List<String> roomFacilities = oldSettings.removedFacilities(newSettings);
		final List<String> hotelTypes = oldSettings.removedCategories(newSettings);
		final boolean isFreeCancellation = oldSettings.isFreeCancellationRemoved(newSettings);
		final boolean isMyUpgrade = oldSettings.isMyUpgradeRemoved(newSettings);
		final boolean isTopQuality = oldSettings.isTopQualityRemoved(newSettings);
		// if one of the above lists is > 0 or free cancellation / top quality is set then the tag should be fired
		if (hotelFacilities.size() > 0 || roomFacilities.size() > 0 || hotelTypes.size() > 0 || isFreeCancellation || isTopQuality) {
			ArrayList<String> extraCriteria = new ArrayList<String>();

			if (isFreeCancellation) {
				extraCriteria.add("Free cancellation up to 6 pm");
			}
			if (isTopQuality) {
				extraCriteria.add("Example Top Quality Hotels");
			}
			if (isMyUpgrade) {
				extraCriteria.add("MyUpgrade Package");
			}

			addHotelFacilityLabels(hotelFacilities, extraCriteria);
			addRoomFacilityLabels(roomFacilities, extraCriteria);
			addHotelTypeLabels(hotelTypes, extraCriteria);

			// Build the bundle for the tracker
			Bundle params = buildSortingBundle(sortOrder, parameter);
			params.putStringArrayList("extraCriteria", extraCriteria);

			tracker.trackEventWithParams(TrackingConstants.Event.FILTER_APPLIED_UNSELECT_FILTER, params);
		}
	}

}
