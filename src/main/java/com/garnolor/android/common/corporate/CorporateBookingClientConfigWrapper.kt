/*
 * Reads single settings from the corporate booking configuration and falls back to fixed defaults
 * when no corporate session applies. Each getter passes its default and a property selector to
 * resolveWithCorporateConfig, which checks the login state before it fetches the configuration.
 */
package com.garnolor.android.common.corporate

import com.garnolor.android.common.corporate.dao.CorporateClientBookingConfiguration
import com.garnolor.android.common.corporate.util.getBookingConfiguration
import com.garnolor.android.common.soapcore.baseclasses.HRSReasons

class CorporateBookingClientConfigWrapper(val corporateDataProvider: CorporateManager) {

    /**
     * Returns the value taken from the corporate booking configuration, or [default] if there is none.
     */
    fun <T> resolveWithCorporateConfig(default: T, onCorporateEnabled: (CorporateClientBookingConfiguration) -> T?): T {
        // Both conditions must hold: logged in, and login not required. Otherwise the default is
        // returned and the configuration is never fetched.
        if (corporateDataProvider.isLoggedIn() && !corporateDataProvider.isLoginRequired()) {
            val clientConfig: CorporateClientBookingConfiguration? = corporateDataProvider.getBookingConfiguration()

            if (clientConfig != null) {
                // A null from the selector also gives the default; for example, a null
                // priceLimitPolicyHandling returns the empty string.
                return onCorporateEnabled(clientConfig) ?: default
            }
        }
        return default
    }

    /**
     * Unlike the resolver, this ignores isLoginRequired, and it is false when the configuration is
     * missing.
     */
    fun isCorporateConfigActive() = corporateDataProvider.isLoggedIn() && corporateDataProvider.getBookingConfiguration()?.isActive() ?: false

    fun isRequireGuaranteedBooking() = resolveWithCorporateConfig(
            false,
            { configuration -> configuration.requireGuaranteedBooking })

    fun getPriceLimitExceptionReasons() = resolveWithCorporateConfig(
            HRSReasons(),
            { configuration -> configuration.priceLimitExceptionReasons })

    fun getPriceLimitPolicyHandling() = resolveWithCorporateConfig(
            "",
            { configuration -> configuration.priceLimitPolicyHandling })
}
