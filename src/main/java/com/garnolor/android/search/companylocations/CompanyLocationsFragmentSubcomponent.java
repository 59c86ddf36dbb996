/*
 * Dagger Android subcomponent that injects a CompanyLocationsFragment, with a nested factory
 * interface that creates it.
 */
package com.garnolor.android.search.companylocations;

import dagger.android.AndroidInjector;

public interface CompanyLocationsFragmentSubcomponent extends AndroidInjector<CompanyLocationsFragment> {
   public interface CompanyLocationsFragmentSubcomponentBuilder extends AndroidInjector.Factory<CompanyLocationsFragment> {
   }
}
