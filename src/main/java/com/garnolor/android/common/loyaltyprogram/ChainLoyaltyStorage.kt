package com.garnolor.android.common.loyaltyprogram

import android.content.Context
import com.garnolor.android.common.corporate.util.JsonTypedStore
import com.garnolor.android.common.model.loyaltyprogram.ChainBonusCard

/** Keeps the chain loyalty card last entered in the booking mask. */
class ChainLoyaltyStorage(context: Context) {

    private val store = JsonTypedStore(ChainBonusCard::class.java, context, PREFS_NAME)

    val storedCards: List<ChainBonusCard>
        get() = listOfNotNull(store.get(KEY_CARD))

    /** Copies, so that editing them leaves the stored cards alone. */
    fun getSavedBonusCards(): List<ChainBonusCard> = storedCards.map { it.copy() }

    /** Replaces the stored card; null removes it. */
    fun saveBonusCard(card: ChainBonusCard?) {
        if (card == null) store.remove(KEY_CARD) else store.put(card, KEY_CARD)
    }

    companion object {
        private const val PREFS_NAME = "chainLoyalty"
        private const val KEY_CARD = "bonusCard"
    }
}
