/*
 * Records a bonus card on the account profile, and does nothing when the store has no profile.
 * Cards are matched by cardType. A known type only becomes lastUsedBonusCard, and then the profile
 * is saved. An unknown card is appended and made the last used one, then sent to the account store
 * with the stored password.
 */
package com.garnolor.android.common.loyaltyprogram.usecases

import android.os.Bundle
import android.util.Log
import com.garnolor.android.common.model.loyaltyprogram.BonusCard
import com.garnolor.android.common.myhrs.MyHrsAccountStore
import com.garnolor.android.common.prefs.TrackingPreferences
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException
import com.garnolor.android.common.tracking.TrackingConstants
import com.garnolor.android.common.tracking.TrackingManager
import com.garnolor.android.common.usecase.SyncUseCase
import com.garnolor.android.common.util.getClassTag

class SaveBonusCardUseCase(
        private val accountManager: MyHrsAccountStore,
        private val trackingManager: TrackingManager,
        private val prefs: TrackingPreferences
) : SyncUseCase<BonusCard, Unit> {

    override fun execute(param: BonusCard) {
        accountManager.profile?.apply {
            val oldCards = bonusCards
            val oldLastUsedBonusCard = lastUsedBonusCard
            // Only the type is compared. With existing types [A, B] and a param of type B, the
            // param's other data is not added and only lastUsedBonusCard changes.
            val cardAlreadyExisted: Boolean = oldCards.any { it.cardType == param.cardType }
            if (cardAlreadyExisted) {
                lastUsedBonusCard = param.cardType
                accountManager.saveProfile(this)
            } else {
                // Copying leaves oldCards untouched, so the catch block can put the previous list
                // back.
                val cards = ArrayList(oldCards)
                cards.add(param)
                bonusCards = cards
                lastUsedBonusCard = param.cardType
                // For a new card the updated profile goes to checkPassword, not saveProfile; the
                // save event is tracked only if no HRSException is thrown; one that is thrown is
                // logged and the previous cards are restored on the profile.
                try {
                    accountManager.checkPassword(this, accountManager.password)
                    val trackingParamsBundle = Bundle()
                    trackingParamsBundle.putString("bonusCardNumberUsed", param.cardType)
                    // The booking count comes from the tracking preferences, not from the profile.
                    trackingParamsBundle.putInt("reservationsCount", prefs.numberOfBookings)
                    trackingManager.trackEventWithParams(TrackingConstants.Event.ACCOUNT_SAVE_WITH_VALID_BONUS_CARD, trackingParamsBundle)
                } catch (exception: HRSException) {
                    Log.e(getClassTag(this@SaveBonusCardUseCase), "Exception saving profile", exception)
                    bonusCards = oldCards
                    lastUsedBonusCard = oldLastUsedBonusCard
                }
            }
        }
    }
}
