/*
 * Dagger provides-method factory that looks up the PrivateAddressFragment's view model through
 * PrivateAddressViewModels.
 */
package com.garnolor.android.myhrs.account.personaldetails.privateaddress;

import com.garnolor.android.common.viewmodel.di.MapViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivateAddressFragmentViewModelProvider implements Factory<PrivateAddressFragmentViewModel> {
   public PrivateAddressFragmentViewModel get() {
      return provideFragmentViewModel(null, null);
   }

   /**
    * Returns the fragment-scoped instance kept by ViewModelProviders. A null lookup result throws
    * NullPointerException through checkNotNull.
    */
   public static PrivateAddressFragmentViewModel provideFragmentViewModel(PrivateAddressFragment fragment, MapViewModelFactory modelFactory) {
      return Preconditions.checkNotNull(PrivateAddressViewModels.provideViewModel(fragment, modelFactory), "Cannot return null from a non-@Nullable @Provides method");
   }
}
