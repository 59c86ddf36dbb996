/*
 * Dagger factory that supplies SharedPersonalDetailsViewModel. It asks ViewModelProviders for the
 * instance scoped to PersonalDetailsActivity and uses the injected MapViewModelFactory to create
 * it the first time. get resolves the activity and factory providers on each call and delegates to
 * provideSharedViewModel, so the same activity keeps yielding one stored instance.
 */
package com.garnolor.android.myhrs.account.personaldetails;

import com.garnolor.android.common.viewmodel.di.MapViewModelFactory;
import com.garnolor.android.myhrs.account.personaldetails.shared.SharedPersonalDetailsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPersonalDetailsViewModelFactory implements Factory<SharedPersonalDetailsViewModel> {
   public final Provider<PersonalDetailsActivity> activityProvider;
   public final Provider<MapViewModelFactory> viewModelFactoryProvider;

   public SharedPersonalDetailsViewModelFactory(Provider<PersonalDetailsActivity> activityProvider, Provider<MapViewModelFactory> viewModelFactoryProvider) {
      this.activityProvider = activityProvider;
      this.viewModelFactoryProvider = viewModelFactoryProvider;
   }

   @Override
   public SharedPersonalDetailsViewModel get() {
      return provideSharedViewModel(this.activityProvider.get(), this.viewModelFactoryProvider.get());
   }

   /**
    * If createSharedViewModel returns null, checkNotNull throws NullPointerException with the
    * given message, so callers never receive null from this method.
    */
   public static SharedPersonalDetailsViewModel provideSharedViewModel(PersonalDetailsActivity activity, MapViewModelFactory modelFactory) {
      return Preconditions.checkNotNull(PersonalDetailsViewModels.createSharedViewModel(activity, modelFactory), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * Static entry point Dagger-generated components use to wrap the two providers.
    */
   public static SharedPersonalDetailsViewModelFactory create(Provider<PersonalDetailsActivity> activityProvider, Provider<MapViewModelFactory> viewModelFactoryProvider) {
      return new SharedPersonalDetailsViewModelFactory(activityProvider, viewModelFactoryProvider);
   }
}
