/*
 * Looks up a bonus card's loyalty program name through the programs manager, matching on card
 * type, and checks the card storage for a card of the same type.
 */
package com.garnolor.android.reservationmask.loyaltyprograms

import com.garnolor.android.common.loyaltyprogram.ChainLoyaltyProgramsManager
import com.garnolor.android.common.loyaltyprogram.ChainLoyaltyStorage
import com.garnolor.android.common.model.loyaltyprogram.ChainBonusCard
import com.garnolor.android.common.model.loyaltyprogram.ChainLoyaltyProgramType

class ChainLoyaltyResolver(private val chainLoyaltyProgramsManager: ChainLoyaltyProgramsManager, private val chainLoyaltyStorage: ChainLoyaltyStorage) {
    fun getProgramNameForCard(card: ChainBonusCard?): String? {
        // Null means the feature is disabled, while an empty string below means no card or no
        // matching program, so callers can tell the two apart.
        if (!chainLoyaltyProgramsManager.isEnabled) {
            return null
        }
        if (card == null || card.cardType == ChainLoyaltyProgramType.UNKNOWN) {
            return ""
        }
        val program = chainLoyaltyProgramsManager.programs.firstOrNull { program -> program.programType == card.cardType } ?: return ""
        return program.programName
    }

    fun isCardNotStored(card: ChainBonusCard?): Boolean {
        if (card != null) {
            // Matching is by card type only, so any stored card of the same type counts as stored;
            // a null card returns false.
            return chainLoyaltyStorage.storedCards.firstOrNull() { storedCard -> storedCard.cardType == card.cardType } == null
        }
        return false
    }
}
