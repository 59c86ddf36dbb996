/*
 * Holds six shared dependencies and combines them with a per-call activity into a
 * SearchResultContextOptionSelectionHelper. The factory itself has no logic, so adding a helper
 * dependency means adding it both here and in the constructor call below.
 */
package com.garnolor.android.searchresult

import androidx.fragment.app.FragmentActivity
import com.garnolor.android.common.myhrs.MyHrsAccountStore
import com.garnolor.android.common.myhrs.favorites.AddFavoriteUseCase
import com.garnolor.android.common.search.SearchParameterStore
import com.garnolor.android.common.tracking.TrackingManager
import com.garnolor.android.common.usecase.executor.UseCaseExecutor
import com.garnolor.android.hoteldetail.HotelDetailBookingLauncher

class SearchResultContextOptionSelectionHelperFactory(
    val searchParameterPersisterFactory: SearchParameterStore.CurrentLocationFactory,
    val bookingMaskLauncher: HotelDetailBookingLauncher,
    val myHrsAccountManager: MyHrsAccountStore,
    val useCaseExecutorBuilder: UseCaseExecutor.ExecutorBuilder,
    val addToFavoritesUseCase: AddFavoriteUseCase,
    val trackingManager: TrackingManager,
) {

    /**
     * The activity is the only per-call value, and it is passed last, after all six stored
     * dependencies.
     */
    fun createOptionSelectionHelper(activity: FragmentActivity): SearchResultContextOptionSelectionHelper {
        return SearchResultContextOptionSelectionHelper(
            searchParameterPersisterFactory,
            bookingMaskLauncher,
            myHrsAccountManager,
            useCaseExecutorBuilder,
            addToFavoritesUseCase,
            trackingManager,
            activity
        )
    }
}
