/*
 * For a user not logged in to corporate, decides whether a stored corporate id is left over and
 * reports it for reset, clearing it directly when the account profile lacks a customer key. A
 * logged-in user always gets false.
 */
package com.garnolor.android.home.usecase

import android.text.TextUtils
import com.garnolor.android.common.corporate.CorporateManager
import com.garnolor.android.common.myhrs.MyHrsAccountStore
import com.garnolor.android.common.prefs.AppPreferences
import com.garnolor.android.common.usecase.SyncUseCase

class MyHrsProfileCheckUseCase(
    private val corporateDataProvider: CorporateManager,
    private val prefs: AppPreferences,
    private val myHrsAccountManager: MyHrsAccountStore
) : SyncUseCase<Unit, Boolean> {

    override fun execute(params: Unit): Boolean {
        val prefsCorporateIdFound = !TextUtils.isEmpty(prefs.corporateId)
        val myHrsProfileFound = myHrsAccountManager.profile != null
        val isLoggedOut = !corporateDataProvider.isLoggedIn
        var shouldResetPrefsIfEmpty = false

        if (isLoggedOut) {
            // If a profile exists but its customer key is null or empty, the stored id is cleared
            // here and true is returned.
            if (prefsCorporateIdFound && myHrsProfileFound && myHrsAccountManager.profile?.customerKey.isNullOrEmpty()) {
                prefs.corporateId = null
                shouldResetPrefsIfEmpty = true
            } else {
                // Otherwise the result is true only when a corporate id is stored and no profile
                // exists.
                shouldResetPrefsIfEmpty = prefsCorporateIdFound && !myHrsProfileFound
            }
        }

        return shouldResetPrefsIfEmpty
    }
}
