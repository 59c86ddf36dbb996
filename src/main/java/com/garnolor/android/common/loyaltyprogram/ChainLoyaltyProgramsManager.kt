/*
 * Builds the hotel chain programme list from every chain type except UNKNOWN, each named by its
 * enum constant and ordered by the comparator ChainLoyaltyProgram's companion supplies.
 * getAvailablePrograms puts a localized placeholder in front, and isEnabled defers to
 * LoyaltyManager, which offers chain programmes to anyone not logged in as a corporate user.
 */
package com.garnolor.android.common.loyaltyprogram

import android.content.res.Resources
import com.garnolor.android.common.loyalty.LoyaltyManager
import com.garnolor.android.common.model.loyaltyprogram.ChainLoyaltyProgram
import com.garnolor.android.common.model.loyaltyprogram.ChainLoyaltyProgramType
import com.garnolor.enterprise.R

/** The hotel chain loyalty programmes a booking can name. */
class ChainLoyaltyProgramsManager(private val loyaltyManager: LoyaltyManager, private val resources: Resources) {

    val isEnabled: Boolean
        get() = loyaltyManager.isLoyaltyHcFeatureAvailable()

    /**
     * Rebuilt on every read, so each access returns a new list.
     */
    val programs: List<ChainLoyaltyProgram>
        get() = ChainLoyaltyProgramType.values()
                .filter { it != ChainLoyaltyProgramType.UNKNOWN }
                .map { ChainLoyaltyProgram(it, it.name) }
                .sortedWith(ChainLoyaltyProgram)

    fun isLoyaltyEnabled(): Boolean = isEnabled

    /** The programmes for a spinner, behind a first "none chosen" entry; empty without programmes. */
    fun getAvailablePrograms(): List<ChainLoyaltyProgram> {
        val programs = programs
        if (programs.isEmpty()) {
            return programs
        }
        // Typed UNKNOWN so it stands apart from every real entry, none of which is UNKNOWN.
        val none = ChainLoyaltyProgram(ChainLoyaltyProgramType.UNKNOWN,
                resources.getString(R.string.LoyaltyProgram_ChainLoyaltyProgram_Select))
        return listOf(none) + programs
    }
}
