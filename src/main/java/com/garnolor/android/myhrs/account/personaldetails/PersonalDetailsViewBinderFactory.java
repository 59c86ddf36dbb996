/*
 * Dagger factory that assembles a PersonalDetailsViewBinder from the activity view model, the
 * navigator and the tracking handler. get resolves each provider at call time and builds a new
 * binder on every call. create does the same from instances that are already resolved.
 */
package com.garnolor.android.myhrs.account.personaldetails;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PersonalDetailsViewBinderFactory implements Factory<PersonalDetailsViewBinder> {
   /**
    * Each provider is read once per get call, so scoping of these dependencies is decided by
    * whoever supplies the providers.
    */
   public final Provider<PersonalDetailsActivityViewModel> modelProvider;
   public final Provider<PersonalDetailsNavigator> navigatorProvider;
   public final Provider<PersonalDetailsTrackingHandler> trackingHandlerProvider;

   public PersonalDetailsViewBinderFactory(Provider<PersonalDetailsActivityViewModel> modelProvider, Provider<PersonalDetailsNavigator> navigatorProvider, Provider<PersonalDetailsTrackingHandler> trackingHandlerProvider) {
      this.modelProvider = modelProvider;
      this.navigatorProvider = navigatorProvider;
      this.trackingHandlerProvider = trackingHandlerProvider;
   }

   public PersonalDetailsViewBinder get() {
      return new PersonalDetailsViewBinder(modelProvider.get(), navigatorProvider.get(), trackingHandlerProvider.get());
   }

   /**
    * Static path for callers that already hold all three dependencies, passed in the binder
    * constructor's order.
    */
   public static PersonalDetailsViewBinder create(PersonalDetailsActivityViewModel model, PersonalDetailsNavigator navigator, PersonalDetailsTrackingHandler trackingHandler) {
      return new PersonalDetailsViewBinder(model, navigator, trackingHandler);
   }
}
