/*
 * Keeps tracking state (booking and cancellation counts, last screen, search term, filter choices,
 * deal prices, hotel details, campaign data) as public fields on one process-wide instance,
 * mirrored into a private SharedPreferences file. initialize builds the instance once and calls
 * openPreferences, which opens the file, creates the single shared editor and fills the fields
 * through loadPreferences. Each setter updates its field first and then, only when the editor
 * exists, writes the matching key and calls apply, so values set before opening live only in
 * memory. Getters return the in-memory fields without rereading storage, and filter settings and
 * the campaign object go through the injected Gson as JSON.
 */
package com.garnolor.android.common.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.garnolor.android.common.components.filter.FilterSettings;
import com.garnolor.android.common.model.autocompletion.DestinationType;
import com.garnolor.android.common.tracking.TrackingConstants;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.tracking.gtm.HotelListScreenOrigin;
import com.garnolor.android.common.tracking.gtm.ScreenOrigin;
import com.garnolor.android.common.trackingkotlin.UtmCampaign;
import com.garnolor.android.common.util.Logger;

import java.util.List;

public final class TrackingPreferences {

	/**
	 * Assigned by initialize; getInstance returns it, or null before that.
	 */
	public static TrackingPreferences instance;

	/**
	 * Opened by openPreferences; loadPreferences and both increment methods read from it directly.
	 */
	public SharedPreferences preferences;

	/**
	 * One editor created in openPreferences and shared by every setter; each setter calls apply,
	 * so writes are asynchronous and a later put on the same key replaces an earlier one.
	 */
	public SharedPreferences.Editor editor;

	public Gson gson;

	/** Current bookings and its device storage */
	public int numberOfBookings = 0;
	public int numberOfBookingsDevice = 0;

	/** Current cancellations and its device storage */
	public int numberOfCancellations = 0;
	public int numberOfCancellationsDevice = 0;

	/** Currently selected destination type */
	public DestinationType autoCompleteSuggestion = DestinationType.UNKNOWN;

	/**
	 * Matches the fallback loadPreferences uses when the key is absent.
	 */
	public String lastScreenName = "unknown";

	public float dealNormalPrice;

	public float dealBreakfastPrice;

	public String searchTerm = "";

	public boolean dealHasBreakfast;

	/**
	 * Assigned in loadPreferences through ScreenOrigin.fromPreferences; isDealsScreen dereferences
	 * it, so openPreferences must have run first.
	 */
	public ScreenOrigin screenOrigin;

	/**
	 * Save the origin of current opened login dialog / screen
	 */
	public String loginOrigin = "";

	public boolean isHotelFavourite = false;

	public String hotelMainImageUrl;

	public int hotelImageTotal;

	public int lastHotelIndex = 0;

	/**
	 * Loaded with a default of 1 when nothing is stored, unlike most int fields here, which
	 * default to 0.
	 */
	public int sortSource;

	/**
	 * Defaults to 1 on load and is set to 1 by resetFilters; setFilterPoint may store 4 when given
	 * 3.
	 */
	public int filterPoint;

	public int filterStarsLow;

	public int filterPriceLow;

	public int filterPriceHigh;

	public float filterRatingLow;

	public float filterDistanceHigh;

	public FilterSettings filterSettings;

	public String filterHotelName;

	public List<String> filterOptions;

	public String clickedHotelNumber;

	public UtmCampaign utmCampaign;

	public String airshipChannelId;

	/**
	 * Read from its key on load with a default of false.
	 */
	public boolean marketingTrackingDeclined;
	public int getSortSource() {
		return sortSource;
	}

	public UtmCampaign getUtmCampaign() {
		return utmCampaign;
	}

	public boolean isDealsScreen() {
		return screenOrigin.getHotelListScreenOrigin() == HotelListScreenOrigin.DEALS;
	}

	public boolean isDealHasBreakfast() {
		return dealHasBreakfast;
	}

	public boolean isHotelFavourite() {
		return isHotelFavourite;
	}

	public void loadPreferences() {
		// The outer catch logs and returns, so an exception from any read (a key stored with
		// another type makes getInt or getFloat throw ClassCastException, or Gson rejects
		// malformed JSON) leaves that field and all later ones at their previous values.
		try {
			// Before openPreferences this is null, nothing is loaded and the fields keep their
			// initializers.
			if (preferences != null) {
				numberOfBookings = preferences.getInt("numberOfBookingsKey", 0);
				numberOfBookingsDevice = preferences.getInt("numberOfBookingsDeviceKey", 0);
				numberOfCancellations = preferences.getInt("numberOfCancellationsKey", 0);
				numberOfCancellationsDevice = preferences.getInt("numberOfCancellationsDeviceKey", 0);
				lastScreenName = preferences.getString("lastScreenNameKey", "unknown");
				searchTerm = preferences.getString("searchTerm", "");
				screenOrigin = ScreenOrigin.fromPreferences(preferences);
				marketingTrackingDeclined = preferences.getBoolean("marketingTrackingDeclined", false);

				try {
					// A stored name with no matching constant makes valueOf throw
					// IllegalArgumentException; the local catch falls back to UNKNOWN so the rest
					// of the load continues.
					autoCompleteSuggestion = DestinationType.valueOf(preferences.getString("autoCompleteSuggestionCategory", DestinationType.UNKNOWN.name()));
				} catch (IllegalArgumentException e) {
					autoCompleteSuggestion = DestinationType.UNKNOWN;
				}

				loginOrigin = preferences.getString("loginOriginKey", "");
				isHotelFavourite = preferences.getBoolean("isHotelFavouriteKey", false);
				hotelMainImageUrl = preferences.getString("hotelMainImageUrlKey", "");
				hotelImageTotal = preferences.getInt("hotelImageTotalKey", 0);
				lastHotelIndex = preferences.getInt("lastHotelIndexKey", 0);
				sortSource = preferences.getInt("sortSource", 1);
				filterPoint = preferences.getInt("filterPoint", 1);
				filterStarsLow = preferences.getInt("filterStarsLow", 0);
				filterDistanceHigh = preferences.getFloat("filterDistanceHigh", 0f);

				filterPriceHigh = preferences.getInt("filterPriceHigh", 0);
				filterPriceLow = preferences.getInt("filterPriceLow", 0);
				filterRatingLow = preferences.getFloat("filterRatingLow", 0f);
				filterHotelName = preferences.getString("filterHotelName", "");
				dealNormalPrice = preferences.getFloat("dealNormalPriceKey", 0f);
				String filterSettingsJson = preferences.getString("filterSettingsKey", "");
				// Gson rebuilds the objects from the JSON written by setFilterSettings and
				// setUtmCampaign; a parse failure here skips every later field, including
				// airshipChannelId.
				filterSettings =  gson.fromJson(filterSettingsJson, FilterSettings.class);

				String utmCampaignJSON = preferences.getString("utmCampaignKey", "");
				utmCampaign = gson.fromJson(utmCampaignJSON, UtmCampaign.class);
				// Defaults to null, unlike the other strings, which default to an empty string or
				// "unknown".
				airshipChannelId = preferences.getString("airshipChannelId", null);
			}
		} catch (Exception e) {
			Logger.logErrorThrowable("TrackingPreferences", "Exception during loading preferences", e);
		}
	}

	/**
	 * The editor is not committed here; the setters call apply on it, which is why the lint
	 * warning about uncommitted edits is suppressed.
	 */
	@SuppressLint("CommitPrefEdits")
	public final void openPreferences(Context context) {
		// Only the application context is used to open the file, and the passed context is not
		// kept.
		Context applicationContext = context.getApplicationContext();
		preferences =
				applicationContext.getSharedPreferences("hrs_tracking", Context.MODE_PRIVATE);
		// Created before loading so every setter can persist once this returns; loadPreferences
		// itself only reads.
		editor = preferences.edit();

		loadPreferences();
	}

	/**
	 * Reads the stored count instead of the field, clamps a negative value to 0 and stores one
	 * more, e.g. stored 5 gives 6 and stored -2 gives 1. The device count instead increments the
	 * in-memory field. Needs openPreferences to have run, since preferences is used without a null
	 * check.
	 */
	public void incrementCancellations() {
		int actual = preferences.getInt("numberOfCancellationsKey", 0);
		actual = actual >= 0 ? actual : 0;
		setNumberOfCancellations(++actual);
		setNumberOfCancellationsDevice(++numberOfCancellationsDevice);
	}

	/**
	 * Works like incrementCancellations, but setNumberOfBookings also sends the
	 * reservations-updated tracking event.
	 */
	public void incrementBookings() {
		int actual = preferences.getInt("numberOfBookingsKey", 0);
		actual = actual >= 0 ? actual : 0;
		setNumberOfBookings(++actual);
		setNumberOfBookingsDevice(++numberOfBookingsDevice);
	}

	public void setAirshipChannelId(String airshipChannelId) {
		this.airshipChannelId = airshipChannelId;
		if (editor != null) {
			editor.putString("airshipChannelId", airshipChannelId).apply();
		}
	}

	public void setAutoCompleteSuggestion(DestinationType autoCompleteSuggestion) {
		this.autoCompleteSuggestion = autoCompleteSuggestion;
		if (editor != null) {
			editor.putString("autoCompleteSuggestionCategory", autoCompleteSuggestion.name()).apply();
		}
	}

	public void setDealBreakfastPrice(float dealBreakfastPrice) {
		this.dealBreakfastPrice = dealBreakfastPrice;
		if (editor != null) {
			editor.putFloat("dealBreakfastPrice", dealBreakfastPrice).apply();
		}
	}

	public void setDealHasBreakfast(boolean dealHasBreakfast) {
		this.dealHasBreakfast = dealHasBreakfast;
		if (editor != null) {
			editor.putBoolean("dealHasBreakfast", dealHasBreakfast).apply();
		}
	}

	public void setDealNormalPrice(float dealNormalPrice) {
		this.dealNormalPrice = dealNormalPrice;
		if (editor != null) {
			editor.putFloat("dealNormalPriceKey", dealNormalPrice).apply();
		}
	}

	/**
	 * SharedPreferences has no double type, so the value is narrowed to float, and the field and
	 * stored value can differ slightly from the argument.
	 */
	public void setFilterDistanceHigh(double filterDistanceHigh) {
		this.filterDistanceHigh = (float) filterDistanceHigh;
		if (editor != null) {
			editor.putFloat("filterDistanceHigh", this.filterDistanceHigh).apply();
		}
	}

	public void setFilterHotelName(String filterHotelName) {
		this.filterHotelName = filterHotelName;
		if (editor != null) {
			editor.putString("filterHotelName", filterHotelName).apply();
		}
	}

	public void setFilterPoint(int filterPoint) {
		// Point 3 on top of a current point 2 or 4 is stored as point 4
		if (filterPoint == 3 && (this.filterPoint == 2 || this.filterPoint == 4)) {
			this.filterPoint = 4;
		} else {
			this.filterPoint = filterPoint;
		}
		// The remapped value, not the argument, is stored: current 2 and argument 3 stores 4,
		// current 1 and argument 3 stores 3.
		if (editor != null) {
			editor.putInt("filterPoint", this.filterPoint).apply();
		}
	}

	public void setFilterPriceHigh(int filterPriceHigh) {
		this.filterPriceHigh = filterPriceHigh;
		if (editor != null) {
			editor.putInt("filterPriceHigh", this.filterPriceHigh).apply();
		}
	}

	public void setFilterPriceLow(int filterPriceLow) {
		this.filterPriceLow = filterPriceLow;
		if (editor != null) {
			editor.putInt("filterPriceLow", this.filterPriceLow).apply();
		}
	}

	public void setFilterRatingLow(float filterRatingLow) {
		this.filterRatingLow = filterRatingLow;
		if (editor != null) {
			editor.putFloat("filterRatingLow", this.filterRatingLow).apply();
		}
	}

	public void setFilterSettings(FilterSettings filterSettings) {
		this.filterSettings = filterSettings;
		if (editor != null) {
			// Serialized only when the editor exists; loadPreferences parses this JSON back with
			// the same Gson.
			String filterSettingsString = gson.toJson(filterSettings, FilterSettings.class);
			editor.putString("filterSettingsKey", filterSettingsString).apply();
		}
	}

	public void setFilterStarsLow(int filterStarsLow) {
		this.filterStarsLow = filterStarsLow;
		if (editor != null) {
			editor.putInt("filterStarsLow", this.filterStarsLow).apply();
		}
	}

	public void setHotelFavourite(boolean hotelFavourite) {
		isHotelFavourite = hotelFavourite;
		if (editor != null) {
			editor.putBoolean("isHotelFavouriteKey", isHotelFavourite).apply();
		}
	}

	public void setHotelImageTotal(int hotelImageTotal) {
		this.hotelImageTotal = hotelImageTotal;
		if (editor != null) {
			editor.putInt("hotelImageTotalKey", hotelImageTotal).apply();
		}
	}

	public void setHotelMainImageUrl(String hotelMainImageUrl) {
		this.hotelMainImageUrl = hotelMainImageUrl;
		if (editor != null) {
			editor.putString("hotelMainImageUrlKey", hotelMainImageUrl).apply();
		}
	}

	/** The chosen filter options of the last search, stored comma-separated. */
	public void setFilterOptions(List<String> filterOptions) {
		this.filterOptions = filterOptions;
		if (editor != null) {
			// For example a list holding "a" and "b" is stored as "a,b".
			editor.putString("filterOptionsKey", TextUtils.join(",", filterOptions)).apply();
		}
	}

	public void setClickedHotelNumber(String clickedHotelNumber) {
		this.clickedHotelNumber = clickedHotelNumber;
		if (editor != null) {
			editor.putString("clickedHotelNumberKey", clickedHotelNumber).apply();
		}
	}

	public void setLastHotelIndex(int lastHotelIndex) {
		this.lastHotelIndex = lastHotelIndex;
		if (editor != null) {
			editor.putInt("lastHotelIndexKey", lastHotelIndex).apply();
		}
	}

	/**
	 * Each value goes through its setter, so each is written with its own apply; filterSettings
	 * becomes a new default object rather than null, autoCompleteSuggestion returns to UNKNOWN,
	 * and filterPoint is set last to 1, which the 3-to-4 remap never touches.
	 */
	public void resetFilters() {
		setFilterDistanceHigh(0);
		setFilterStarsLow(0);
		setFilterPriceHigh(0);
		setFilterPriceLow(0);
		setFilterRatingLow(0.0f);
		setAutoCompleteSuggestion(DestinationType.UNKNOWN);
		setFilterHotelName("");
		setFilterSettings(new FilterSettings());
		setFilterPoint(1);
	}

	public void setLastScreenName(String lastScreenName) {
		this.lastScreenName = lastScreenName;
		if (editor != null) {
			editor.putString("lastScreenNameKey", lastScreenName).apply();
		}
	}

	public String getAirshipChannelId() {
		return airshipChannelId;
	}

	public void setLoginOrigin(String loginOrigin) {
		this.loginOrigin = loginOrigin;
		if (editor != null) {
			editor.putString("loginOriginKey", loginOrigin).apply();
		}
	}

	public void setNumberOfBookings(int numberOfBookings) {
		this.numberOfBookings = numberOfBookings;
		if (editor != null) {
			editor.putInt("numberOfBookingsKey", numberOfBookings).apply();
		}
		// Sent on every call, even when the editor is null, so incrementBookings triggers it once
		// per booking.
		TrackingManager.getInstance().trackEventWithParams(TrackingConstants.Event.MYHRS_RESERVATIONS_UPDATED, new Bundle());
	}

	public void setNumberOfCancellations(int numberOfCancellations) {
		this.numberOfCancellations = numberOfCancellations;
		if (editor != null) {
			editor.putInt("numberOfCancellationsKey", numberOfCancellations).apply();
		}
	}

	public final void setNumberOfBookingsDevice(int numberOfBookingsDevice) {
		this.numberOfBookingsDevice = numberOfBookingsDevice;
		if (editor != null) {
			editor.putInt("numberOfBookingsDeviceKey", numberOfBookingsDevice).apply();
		}
	}

	public final void setNumberOfCancellationsDevice(int numberOfCancellationsDevice) {
		this.numberOfCancellationsDevice = numberOfCancellationsDevice;
		if (editor != null) {
			editor.putInt("numberOfCancellationsDeviceKey", numberOfCancellationsDevice).apply();
		}
	}

	public void setSearchTerm(String searchTerm) {
		this.searchTerm = searchTerm;
		if (editor != null) {
			editor.putString("searchTerm", searchTerm).apply();
		}
	}

	public void setSortSource(int sortSource) {
		this.sortSource = sortSource;
		if (editor != null) {
			editor.putInt("sortSource", sortSource).apply();
		}
	}

	public void setUtmCampaign(UtmCampaign utmCampaign) {
		this.utmCampaign = utmCampaign;
		if (editor != null) {
			String utmCampaignJSON = gson.toJson(utmCampaign, UtmCampaign.class);
			editor.putString("utmCampaignKey", utmCampaignJSON).apply();
		}
	}

	/**
	 * Never creates the instance; before initialize it logs an error and returns null.
	 */
	public static synchronized TrackingPreferences getInstance() {
		if (instance == null) {
			Logger.logError("TrackingPreferences", "Call getInstance with parameter first");
		}
		return instance;
	}

	/**
	 * Get the instance of TrackingPreferences.
	 * The instance is only set if this method is called once with a context parameter.
	 * 
	 * @param context In order to get a Shared Preference this method requires a context object.
	 * @return The TrackingPreference instance.
	 */
	public static synchronized TrackingPreferences initialize(Context context, Gson gson) {
		// Synchronized together with getInstance so only one instance is built; on later calls
		// context and gson are ignored and the existing instance is returned.
		if (instance == null) {
			instance = new TrackingPreferences(gson);
			instance.openPreferences(context);
		}
		return instance;
	}

	public DestinationType getAutoCompleteSuggestion() {
		return autoCompleteSuggestion;
	}

	public float getDealBreakfastPrice() {
		return dealBreakfastPrice;
	}

	public float getDealNormalPrice() {
		return dealNormalPrice;
	}

	public float getFilterDistanceHigh() {
		return filterDistanceHigh;
	}

	public String getFilterHotelName() {
		return filterHotelName;
	}

	public int getFilterPoint() {
		return filterPoint;
	}

	public int getFilterPriceHigh() {
		return filterPriceHigh;
	}

	public int getFilterPriceLow() {
		return filterPriceLow;
	}

	public float getFilterRatingLow() {
		return filterRatingLow;
	}

	public FilterSettings getFilterSettings() {
		return filterSettings;
	}

	public int getFilterStarsLow() {
		return filterStarsLow;
	}

	public int getHotelImageTotal() {
		return hotelImageTotal;
	}

	public String getHotelMainImageUrl() {
		return hotelMainImageUrl;
	}

	public int getLastHotelIndex() {
		return lastHotelIndex;
	}

	public String getLastScreenName() {
		return lastScreenName;
	}

	public String getLoginOrigin() {
		return loginOrigin;
	}

	public int getNumberOfBookings() {
		return numberOfBookings;
	}

	public int getNumberOfBookingsDevice() {
		return numberOfBookingsDevice;
	}

	public int getNumberOfCancellations() {
		return numberOfCancellations;
	}

	public int getNumberOfCancellationsDevice() {
		return numberOfCancellationsDevice;
	}

	public ScreenOrigin getScreenOrigin() {
		return screenOrigin;
	}

	public String getSearchTerm() {
		return searchTerm;
	}

	public TrackingPreferences(Gson gson) {
		// Only stores Gson; the fields stay at their initializers until openPreferences loads
		// them.
		this.gson = gson;
	}
}
