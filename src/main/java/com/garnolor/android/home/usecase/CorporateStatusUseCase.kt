/*
 * Computes a corporate status code for the home screen from a remote config flag, the stored
 * access token, the corporate customer key and any pending configuration error. When the flag is
 * off, the result depends only on loginRequested. When the flag is on and the token and key
 * differ, the corporate logout and configuration reset run as side effects before 1 is returned.
 */
package com.garnolor.android.home.usecase

import android.content.Context
import com.garnolor.android.common.corporate.CorporateManager
import com.garnolor.android.common.corporate.util.CorporateCustomerKeyProvider
import com.garnolor.android.common.myhrs.MyHrsAccountStore
import com.garnolor.android.common.usecase.SyncUseCase
import com.garnolor.android.common.util.CommonUtils
import com.garnolor.android.common.util.RemoteConfigHelper
import com.garnolor.android.corporatesetup.CorporateConfigurationProcessManager

class CorporateStatusUseCase(
    private val context: Context,
    private val myHrsAccountManager: MyHrsAccountStore,
    private val corporateDataUtils: CorporateCustomerKeyProvider,
    private val corporateDataProvider: CorporateManager,
    private val corporateConfigurationProcessManager: CorporateConfigurationProcessManager
) : SyncUseCase<Boolean, Int?> {

    /**
     * Returns 3 when a configuration error after login is pending, 0 when signed in without a corporate
     * customer key, 1 when the customer key differs and the corporate data was reset, otherwise 2 if a
     * login was requested, else 3.
     */
    override fun execute(loginRequested: Boolean): Int? {
        val loadCorporateFromMyHrs = RemoteConfigHelper.getBoolean("load_corporate_from_my_hrs")
        // This is read before the flag check, so the lookup runs even when the flag is off,
        // although only the flag-on branch uses the value.
        val hasConfigAfterLoginError = corporateConfigurationProcessManager.hasConfigAfterLoginError(context)
        if (loadCorporateFromMyHrs) {
            val accessToken = myHrsAccountManager.getAccessToken()
            // The provider's key takes priority; the main customer key from the configuration
            // process is used only when that key is null or empty.
            var customerKey = corporateDataUtils.customerKey
            if (customerKey.isNullOrEmpty()) {
                customerKey = corporateConfigurationProcessManager.getMainCustomerKey(context)
            }

            return when {
                hasConfigAfterLoginError -> 3
                !accessToken.isNullOrEmpty() && !customerKey.isNullOrEmpty() -> {
                    when {
                        // An equal token and key leave the corporate state untouched and give the
                        // same result as the no-token case.
                        CommonUtils.stringsEqualOrBothEmpty(accessToken, customerKey) -> {
                            if (loginRequested) 2 else 3
                        }
                        else -> {
                            // Logout runs before the configuration reset, and both run on every
                            // call that finds a differing key.
                            corporateDataProvider.logout()
                            corporateConfigurationProcessManager.resetConfiguration(context)
                            1
                        }
                    }
                }
                // A token without any customer key gives 0 even when a login was requested.
                !accessToken.isNullOrEmpty() && customerKey.isNullOrEmpty() -> 0
                else -> if (loginRequested) 2 else 3
            }
        }
        return if (loginRequested) 2 else 3
    }
}
