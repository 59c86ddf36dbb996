/*
 * Static setters that write the tree helper and the CountryList into fields of a
 * CompanyLocationsFragment, so an injector can supply both dependencies from outside the fragment.
 */
package com.garnolor.android.search.companylocations;

import com.garnolor.android.common.domainutil.CountryList;

public final class CompanyLocationsFragmentInjector {
   public static void setCompanyLocationsTreeHelper(CompanyLocationsFragment fragment, CompanyLocationsTreeHelper companyLocationsTreeHelper) {
      fragment.companyLocationsTreeHelper = companyLocationsTreeHelper;
   }

   public static void setCountrySelectionHelper(CompanyLocationsFragment fragment, CountryList countrySelectionHelper) {
      fragment.countrySelectionHelper = countrySelectionHelper;
   }
}
