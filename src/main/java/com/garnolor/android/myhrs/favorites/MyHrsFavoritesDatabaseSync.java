/*
 * Mirrors the server's hotel favourites into the local content provider. syncFavorites fetches the
 * favourites list and builds one batch. The batch first deletes every stored favourite, then uses
 * buildInsertOperations to insert one row per distinct hotel key whose details came back from a
 * hotel search. clearFavorites only deletes. Both of these methods are synchronized on the
 * instance, so a clear cannot run in the middle of a sync on the same object.
 */
package com.garnolor.android.myhrs.favorites;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.os.RemoteException;
import android.text.TextUtils;

import com.garnolor.android.common.myhrs.MyHrsContentProvider;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotel;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelMedia;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelSearchCriterion;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelSearchHotel;
import com.garnolor.android.common.soapcore.baseclasses.HRSMyHRSHotelFavorite;
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSMyHRSHotelFavoritesRequest;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelSearchResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSMyHRSHotelFavoritesResponse;
import com.garnolor.android.common.soapcore.controllings.SoapRequestManager;

import java.util.ArrayList;
import java.util.HashMap;

public class MyHrsFavoritesDatabaseSync {

  public final Context context;
  public final SoapRequestManager soapController;

  public MyHrsFavoritesDatabaseSync(Context context, SoapRequestManager soapRequestManager) {
    // Keeps the application context so the object does not hold on to a short-lived context such
    // as an activity.
    this.context = context.getApplicationContext();
    this.soapController = soapRequestManager;
  }

  /**
   * Appends to operations instead of applying them, so the caller controls ordering and when the
   * batch runs. The flag is written as 1 or 0 into is_company_favorite on every inserted row.
   */
  public final void buildInsertOperations(
      HRSMyHRSHotelFavorite systemFavorite,
      ArrayList<ContentProviderOperation> operations,
      boolean isCompanyFavorite) {

    // Remove duplicate hotel keys
    final ArrayList<String> hotelKeyList = new ArrayList<>();
    // Drops empty keys and keeps the order of first appearance; the keys A, "", A, B become A, B.
    for (String currentHotelKey : systemFavorite.getHotelKeyList()) {
      if (!TextUtils.isEmpty(currentHotelKey)) {
        if (!hotelKeyList.contains(currentHotelKey)) {
          hotelKeyList.add(currentHotelKey);
        }
      }
    }

    // Download details
    if (hotelKeyList.size() > 0) {
      final HRSHotelSearchCriterion searchCriterion = new HRSHotelSearchCriterion();
      searchCriterion.setHotelKeys(new ArrayList<>(hotelKeyList));
      // One search request covers all keys. A null response leaves the map empty, so no rows are
      // inserted.
      final HRSHotelSearchResponse searchResponse = soapController.searchHotels(-1L, searchCriterion, null);
      final HashMap<String, HRSHotelSearchHotel> hotelMap = new HashMap<>();
      if (searchResponse != null) {
        for (HRSHotelSearchHotel hotel : searchResponse.getSearchHotels()) {
          hotelMap.put(hotel.getHotelKey(), hotel);
        }
      }

      // Iterates the deduplicated keys rather than the response, so rows follow favourite order.
      // Returned hotels whose key was not requested are ignored, and requested keys missing from
      // the results get no row.
      for (String hotelKey : hotelKeyList) {
        final HRSHotelSearchHotel searchHotel = hotelMap.get(hotelKey);
        if (searchHotel != null && searchHotel.getHotel() != null) {
          final ContentValues values = new ContentValues();
          values.put("hotel_key", searchHotel.getHotelKey());
          final HRSHotel detailsHotel = searchHotel.getHotel();
          if (detailsHotel != null) {
            values.put("hotel_name", detailsHotel.getHotelName());
            values.put("conichi_hotel", detailsHotel.getConichiVenueId());
            values.put("district", detailsHotel.getDistrict());
            values.put("city", detailsHotel.getCity());
            values.put("postalcode", detailsHotel.getPostalCode());
            values.put("street", detailsHotel.getStreet());
            values.put("category", detailsHotel.getCategory());
            values.put("utc_offset", detailsHotel.getUtcOffsetMinutes());
            values.put("is_company_favorite", isCompanyFavorite ? 1 : 0);
            // Only the first rating entry is used; average_rating is left out when the list is
            // empty or its value is null.
            if (detailsHotel.getRatings().size() > 0
                && detailsHotel.getRatings().get(0).getAverageRating() != null) {
              values.put(
                  "average_rating", detailsHotel.getRatings().get(0).getAverageRating());
            }
            final HRSHotelMedia hotelMedia = com.garnolor.android.common.domainutil.HotelMediaSelector.findMainMedia(detailsHotel);
            // main_media_url stays absent when no main media is found.
            if (hotelMedia != null) {
              values.put("main_media_url", hotelMedia.getMediaURL());
            }
          }
          operations.add(
              ContentProviderOperation.newInsert(MyHrsContentProvider.FAVORITES_URI)
                  .withValues(values)
                  .build());
        }
      }
    }
  }

  /**
   * Clears all favorites in the local database.
   */
  public synchronized void clearFavorites() {
    context.getContentResolver().delete(MyHrsContentProvider.FAVORITES_URI, null, null);
  }

  /**
   * Synchronize database with system favorites.
   */
  public synchronized void syncFavorites() throws HRSException {
    final HRSMyHRSHotelFavoritesResponse response =
        (HRSMyHRSHotelFavoritesResponse) soapController.send(new HRSMyHRSHotelFavoritesRequest());

    // A null response leaves the local table untouched rather than clearing it.
    if (response == null) {
      return;
    }

    final ArrayList<ContentProviderOperation> operations = new ArrayList<>();
    // Delete all stored favorites.
    operations.add(ContentProviderOperation.newDelete(MyHrsContentProvider.FAVORITES_URI).build());
    final HRSMyHRSHotelFavorite systemFavorite = response.getMyHRSHotelFavorites();
    if (systemFavorite != null) {
      // Favourites from this request are always stored as non-company favourites.
      buildInsertOperations(systemFavorite, operations, false);
    }

    try {
      // Runs the operations in list order against this authority. Remote and apply failures are
      // rethrown as HRSException with code -99999 and the original message.
      context.getContentResolver().applyBatch("com.garnolor.enterprise.myhrs", operations);
    } catch (RemoteException | OperationApplicationException e) {
      throw new HRSException(-99999, e.getMessage());
    }
  }
}
