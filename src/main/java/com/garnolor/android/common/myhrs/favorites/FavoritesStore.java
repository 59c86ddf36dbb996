/*
 * Contract for adding and removing hotel favorites and listing the keys of the stored ones, with
 * outcomes reported as FavoriteResult.
 */
package com.garnolor.android.common.myhrs.favorites;

import com.garnolor.android.common.model.FavoriteReservation;
import com.garnolor.android.common.myhrs.FavoriteResult;

import java.util.HashSet;

public interface FavoritesStore {
    FavoriteResult addFavorite(FavoriteReservation favorite);

    FavoriteResult removeFavorite(String hotelKey);

    HashSet<String> getFavoriteHotelKeys();
}
