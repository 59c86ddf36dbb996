/*
 * Dagger Android subcomponent that injects a CompanyLocationsActivity, with a nested factory
 * interface that creates it.
 */
package com.garnolor.android.search.companylocations;

import dagger.android.AndroidInjector;

public interface CompanyLocationsActivitySubcomponent extends AndroidInjector<CompanyLocationsActivity> {
   public interface CompanyLocationsActivitySubcomponentBuilder extends AndroidInjector.Factory<CompanyLocationsActivity> {
   }
}
