/*
 * Assigns the country spinner helper factory to any billing address fragment by writing its public
 * injected field directly.
 */
package com.garnolor.android.reservationmask.billingaddress.fragments;

import com.garnolor.android.common.util.country.CountrySpinnerHelper;

/**
 * Injects the country spinner factory into billing address fragments
 */
public final class BillingAddressFragmentInjector {

    public static void injectCountrySpinnerWrapperFactory(final BillingAddressBaseFragment fragment,
                                                          final CountrySpinnerHelper.Builder countrySpinnerWrapperFactory) {
        fragment.countrySpinnerWrapperFactory = countrySpinnerWrapperFactory;
    }
}
