package com.garnolor.android.myhrs.account.personaldetails;

import dagger.internal.Factory;

public final class PersonalDetailsViewBinderFactory implements Factory<PersonalDetailsViewBinder> {
   public PersonalDetailsViewBinder get() {
      return new PersonalDetailsViewBinder((PersonalDetailsActivityViewModel)null, (PersonalDetailsNavigator)null, (PersonalDetailsTrackingHandler)null);
   }

   /**
    * The argument order matches the constructor: view model, navigator, tracking handler. A new
    * binder is made on each call.
    */
   public static PersonalDetailsViewBinder create(PersonalDetailsActivityViewModel model, PersonalDetailsNavigator navigator, PersonalDetailsTrackingHandler trackingHandler) {
      return new PersonalDetailsViewBinder(model, navigator, trackingHandler);
   }
}
