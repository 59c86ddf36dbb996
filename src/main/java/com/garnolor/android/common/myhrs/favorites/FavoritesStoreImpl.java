/*
 * Keeps the favorites table behind MyHrsContentProvider.FAVORITES_URI in step with the server.
 * addFavorite and removeFavorite first look up the hotel key locally and call FavoriteSaver only
 * when the stored state differs from the one requested. They change the local row only when that
 * call returns code 0, so a failed server request leaves the table as it was. getFavoriteHotelKeys
 * reads back every stored hotel_key.
 */
package com.garnolor.android.common.myhrs.favorites;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.garnolor.android.common.hoteldetail.remote.HotelDetailsRemoteAccess;
import com.garnolor.android.common.model.FavoriteReservation;
import com.garnolor.android.common.myhrs.FavoriteResult;
import com.garnolor.android.common.myhrs.MyHrsContentProvider;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.ContentQueryHelper;

import java.util.HashSet;

/**
 * Store of favorites with all persistence related operations.
 */
public class FavoritesStoreImpl implements FavoritesStore {

    public final Context context;
    public final FavoriteSaver favoriteSaver;
    public final HotelDetailsRemoteAccess remoteAccess;
    public final CustomWarningReporter customWarningTracker;

    public FavoritesStoreImpl(Context context,
                              FavoriteSaver favoriteSaver,
                              HotelDetailsRemoteAccess remoteAccess,
                              CustomWarningReporter customWarningTracker) {
        // Keeps the application context, so the store does not hold on to a shorter-lived context
        // such as an Activity.
        this.context = context.getApplicationContext();
        this.favoriteSaver = favoriteSaver;
        this.remoteAccess = remoteAccess;
        this.customWarningTracker = customWarningTracker;
    }

    @Override
    public FavoriteResult addFavorite(FavoriteReservation favorite) {
        ContentResolver resolver = context.getContentResolver();
        String hotelKey = favorite.getHotelKey();

        Cursor cursor = null;
        try {
            ContentQueryHelper queryHelper = ContentQueryHelper.newBuilder()
                    .columns("is_company_favorite")
                    .appendRaw("hotel_key")
                    .equalTo(hotelKey).build();
            // This query only tests whether a row with this hotel key exists, so it fetches just
            // the company flag column.
            cursor = queryHelper.query(resolver, MyHrsContentProvider.FAVORITES_URI);
            if (!cursor.moveToFirst()) {
                // No stored row, so the server is asked to add the hotel as a private favorite
                // (companyFavorite false).
                FavoriteResult result = favoriteSaver.addFavorite(hotelKey, false);
                if (result.getCode() == 0) {
                    ContentValues cv = new ContentValues();
                    cv.put("hotel_key", favorite.getHotelKey());
                    cv.put("hotel_name", favorite.getHotelName());
                    cv.put("district", favorite.getDistrict());
                    cv.put("city", favorite.getCity());
                    cv.put("postalcode", favorite.getPostalCode());
                    cv.put("street", favorite.getStreet());
                    cv.put("category", favorite.getCategory());
                    cv.put("utc_offset", favorite.getUtcOffset());
                    // Stored as 0 to match the private add request sent above.
                    cv.put("is_company_favorite", 0);
                    cv.put("average_rating", favorite.getAverageRating());
                    cv.put("conichi_hotel", favorite.getConichiHotel());
                    cv.put("main_media_url", favorite.getMainMediaUrl());
                    // The insert goes to the bare table URI, which is the only form the provider's
                    // insert accepts.
                    resolver.insert(MyHrsContentProvider.FAVORITES_URI, cv);
                }
                return result;
            } else {
                // Already stored, so this reports success with favorite true and makes no server
                // call.
                return new FavoriteResult(0, true);
            }
        } finally {
            // The finally block closes the cursor on each return path, including when the server
            // call or the insert throws.
            CommonUtils.closeCursor(cursor);
        }
    }

    @Override
    public FavoriteResult removeFavorite(String hotelKey) {
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            ContentQueryHelper queryHelper = ContentQueryHelper.newBuilder()
                    .columns("is_company_favorite")
                    .appendRaw("hotel_key")
                    .equalTo(hotelKey).build();
            cursor = queryHelper.query(resolver, MyHrsContentProvider.FAVORITES_URI);
            if (cursor.moveToFirst()) {
                // Column 0 is is_company_favorite, the only projected column, and 1 means company.
                // The removal is therefore sent for the same list the favorite is stored on.
                boolean companyFavorite = cursor.getInt(0) == 1;
                FavoriteResult result = favoriteSaver.removeFavorite(hotelKey, companyFavorite);
                // The local row is deleted only after the server confirms. On code 1 or 2 the
                // favorite stays stored and the result is returned as is.
                if (result.getCode() == 0) {
                    resolver.delete(MyHrsContentProvider.FAVORITES_URI,
                            "hotel_key=?",
                            new String[]{ hotelKey });
                }
                return result;
            } else {
                // Not stored locally, so this reports success with favorite false and makes no
                // server call.
                return new FavoriteResult(0, false);
            }
        } finally {
            CommonUtils.closeCursor(cursor);
        }
    }

    @Override
    public HashSet<String> getFavoriteHotelKeys() {
        HashSet<String> hotelKeys = new HashSet<>();
        Cursor cursor = null;
        try {
            ContentQueryHelper queryHelper = ContentQueryHelper.newBuilder()
                    .columns("hotel_key").build();
            cursor = queryHelper.query(context.getContentResolver(), MyHrsContentProvider.FAVORITES_URI);
            // An empty table yields an empty set, and duplicate keys collapse into one entry.
            if (cursor.moveToFirst()) {
                // The column index is looked up once, outside the loop.
                int index = cursor.getColumnIndexOrThrow("hotel_key");
                do {
                    hotelKeys.add(cursor.getString(index));
                } while (cursor.moveToNext());
            }
        } finally {
            CommonUtils.closeCursor(cursor);
        }
        return hotelKeys;
    }
}
