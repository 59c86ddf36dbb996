/*
 * Holidays are enabled only when the locale helper reports German and the corporate manager
 * reports no logged-in user.
 */
package com.garnolor.android.hrsholidays

import com.garnolor.android.common.corporate.CorporateManager
import com.garnolor.android.common.util.locale.LocaleHelper
import javax.inject.Inject

class HolidaysVisibility @Inject constructor(
        private val languageRecognizer: LocaleHelper,
        private val corporateDataProvider: CorporateManager
) {

    val isHolidaysEnabled: Boolean
        get() = languageRecognizer.isGerman && !corporateDataProvider.isLoggedIn
}
