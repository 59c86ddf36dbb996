/*
 * Static injection helper that stores a CountryList in BillingAddressFragment's
 * countrySelectionHelper field, with no checks.
 */
package com.garnolor.android.myhrs.myprofiles.editprofiles.billingaddress;

import com.garnolor.android.common.domainutil.CountryList;

public final class BillingAddressFragmentMembersInjector {

    public static void injectCountrySelectionHelper(BillingAddressFragment billingAddressFragment, CountryList countryList) {
        billingAddressFragment.countrySelectionHelper = countryList;
    }
}
