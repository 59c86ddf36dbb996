/*
 * Serializable pairing of a loyalty program type with a mutable card number that defaults to
 * empty.
 */
package com.garnolor.android.common.model.loyaltyprogram

import java.io.Serializable

data class ChainBonusCard(
	val cardType: ChainLoyaltyProgramType,
	var cardNumber: String = ""
) : Serializable {
	companion object {
		private const val serialVersionUID = -6225103392164490137L
	}
}
