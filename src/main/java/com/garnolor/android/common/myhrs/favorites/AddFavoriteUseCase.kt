/*
 * Adds a favorite reservation by handing it unchanged to FavoritesStore.addFavorite and returning
 * that FavoriteResult synchronously.
 */
package com.garnolor.android.common.myhrs.favorites

import com.garnolor.android.common.model.FavoriteReservation
import com.garnolor.android.common.myhrs.FavoriteResult
import com.garnolor.android.common.usecase.SyncUseCase

class AddFavoriteUseCase(private val favoritesManager: FavoritesStore) : SyncUseCase<FavoriteReservation, FavoriteResult> {

    override fun execute(param: FavoriteReservation): FavoriteResult {
        return favoritesManager.addFavorite(param)
    }
}
