/*
 * Maps hotel keys to venue ids for the current corporate customer key. refreshCache fetches the
 * map with RealtimeDatabaseHelper and hands it to WhitelistCache, which keeps it in memory and
 * writes it to preferences as JSON. The resolve methods fill a missing venue id on a model from
 * that cache. saveWhitelistToDb passes the cached map to WhitelistWriter, which writes ids into
 * stored reservations that have none. Every lookup depends on corporateHelper's customer key, and
 * when that key is empty nothing is read or written.
 */
package com.garnolor.android.common.smarthotel;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.os.RemoteException;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.garnolor.android.common.corporate.util.CorporateCustomerKeyProvider;
import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.common.model.myhrs.HotelModel;
import com.garnolor.android.common.modulehelpers.ModuleHelpers;
import com.garnolor.android.common.myhrs.MyHrsContentProvider;
import com.garnolor.android.common.searchresult.SearchResultHotelModel;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotel;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelDetailAvailHotelOffer;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.ContentQueryHelper;
import com.garnolor.android.common.util.Logger;
import com.garnolor.android.common.util.PreferencesHelper;
import com.garnolor.android.common.util.RealtimeDatabaseHelper;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SmartHotelWhitelist {

    public final WhitelistWriter dbWriter;
    public final WhitelistCache cache;
    public final CorporateCustomerKeyProvider corporateHelper;

    public SmartHotelWhitelist(CorporateCustomerKeyProvider corporateHelper, WhitelistWriter dbWriter, WhitelistCache cache) {
        this.corporateHelper = corporateHelper;
        this.dbWriter = dbWriter;
        this.cache = cache;
    }

    /**
     * Removes the preference entry for the key currently held in memory and drops the in-memory
     * map, so the next lookup reads preferences again.
     */
    public void clearCache() {
        cache.clear();
    }

    /**
     * Replaces the cached map for the current customer key. The fetched map is kept in memory even
     * when it is empty, but an empty map does not overwrite the entry already stored in
     * preferences.
     */
    public void refreshCache() {
        String customerKey = corporateHelper.getCustomerKey();
        if (!CommonUtils.isEmptyText(customerKey)) {
            Map<String, String> smartHotelMap = RealtimeDatabaseHelper.fetchSmartHotelMap(customerKey);
            cache.store(customerKey, smartHotelMap);
        }
    }

    /**
     * Returns null when hotelKey or the customer key is empty, or when the map has no entry for
     * hotelKey. getMapForKey never returns null, so the get call is made on a real map.
     */
    public String lookupConichiVenueId(String hotelKey) {
        if (CommonUtils.isEmptyText(hotelKey)) {
            return null;
        }

        String customerKey = corporateHelper.getCustomerKey();

        if (!CommonUtils.isEmptyText(customerKey)) {
            Map<String, String> venueIdMap = cache.getMapForKey(customerKey);
            return venueIdMap.get(hotelKey);
        }
        return null;
    }

    /**
     * Returns true when the model already had a venue id or when the cache supplies one. The
     * lookup result is written back even when it is null, so a failed lookup can overwrite an
     * empty string with null.
     */
    public boolean resolveDetailVenueId(HotelDetailsModel hotelDetailsModel) {
        String venueId = hotelDetailsModel.getConichiVenueId();

        // If we already have the venueId assigned, return true
        if (CommonUtils.isEmptyText(venueId)) {
            // Try to resolve the venueId through the cache
            venueId = lookupConichiVenueId(hotelDetailsModel.getHotelKey());
            hotelDetailsModel.setConichiVenueId(venueId);
        }

        // Returns true if we have the venueId after resolution, false otherwise
        return !CommonUtils.isEmptyText(venueId);
    }

    /**
     * Works the same way as resolveDetailVenueId, but for a HotelModel.
     */
    public boolean resolveModelVenueId(HotelModel hotelModel) {
        String venueId = hotelModel.getConichiVenueId();

        // If we already have the venueId assigned, return true
        if (CommonUtils.isEmptyText(venueId)) {
            // Try to resolve the venueId through the cache
            venueId = lookupConichiVenueId(hotelModel.getHotelKey());
            hotelModel.setConichiVenueId(venueId);
        }

        // Returns true if we have the venueId after resolution, false otherwise
        return !CommonUtils.isEmptyText(venueId);
    }

    /**
     * Works the same way as resolveDetailVenueId, but for a SearchResultHotelModel.
     */
    public boolean resolveSearchVenueId(SearchResultHotelModel searchResultHotelModel) {
        String venueId = searchResultHotelModel.getConichiVenueId();

        // If we already have the venueId assigned, return true
        if (CommonUtils.isEmptyText(venueId)) {
            // Try to resolve the venueId through the cache
            venueId = lookupConichiVenueId(searchResultHotelModel.getHotelKey());
            searchResultHotelModel.setConichiVenueId(venueId);
        }

        // Returns true if we have the venueId after resolution, false otherwise
        return !CommonUtils.isEmptyText(venueId);
    }

    /**
     * A null offer or a null hotel detail gives false. The hotel key is read from the offer, while
     * the venue id is read from and stored on its hotel detail.
     */
    public boolean resolveOfferVenueId(HRSHotelDetailAvailHotelOffer offer) {
        boolean resolved = false;

        if (offer != null) {
            HRSHotel hotelDetail = offer.getHotelDetail();

            if (hotelDetail != null) {
                // If the venueId is not set already, try to resolve it
                if (CommonUtils.isEmptyText(hotelDetail.getConichiVenueId())) {
                    // Try to resolve the venueId through the cache
                    hotelDetail.setConichiVenueId(lookupConichiVenueId(offer.getHotelKey()));
                }

                // If the venueId is set (or just resolved) we return true, false otherwise
                resolved = !CommonUtils.isEmptyText(hotelDetail.getConichiVenueId());
            }
        }

        return resolved;
    }

    /**
     * Does nothing when there is no customer key or the cached map is empty. On an in-memory miss,
     * getMapForKey loads the map from preferences first.
     */
    public void saveWhitelistToDb() {
        String customerKey = corporateHelper.getCustomerKey();

        if (CommonUtils.isEmptyText(customerKey)) {
            return;
        }

        Map<String, String> venueIdMap = cache.getMapForKey(customerKey);

        if (CommonUtils.isMapEmpty(venueIdMap)) {
            return;
        }

        dbWriter.saveVenueIds(venueIdMap);
    }

    /**
     * Writes venue ids into stored reservations through the ContentResolver.
     */
    public static class WhitelistWriter {
        public final ContentResolver contentResolver;

        public WhitelistWriter(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        /**
         * Gathers one update per reservation that has a null or empty conichi_hotel value and
         * whose hotel_key has a non-empty id in the map, then applies them all in one batch.
         */
        public void saveVenueIds(Map<String, String> venueIdMap) {
            // Update all stored reservations with the venueIds that should be fetched from the map
            final ArrayList<ContentProviderOperation> foliosCPOList = new ArrayList<>();

            Cursor cursor = null;
            try {
                // Reservations that have no conichi venue id yet
                cursor = ContentQueryHelper.newBuilder().columns("process_key",
                        "conichi_hotel",
                        "hotel_key")
                        .appendRaw("conichi_hotel")
                        .isNull()
                        .or()
                        .appendRaw("conichi_hotel").equalTo("")
                        .build()
                        .query(contentResolver, MyHrsContentProvider.RESERVATIONS_URI);

                // moveToFirst returns false for an empty result, so the loop never reads from an
                // empty cursor.
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        String hotelKey = cursor.getString(cursor.getColumnIndexOrThrow("hotel_key"));
                        String venueId = venueIdMap.get(hotelKey);

                        if (CommonUtils.isEmptyText(venueId)) {
                            // In a do-while loop, continue jumps to the loop condition, so
                            // moveToNext still runs and the row is skipped.
                            continue;
                        }

                        String processKey = cursor.getString(cursor.getColumnIndexOrThrow("process_key"));

                        ContentValues values = new ContentValues();
                        values.put("conichi_hotel", venueId);
                        // Each update targets rows by process_key rather than hotel_key, so only
                        // reservations matched in this query are changed.
                        foliosCPOList.add(ContentProviderOperation.newUpdate(MyHrsContentProvider.RESERVATIONS_URI)
                                .withSelection("process_key=?", new String[]{processKey})
                                .withValues(values).build());

                        Logger.logVerbose("Smarthotels whitelist", "Update conichiVenueId for already saved reservation, process key = " + processKey);
                    } while (cursor.moveToNext());
                }
            } finally {
                // The cursor is closed even if reading a row throws, and the batch runs only after
                // the cursor has been closed.
                CommonUtils.closeCursor(cursor);
            }

            // applyBatch is skipped when no row had a matching id.
            if (!foliosCPOList.isEmpty()) {
                try {
                    contentResolver.applyBatch(ModuleHelpers.AUTHORITY, foliosCPOList);
                } catch (RemoteException | OperationApplicationException e) {
                    // Failures are printed and not rethrown, so callers cannot tell whether the
                    // updates were applied.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Keeps one customer's map in memory, in cachedKey and cachedMap, in front of preferences,
     * where each customer key holds its map as a JSON string.
     */
    public static class WhitelistCache {

        public final PreferencesHelper preferences;
        public Gson gson;

        /**
         * These two fields form a pair: cachedMap belongs to cachedKey, and both are replaced
         * together by store and loadFromPrefs.
         */
        public String cachedKey;
        public Map<String, String> cachedMap;

        public WhitelistCache(PreferencesHelper preferences, Gson gson) {
            this.preferences = preferences;
            this.gson = gson;
        }

        public void clear() {
            preferences.remove(cachedKey);
            cachedMap = null;
            cachedKey = null;
        }

        /**
         * customerKey must be non-null because equals is called on it. An in-memory hit returns
         * the same map instance without a copy; any other key reloads from preferences and
         * replaces the in-memory pair.
         */
        public Map<String, String> getMapForKey(String customerKey) {
            // First check if we already have a cached hotel mapping
            if (cachedMap != null && customerKey.equals(cachedKey)) {
                return cachedMap;
            }

            // Otherwise try to load the map from preferences
            return loadFromPrefs(customerKey);
        }

        /**
         * An empty customer key is ignored and leaves the current pair as it is.
         */
        public void store(String customerKey, Map<String, String> map) {
            if (CommonUtils.isEmptyText(customerKey)) {
                return;
            }
            this.cachedKey = customerKey;
            this.cachedMap = map;

            // A null or empty map updates memory only, so the JSON stored earlier for that key
            // stays in preferences.
            if (!CommonUtils.isMapEmpty(map)) {
                preferences.putString(customerKey, !(gson instanceof Gson) ? gson.toJson(cachedMap)
                        : GsonInstrumentation.toJson(gson, cachedMap));
            }
        }

        /**
         * Reads the JSON stored under customerKey, with an empty string as the default, and parses
         * it as a String-to-String map.
         */
        public final Map<String, String> loadFromPrefs(String customerKey) {
            String venueIdMapString = preferences.getString(customerKey, "");

            Type type = new TypeToken<Map<String, String>>() {
            }.getType();

            // A JsonSyntaxException is swallowed, and cachedMap keeps whatever value it held
            // before the call.
            try {
                cachedMap = !(gson instanceof Gson) ? gson.fromJson(venueIdMapString, type)
                        : GsonInstrumentation.fromJson(gson, venueIdMapString, type);
            } catch (JsonSyntaxException e) {
                // Do nothing
            }

            // A null parse result becomes an empty HashMap, so this method never returns null.
            if (cachedMap == null) {
                cachedMap = new HashMap<>();
            }

            // The key is recorded only after cachedMap has been set, so the next getMapForKey for
            // this key is served from memory.
            this.cachedKey = customerKey;

            // Returns a potentially empty map
            return cachedMap;
        }
    }
}
