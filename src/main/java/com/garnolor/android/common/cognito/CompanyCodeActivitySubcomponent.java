/*
 * Dagger Android subcomponent that injects CompanyCodeActivity, created through its nested Builder
 * factory.
 */
package com.garnolor.android.common.cognito;

import dagger.android.AndroidInjector;

public interface CompanyCodeActivitySubcomponent extends AndroidInjector<CompanyCodeActivity> {
   public interface Builder extends AndroidInjector.Factory<CompanyCodeActivity> {
   }
}
