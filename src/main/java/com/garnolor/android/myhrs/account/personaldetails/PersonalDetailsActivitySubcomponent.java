/*
 * Declares the Dagger Android injector for PersonalDetailsActivity and the factory type that
 * creates it.
 */
package com.garnolor.android.myhrs.account.personaldetails;

import dagger.android.AndroidInjector;

public interface PersonalDetailsActivitySubcomponent extends AndroidInjector<PersonalDetailsActivity> {
   interface Builder extends AndroidInjector.Factory<PersonalDetailsActivity> {
   }
}
