package com.garnolor.android.myhrs.account.personaldetails.privateaddress;

import com.garnolor.android.common.util.country.CountrySpinnerWrapper;

public final class PrivateAddressMembersInjector {
   /**
    * Assigns the field directly, so that fragment field must stay non-private.
    */
   public static void injectCountrySpinnerWrapperFactory(PrivateAddressFragment fragment, CountrySpinnerWrapper.Factory countrySpinnerWrapperFactory) {
      fragment.countrySpinnerWrapperFactory = countrySpinnerWrapperFactory;
   }
}
