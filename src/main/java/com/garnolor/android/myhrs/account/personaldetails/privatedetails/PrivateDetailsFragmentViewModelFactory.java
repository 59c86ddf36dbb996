/*
 * Dagger factory that builds a PrivateDetailsFragmentViewModel from the shared personal-details
 * view model and a Utility instance. get resolves both providers each time it is called and passes
 * them to provideViewModel. That method constructs a new view model on every call.
 */
package com.garnolor.android.myhrs.account.personaldetails.privatedetails;

import com.garnolor.android.common.util.Utility;
import com.garnolor.android.myhrs.account.personaldetails.shared.SharedPersonalDetailsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivateDetailsFragmentViewModelFactory implements Factory<PrivateDetailsFragmentViewModel> {
   public final Provider<SharedPersonalDetailsViewModel> sharedModelProvider;
   /**
    * Utility is handed to the view model unchanged; this factory never calls it.
    */
   public final Provider<Utility> utilityProvider;

   public PrivateDetailsFragmentViewModelFactory(Provider<SharedPersonalDetailsViewModel> sharedModelProvider, Provider<Utility> utilityProvider) {
      this.sharedModelProvider = sharedModelProvider;
      this.utilityProvider = utilityProvider;
   }

   @Override
   public PrivateDetailsFragmentViewModel get() {
      return provideViewModel(this.sharedModelProvider.get(), this.utilityProvider.get());
   }

   /**
    * Static entry point Dagger-generated components use to wrap the two providers.
    */
   public static PrivateDetailsFragmentViewModelFactory create(Provider<SharedPersonalDetailsViewModel> sharedModelProvider, Provider<Utility> utilityProvider) {
      return new PrivateDetailsFragmentViewModelFactory(sharedModelProvider, utilityProvider);
   }

   /**
    * Static path for callers that already hold both dependencies. get funnels through it, so both
    * routes build the view model identically.
    */
   public static PrivateDetailsFragmentViewModel provideViewModel(SharedPersonalDetailsViewModel sharedModel, Utility utility) {
      return new PrivateDetailsFragmentViewModel(sharedModel, utility);
   }
}
