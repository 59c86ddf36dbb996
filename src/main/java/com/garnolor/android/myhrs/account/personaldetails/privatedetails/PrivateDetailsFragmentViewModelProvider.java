/*
 * Dagger provides-method factory that looks up the PrivateDetailsFragment's view model through
 * PrivateDetailsViewModels.
 */
package com.garnolor.android.myhrs.account.personaldetails.privatedetails;

import com.garnolor.android.common.viewmodel.di.MapViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivateDetailsFragmentViewModelProvider implements Factory<PrivateDetailsFragmentViewModel> {
   public PrivateDetailsFragmentViewModel get() {
      return provideFragmentViewModel(null, null);
   }

   /**
    * Returns the fragment-scoped instance kept by ViewModelProviders. A null lookup result throws
    * NullPointerException through checkNotNull.
    */
   public static PrivateDetailsFragmentViewModel provideFragmentViewModel(PrivateDetailsFragment fragment, MapViewModelFactory modelFactory) {
      return Preconditions.checkNotNull(PrivateDetailsViewModels.provideViewModel(fragment, modelFactory), "Cannot return null from a non-@Nullable @Provides method");
   }
}
