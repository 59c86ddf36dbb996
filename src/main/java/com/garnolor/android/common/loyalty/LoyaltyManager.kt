package com.garnolor.android.common.loyalty

import com.garnolor.android.common.corporate.CorporateManager
import com.garnolor.android.common.util.locale.LocaleHelper

/**
 * Whether loyalty programmes are offered: the airline and rail programmes only in German, hotel
 * chain programmes everywhere; neither to a logged-in corporate user, whose company books.
 */
class LoyaltyManager(private val corporateManager: CorporateManager, private val localeHelper: LocaleHelper) {

    fun isLoyaltyFeatureAvailable() = localeHelper.isLanguage("de") && !corporateManager.isLoggedIn

    fun isLoyaltyHcFeatureAvailable() = !corporateManager.isLoggedIn

    fun isEnabled() = isLoyaltyFeatureAvailable()
}
