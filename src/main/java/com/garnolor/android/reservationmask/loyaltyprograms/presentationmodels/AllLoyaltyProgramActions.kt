/*
 * Operations the booking mask calls on its loyalty section: reading the entered HRS and chain
 * cards, saving a card, loading saved cards, and validating the input.
 */
package com.garnolor.android.reservationmask.loyaltyprograms.presentationmodels

import com.garnolor.android.common.model.loyaltyprogram.BonusCard
import com.garnolor.android.common.model.loyaltyprogram.ChainBonusCard

/** What the booking mask asks of its loyalty section. */
interface AllLoyaltyProgramActions {
    fun getActiveHRSBonusCard(): BonusCard?
    fun getActiveChainBonusCard(): ChainBonusCard?
    fun saveLoyaltyCard()
    fun setSavedBonusCards(bonusCards: List<BonusCard>, preselectedBonusCardType: String)
    fun validateUserInput(showError: Boolean): Boolean
}
