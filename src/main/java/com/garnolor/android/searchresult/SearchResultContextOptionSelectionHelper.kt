/*
 * Handles the context-menu actions for a hotel in the search results: sharing, opening the booking
 * mask, creating a shortcut and adding a favorite, with a click event logged for share, booking
 * and favorite. Adding a favorite is asynchronous. The hotel is kept in the mutable hotel field.
 * Then either AddFavoriteUseCase runs through an executor bound to the activity's lifecycle, or,
 * without auto-login, a login activity is started for a result. handleAddToFavoritesResult and
 * handleLoginResult both read that field, and on success they select the hotel through
 * clusterManager and clear it.
 */
package com.garnolor.android.searchresult

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.garnolor.android.common.domainutil.ShareIntents
import com.garnolor.android.common.myhrs.FavoriteResult
import com.garnolor.android.common.myhrs.MyHrsAccountStore
import com.garnolor.android.common.myhrs.favorites.AddFavoriteUseCase
import com.garnolor.android.common.myhrs.relogin.ReloginDialogFragment
import com.garnolor.android.common.search.SearchParameterStore.CurrentLocationFactory
import com.garnolor.android.common.searchresult.SearchResultHotelModel
import com.garnolor.android.common.tracking.HotelTrackingHelper
import com.garnolor.android.common.tracking.TrackingConstants
import com.garnolor.android.common.tracking.TrackingManager
import com.garnolor.android.common.usecase.executor.UseCaseExecutor
import com.garnolor.android.hoteldetail.HotelDetailBookingLauncher
import com.garnolor.android.map.cluster.HotelSelectListener
import com.garnolor.android.myhrs.favorites.AddToFavoritesNotLoggedInActivity
import com.garnolor.android.shortcut.HotelShortcutDialogFragment

class SearchResultContextOptionSelectionHelper(
        private val searchParameterPersisterFactory: CurrentLocationFactory,
        private val bookingMaskLauncher: HotelDetailBookingLauncher,
        private val myHrsAccountManager: MyHrsAccountStore,
        useCaseExecutorBuilder: UseCaseExecutor.ExecutorBuilder,
        private val addToFavoritesUseCase: AddFavoriteUseCase,
        private val trackingManager: TrackingManager,
        private val useCaseLifecycleOwnerActivity: FragmentActivity
) : SearchResultMenuHandler.SearchResultActionListener {

    /**
     * Results of AddFavoriteUseCase are delivered to handleAddToFavoritesResult; the binding to
     * the activity's lifecycle happens once, at construction.
     */
    private val useCaseExecutor = useCaseExecutorBuilder
            .withHandlerFun(addToFavoritesUseCase) { handleAddToFavoritesResult(it) }
            .forLifecycle(useCaseLifecycleOwnerActivity)

    var clusterManager: HotelSelectListener? = null
    /**
     * This is the pending favorite hotel, set in favourite. It is cleared after a successful add,
     * a duplicate, or a login round trip that ends with RESULT_OK. It stays set after a
     * not-logged-in result or an unknown code.
     */
    var hotel: SearchResultHotelModel? = null

    override fun share(hotel: SearchResultHotelModel) {
        // The click bundle carries the list name, a fixed number and an action label; booking and
        // favourite build theirs the same way with their own number and label.
        val searchResultTrackingInfo = HotelTrackingHelper.withClickInfo(
                Bundle(), "Hotel List", 10,
                "Share Hotel"
        )
        trackingManager.trackEventWithParams(TrackingConstants.Event.CLICK_ELEMENT, searchResultTrackingInfo)
        val intent = ShareIntents.createHotelShareChooser(
                useCaseLifecycleOwnerActivity,
                hotel.hotelKey,
                hotel.hotelName,
                hotel.city
        )
        ShareIntents.launch(useCaseLifecycleOwnerActivity, intent)
    }

    override fun booking(hotel: SearchResultHotelModel) {
        val searchResultTrackingInfo = HotelTrackingHelper.withClickInfo(
                Bundle(), "Hotel List", 8,
                "Book Hotel"
        )
        trackingManager.trackEventWithParams(TrackingConstants.Event.CLICK_ELEMENT, searchResultTrackingInfo)
        openBookingMask(hotel)
    }

    override fun shortcut(hotel: SearchResultHotelModel) {
        showShortcutDialog(hotel)
    }

    override fun favourite(hotel: SearchResultHotelModel) {
        val searchResultTrackingInfo = HotelTrackingHelper.withClickInfo(
                Bundle(), "Hotel List", 9,
                "Add Hotel to Favorites"
        )
        trackingManager.trackEventWithParams(TrackingConstants.Event.CLICK_ELEMENT, searchResultTrackingInfo)
        this.hotel = hotel
        addToFavoritesOrLogin(hotel)
    }

    /**
     * Returns null without acting when no hotel is pending, and Unit otherwise. Codes outside the
     * three constants are ignored and keep the pending hotel. The not-logged-in branch shows the
     * relogin dialog but leaves hotel set, so a later saveFavorite call can retry with it.
     */
    private fun handleAddToFavoritesResult(favoriteResult: FavoriteResult): Unit? {
        val currentHotel = hotel ?: return null
        when (favoriteResult.code) {
            FAVORITE_STORAGE_OK -> {
                HotelTrackingBundles
                        .showFavoriteToast(useCaseLifecycleOwnerActivity, currentHotel.hotelName, true, true)
                trackingManager.trackEventWithParams(
                        TrackingConstants.Event.ADD_TO_FAVORITES,
                        HotelTrackingBundles.createBundleFromSearchResultHotel(currentHotel)
                )
                clusterManager?.onHotelSelected(currentHotel.hotelKey, true)
                hotel = null
            }
            FAVORITE_STORAGE_DUPLICATE -> {
                // This is the same toast call as on success but with the last flag false, and it
                // does no tracking or cluster selection.
                HotelTrackingBundles
                        .showFavoriteToast(useCaseLifecycleOwnerActivity, currentHotel.hotelName, true, false)
                hotel = null
            }
            FAVORITE_NOT_LOGGED_IN_ERROR -> {
                ReloginDialogFragment.showReloginDialog(
                        TAG_ADD_TO_FAVORITE_REQUEST,
                        useCaseLifecycleOwnerActivity.supportFragmentManager,
                        useCaseLifecycleOwnerActivity
                )
            }
        }
        return Unit
    }

    private fun showShortcutDialog(hotel: SearchResultHotelModel) {
        val fragmentManager = useCaseLifecycleOwnerActivity.supportFragmentManager
        val fragment = fragmentManager?.findFragmentByTag(HotelShortcutDialogFragment::class.java.simpleName)

        // An existing dialog under the same tag is left alone, so repeated taps do not stack
        // shortcut dialogs.
        if (fragment !is HotelShortcutDialogFragment) {
            HotelShortcutDialogFragment.newInstance(useCaseLifecycleOwnerActivity, hotel)
                    .show(useCaseLifecycleOwnerActivity.supportFragmentManager, HotelShortcutDialogFragment::class.java.simpleName)
        }
    }

    private fun openBookingMask(hotel: SearchResultHotelModel) {
        // Check-in and check-out dates, room, adult and child counts come from the persisted full
        // search parameters, not from the hotel model.
        val fullSearchParameter = searchParameterPersisterFactory.create(false).loadFullSearchParameter()

        bookingMaskLauncher.openBookingMask(useCaseLifecycleOwnerActivity, hotel.hotelKey,
                fullSearchParameter.checkInDate,
                fullSearchParameter.checkOutDate,
                fullSearchParameter.roomCount,
                fullSearchParameter.adultCount,
                fullSearchParameter.childCriteria)
    }

    /**
     * result is the request code: only 114 together with RESULT_OK has an effect, marking the
     * pending hotel as selected through clusterManager and clearing it. This path does not run the
     * use case.
     */
    fun handleLoginResult(result: Int, resultCode: Int) {
        if (result == REQUEST_CODE_LOGIN && resultCode == Activity.RESULT_OK) {
            hotel?.run {
                clusterManager?.onHotelSelected(hotelKey, true)
                hotel = null
            }
        }
    }

    /**
     * Returns null when no hotel is pending; otherwise it hands the hotel to the executor, whose
     * result reaches handleAddToFavoritesResult.
     */
    fun saveFavorite(): Unit? {
        val fav = hotel ?: return null
        useCaseExecutor.execute(addToFavoritesUseCase, fav)
        return Unit
    }

    fun addToFavoritesOrLogin(hotel: SearchResultHotelModel) {
        if (myHrsAccountManager.isAutoLogin) {
            saveFavorite()
        } else {
            val callbackIntent = AddToFavoritesNotLoggedInActivity.IntentBuilder()
                    .setHotel(hotel)
                    .createIntent(useCaseLifecycleOwnerActivity)

            useCaseLifecycleOwnerActivity.startActivityForResult(callbackIntent, REQUEST_CODE_LOGIN)
            // Passing 0 for both animations suppresses the transition into the login activity.
            useCaseLifecycleOwnerActivity.overridePendingTransition(0, 0)
        }
    }

    companion object {
        /**
         * This request code is matched in handleLoginResult, and the tag identifies the relogin
         * dialog shown for a not-logged-in favorite result.
         */
        private const val REQUEST_CODE_LOGIN = 114
        private const val TAG_ADD_TO_FAVORITE_REQUEST = "TAG_ADD_TO_FAVORITE_REQUEST"

        // Result codes delivered by the add-to-favorites use case
        private const val FAVORITE_STORAGE_OK = 0
        private const val FAVORITE_STORAGE_DUPLICATE = 1
        private const val FAVORITE_NOT_LOGGED_IN_ERROR = 2
    }
}
