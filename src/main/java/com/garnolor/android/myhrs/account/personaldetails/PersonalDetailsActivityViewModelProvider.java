/*
 * Dagger provides-method factory that gets the activity's view model through
 * PersonalDetailsViewModels.createActivityViewModel.
 */
package com.garnolor.android.myhrs.account.personaldetails;

import com.garnolor.android.common.viewmodel.di.MapViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalDetailsActivityViewModelProvider implements Factory<PersonalDetailsActivityViewModel> {
   public PersonalDetailsActivityViewModel get() {
      return provideActivityViewModel(null, null);
   }

   /**
    * Returns the instance kept by ViewModelProviders for the activity rather than constructing
    * one. A null result makes checkNotNull throw NullPointerException with the given message.
    */
   public static PersonalDetailsActivityViewModel provideActivityViewModel(PersonalDetailsActivity activity, MapViewModelFactory modelFactory) {
      return Preconditions.checkNotNull(PersonalDetailsViewModels.createActivityViewModel(activity, modelFactory), "Cannot return null from a non-@Nullable @Provides method");
   }
}
