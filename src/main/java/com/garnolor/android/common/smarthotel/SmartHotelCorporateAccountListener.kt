/*
 * Keeps the smart-hotel whitelist in step with corporate account state. Activation refreshes the
 * cache and then saves the whitelist to the database. Deactivation and any account error, whatever
 * its code, clear the cache.
 */
package com.garnolor.android.common.smarthotel

import com.garnolor.android.common.corporate.CorporateAccountListener

class SmartHotelCorporateAccountListener(
        private val smarthotelWhitelistManager: SmartHotelWhitelist
) : CorporateAccountListener {

    override fun onCorporateAccountActivated() {
        smarthotelWhitelistManager.refreshCache()
        smarthotelWhitelistManager.saveWhitelistToDb()
    }

    override fun onCorporateAccountDeactivated() {
        smarthotelWhitelistManager.clearCache()
    }

    override fun onCorporateAccountError(code: Int) {
        smarthotelWhitelistManager.clearCache()
    }
}
