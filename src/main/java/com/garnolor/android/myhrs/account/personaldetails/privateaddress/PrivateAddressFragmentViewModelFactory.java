/*
 * Dagger factory that constructs a PrivateAddressFragmentViewModel around the shared
 * personal-details view model. get reads the provider on each call and passes the result to
 * provideViewModel. That method calls the constructor, so each call returns a new instance.
 */
package com.garnolor.android.myhrs.account.personaldetails.privateaddress;

import com.garnolor.android.myhrs.account.personaldetails.shared.SharedPersonalDetailsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivateAddressFragmentViewModelFactory implements Factory<PrivateAddressFragmentViewModel> {
   public final Provider<SharedPersonalDetailsViewModel> sharedModelProvider;

   public PrivateAddressFragmentViewModelFactory(Provider<SharedPersonalDetailsViewModel> sharedModelProvider) {
      this.sharedModelProvider = sharedModelProvider;
   }

   @Override
   public PrivateAddressFragmentViewModel get() {
      return provideViewModel(this.sharedModelProvider.get());
   }

   public static PrivateAddressFragmentViewModelFactory create(Provider<SharedPersonalDetailsViewModel> sharedModelProvider) {
      return new PrivateAddressFragmentViewModelFactory(sharedModelProvider);
   }

   /**
    * Can be called directly with an already-resolved shared model, bypassing the provider. get
    * funnels through here so both paths match.
    */
   public static PrivateAddressFragmentViewModel provideViewModel(SharedPersonalDetailsViewModel sharedModel) {
      return new PrivateAddressFragmentViewModel(sharedModel);
   }
}
