/*
 * Removes a favorite by handing the given string to FavoritesStore.removeFavorite and returning
 * that result synchronously.
 */
package com.garnolor.android.common.myhrs.favorites

import com.garnolor.android.common.myhrs.FavoriteResult
import com.garnolor.android.common.usecase.SyncUseCase

class RemoveFavoriteUseCase(private val favoritesManager: FavoritesStore) : SyncUseCase<String, FavoriteResult> {

    override fun execute(param: String): FavoriteResult {
        return favoritesManager.removeFavorite(param)
    }
}
