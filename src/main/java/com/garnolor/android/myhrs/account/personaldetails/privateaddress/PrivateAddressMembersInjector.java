/*
 * Sets the country spinner builder on a PrivateAddressFragment by writing its field directly. For
 * that to compile, the field must be non-private and visible within this package.
 */
package com.garnolor.android.myhrs.account.personaldetails.privateaddress;

import com.garnolor.android.common.util.country.CountrySpinnerHelper;

public final class PrivateAddressMembersInjector {
   public static void injectCountrySpinnerWrapperFactory(PrivateAddressFragment fragment, CountrySpinnerHelper.Builder countrySpinnerWrapperFactory) {
      fragment.countrySpinnerWrapperFactory = countrySpinnerWrapperFactory;
   }
}
