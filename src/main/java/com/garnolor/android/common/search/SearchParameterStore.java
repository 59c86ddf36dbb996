/*
 * These classes persist the last hotel search in a PreferencesHelper and rebuild it.
 * saveSearchParameter writes one of two blocks: a hotel block (hotel key, name and coordinates) or
 * a destination name with a current-location flag. It then writes dates, counts and children, and
 * finally calls saveDestination to write or clear the location details. loadFullSearchParameter
 * reads them back in the same order: the hotel block wins, then the destination via
 * loadSearchParameter, then dates, counts and children. CurrentLocationFactory picks one of two
 * preference names by deal mode, so plain and deal searches are stored under different names.
 */
package com.garnolor.android.common.search;

import android.content.Context;
import android.text.TextUtils;

import com.garnolor.android.common.StringResources;
import com.garnolor.android.common.china.ChinaBookingRules;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.PreferencesHelper;

import java.util.Calendar;

public class SearchParameterStore {
	
	
	/**
	 * Binds each new store to the localized current-location label and to a preference store
	 * picked by deal mode.
	 */
	public static class CurrentLocationFactory {
		
		public CurrentLocationFactory(Context context, PreferencesHelper.PreferencesFactory prefsProvider) {
			this.context = context;
			this.prefsProvider = prefsProvider;
		}
		
		public SearchParameterStore create(boolean inDealMode) {
			// Stores created with the same flag open the same preference name, so they read and
			// write the same saved keys.
			return new SearchParameterStore(context.getString(StringResources.Hotel_Search_Current_Location), prefsProvider.open(inDealMode ? dealTag : plainTag));
		}
		
		public final Context context;
		public final PreferencesHelper.PreferencesFactory prefsProvider;
		
		// Preference names for the plain and the deal search
		public static final String plainTag = "b$a";
		/**
		 * getSimpleName of this nested class is "CurrentLocationFactory", so the deal store name
		 * is "CurrentLocationFactoryDeal".
		 */
		public static final String dealTag = CurrentLocationFactory.class.getSimpleName() + "Deal";
		
	}
	
	
	public SearchParameterStore(String currentLocationName, PreferencesHelper pref) {	
		this.prefs = pref;	
		
		this.currentLocationName = currentLocationName;
	}
	
	
	public final PreferencesHelper prefs;
	/**
	 * A search whose id equals this label exactly is saved with the current-location flag set.
	 */
	public final String currentLocationName;
	

	private static final String keyDestinationName = "keyDestinationName";
	private static final String keyDestinationLoactionID = "keyDestinationLoactionID";
	private static final String keyDestinationLatitude = "keyDestinationLatitude";
	private static final String keyDestinationLongitude = "keyDestinationLongitude";
	private static final String keyCategory = "keyCategory";
	private static final String keyDestinationPoiID = "keyDestinationPoiID";
	private static final String keyDestinationPoiType = "keyDestinationPoiType";
	private static final String keyCurrentLocationSelected = "keyCurrentLocationSelected";
	private static final String keyHotelKey = "keyHotelKey";
	private static final String keyHotelName = "keyHotelName";
	private static final String keyHotelLatitude = "keyHotelLatitude";
	private static final String keyHotelLongitude = "keyHotelLongitude";

	private static final String keyFromDate = "keyFromDate";
	private static final String keyToDate = "keyToDate";
	private static final String keySrCount = "keySrCount";
	private static final String keyDrCount = "keyDrCount";
	private static final String keyChildren = "keyChildren";
	private static final String keyLanguage = "keyLanguage";
	
	/**
	 * Missing coordinates read back as NaN, so they can be told apart from a real 0.0.
	 */
	private static final double NaN = Double.NaN;
	
	
	/**
	 * Creates the location only if none exists yet and names it after searchId. Later calls keep
	 * the same object, so fields set by earlier calls are not lost.
	 */
	public final void ensureLocation(SearchParameter parameter, String searchId) {
		if (parameter.getLocation() == null) {
			SearchParameterLocation location = new SearchParameterLocation();
			location.name = searchId;
			parameter.setLocation(location);
		}
	}

	public final SearchParameter loadSearchParameter() {
		// With no saved destination the search id is the empty string.
		String searchId = prefs.getString(keyDestinationName, "");
		SearchParameter parameter = new SearchParameter();
		parameter.setSearchId(searchId);

		// If the flag was saved but the stored name differs from the label now in use, the id is
		// replaced by the current label. For example, stored "A" with currentLocationName "B"
		// gives search id "B". The location name still uses the stored "A".
		if(prefs.getBoolean(keyCurrentLocationSelected, false) && !parameter.getSearchId().equals(currentLocationName)){
			parameter.setSearchId(currentLocationName);
		}

		// Each detail is read only when its key exists, so the -1 and NaN defaults are never
		// returned. Any single present key is enough to create the location.
		if (prefs.contains(keyDestinationLoactionID)) {
			ensureLocation(parameter, searchId);
			parameter.getLocation().locationId = prefs.getInt(keyDestinationLoactionID, -1);
		}
		if (prefs.contains(keyDestinationPoiID)) {
			ensureLocation(parameter, searchId);
			parameter.getLocation().poiId = prefs.getInt(keyDestinationPoiID, -1);
		}
		if (prefs.contains(keyCategory)) {
			ensureLocation(parameter, searchId);
			parameter.getLocation().category = prefs.getString(keyCategory, "");
		}
		if (prefs.contains(keyDestinationPoiType)) {
			ensureLocation(parameter, searchId);
			parameter.getLocation().poiType = prefs.getInt(keyDestinationPoiType, -1);
		}
		if (prefs.contains(keyDestinationLatitude)) {
			ensureLocation(parameter, searchId);
			parameter.getLocation().latitude = prefs.getDouble(keyDestinationLatitude, NaN);
		}
		if (prefs.contains(keyDestinationLongitude)) {
			ensureLocation(parameter, searchId);
			parameter.getLocation().longitude = prefs.getDouble(keyDestinationLongitude, NaN);
		}
		if (prefs.contains(keyLanguage)) {
			ensureLocation(parameter, searchId);
			parameter.getLocation().language = new SearchParameterLanguage();
			parameter.getLocation().language.iso3Language = prefs.getString(keyLanguage, "");
		}
		// Runs after all location fields are set. It receives the stored name, not the replaced
		// search id.
		ChinaBookingRules.applySearchText(prefs, parameter, searchId);
		return parameter;
	}

	/**
	 * Precedence: the hotel block if both of its keys exist, otherwise the saved destination,
	 * otherwise an empty parameter. Dates, counts and children are then layered on whichever was
	 * chosen.
	 */
	public SearchParameter loadFullSearchParameter() {
		SearchParameter parameter;

		if (prefs.contains(keyHotelKey) && prefs.contains(keyHotelName)) {
			parameter = new SearchParameter();
			// The stored hotel key becomes the destination name and the stored hotel name becomes
			// the destination code, mirroring how saveSearchParameter wrote them.
			parameter.setDestinationName(prefs.getString(keyHotelKey, null));
			parameter.setDestinationCode(prefs.getString(keyHotelName, null));
			// A missing hotel coordinate reads as NaN, and casting it to float keeps it NaN.
			parameter.setLatitude((float) prefs.getDouble(keyHotelLatitude, NaN));
			parameter.setLongitude((float) prefs.getDouble(keyHotelLongitude, NaN));
			// This restores the search-id-equals-destination-code relation that
			// saveSearchParameter requires before it writes the hotel block.
			parameter.setSearchId(parameter.getDestinationCode());
		} else if (prefs.contains(keyDestinationName)) {
			parameter = loadSearchParameter();
		} else {
			parameter = new SearchParameter();
		}

		if (prefs.contains(keyFromDate)) {
			// The stored value is epoch milliseconds, placed into a new Calendar in the default
			// time zone.
			parameter.setCheckInDate(Calendar.getInstance());
			parameter.getCheckInDate().setTimeInMillis(prefs.getLong(keyFromDate, 0L));
		}
		if (prefs.contains(keyToDate)) {
			parameter.setCheckOutDate(Calendar.getInstance());
			parameter.getCheckOutDate().setTimeInMillis(prefs.getLong(keyToDate, 0L));
		}
		if (prefs.contains(keySrCount)) {
			// Guarded by contains, so the defaults 1 and 0 are never used.
			parameter.setRoomCount(prefs.getInt(keySrCount, 1));
		}
		if (prefs.contains(keyDrCount)) {
			parameter.setAdultCount(prefs.getInt(keyDrCount, 0));
		}
		if (prefs.contains(keyChildren)) {
			String json = prefs.getString(keyChildren, "");
			// Children are stored as one JSON string and decoded by ChildAccommodationUtil.
			parameter.setChildCriteria(ChildAccommodationUtil.parseCriteriaJson(json));
		}
		
		return parameter;
	}

	/**
	 * Location details are written only when the location's name equals the search id. Otherwise
	 * every detail key is removed, so details from an earlier place never load with a new name.
	 * For example, location "X" with search id "Y" clears all of them.
	 */
	public final void saveDestination(SearchParameter parameter) {
		SearchParameterLocation location = parameter.getLocation();
		
		if (location == null || location.name == null || !location.name.equals(parameter.getSearchId())) {
			prefs.remove(keyDestinationLoactionID);
			prefs.remove(keyDestinationPoiID);
			prefs.remove(keyDestinationLatitude);
			prefs.remove(keyDestinationLongitude);
			prefs.remove(keyLanguage);
			prefs.remove(keyCategory);
			prefs.remove(keyDestinationPoiType);
		} else {

			// A null field removes its key instead of keeping an older value.
			if (location.locationId != null) {
				prefs.putInt(keyDestinationLoactionID, location.locationId);
			} else {
				prefs.remove(keyDestinationLoactionID);
			}

			// The category falls back to fallbackCategory. If both are null or empty
			// (TextUtils.isEmpty), the key is removed.
			if (!TextUtils.isEmpty(location.category)) {
				prefs.putString(keyCategory, location.category);
			} else if (!TextUtils.isEmpty(location.fallbackCategory)) {
				prefs.putString(keyCategory, location.fallbackCategory);
			} else {
				prefs.remove(keyCategory);
			}

			if (location.poiId != null) {
				prefs.putInt(keyDestinationPoiID, location.poiId);
			} else {
				prefs.remove(keyDestinationPoiID);
			}

			if (location.poiType != null) {
				prefs.putInt(keyDestinationPoiType, location.poiType);
			} else {
				prefs.remove(keyDestinationPoiType);
			}
			
			if (location.latitude != null) {
				prefs.putDouble(keyDestinationLatitude, location.latitude);
			} else {
				prefs.remove(keyDestinationLatitude);
			}
			
			if (location.longitude != null) {
				prefs.putDouble(keyDestinationLongitude, location.longitude);
			} else {
				prefs.remove(keyDestinationLongitude);
			}

			// The language is kept only when iso3Language is non-empty as judged by
			// CommonUtils.isEmptyText.
			if (location.language == null || CommonUtils.isEmptyText(location.language.iso3Language)) {
				prefs.remove(keyLanguage);
			} else {
				prefs.putString(keyLanguage, location.language.iso3Language);
			}
			
			// Called only on this branch, after the destination keys have been written.
			ChinaBookingRules.prepareSearch(prefs, parameter);
			
			// With these two keys gone, the next loadFullSearchParameter takes the destination
			// path. The hotel coordinates are not removed here.
			prefs.remove(keyHotelKey);
			prefs.remove(keyHotelName);

		}
	}

	/**
	 * The hotel branch needs a destination name and a search id equal to the destination code. Any
	 * other parameter is saved as a destination.
	 */
	public void saveSearchParameter(SearchParameter parameter) {

		if (parameter.getDestinationName() != null && parameter.getSearchId() != null && parameter.getSearchId().equals(parameter.getDestinationCode())) {
			prefs.putString(keyHotelKey, parameter.getDestinationName());
			prefs.putString(keyHotelName, parameter.getSearchId());
			// Latitude and longitude are saved as doubles. On load they are cast back to float.
			prefs.putDouble(keyHotelLatitude, parameter.getLatitude());
			prefs.putDouble(keyHotelLongitude, parameter.getLongitude());
		} else {
			// Clears the hotel block so that loadFullSearchParameter falls through to the
			// destination.
			prefs.remove(keyHotelKey);
			prefs.remove(keyHotelName);
			prefs.remove(keyHotelLatitude);
			prefs.remove(keyHotelLongitude);
			
			prefs.putString(keyDestinationName, parameter.getSearchId());
			// A null search id, or any text other than the exact label, stores the flag as false.
			if(parameter.getSearchId() != null && parameter.getSearchId().equals(currentLocationName)){
				prefs.putBoolean(keyCurrentLocationSelected, true);
			}else{
				prefs.putBoolean(keyCurrentLocationSelected, false);
			}
		}

		// A null date writes nothing and removes nothing, so an earlier saved date stays in place.
		if (parameter.getCheckInDate() != null) {
			prefs.putLong(keyFromDate, parameter.getCheckInDate().getTimeInMillis());
		}
		if (parameter.getCheckOutDate() != null) {
			prefs.putLong(keyToDate, parameter.getCheckOutDate().getTimeInMillis());
		}
	
		// The counts are written on every save, with no null check.
		prefs.putInt(keySrCount, parameter.getRoomCount());
		prefs.putInt(keyDrCount, parameter.getAdultCount());
		
		prefs.putString(keyChildren, ChildAccommodationUtil.serializeCriteriaJson(parameter.getChildCriteria()));
		
		// Runs last, after the destination name above has been written.
		saveDestination(parameter);
	}
}
