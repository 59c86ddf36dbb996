/*
 * Dagger factory that builds a PersonalDetailsActivityViewModel from three dependencies: the
 * shared personal-details view model, the relogin callback and the save-changes task. get pulls
 * one value from each provider and passes them to the static newActivityViewModel helper. Because
 * that helper calls the constructor, every get call yields a new view model rather than a cached
 * one.
 */
package com.garnolor.android.myhrs.account.personaldetails;

import com.garnolor.android.common.myhrs.relogin.ReloginEventsCallback;
import com.garnolor.android.myhrs.account.personaldetails.shared.SharedPersonalDetailsViewModel;
import com.garnolor.android.myhrs.account.personaldetails.shared.usecases.SaveChangesInMyHrsProfileTask;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalDetailsActivityViewModelFactory implements Factory<PersonalDetailsActivityViewModel> {
   /**
    * The providers are stored here and read only inside get, so each dependency is resolved when a
    * view model is requested, not when the factory is built.
    */
   public final Provider<SharedPersonalDetailsViewModel> sharedModelProvider;
   public final Provider<ReloginEventsCallback> reloginProvider;
   public final Provider<SaveChangesInMyHrsProfileTask> saveChangesTaskProvider;

   public PersonalDetailsActivityViewModelFactory(Provider<SharedPersonalDetailsViewModel> sharedModelProvider, Provider<ReloginEventsCallback> reloginProvider, Provider<SaveChangesInMyHrsProfileTask> saveChangesTaskProvider) {
      this.sharedModelProvider = sharedModelProvider;
      this.reloginProvider = reloginProvider;
      this.saveChangesTaskProvider = saveChangesTaskProvider;
   }

   @Override
   public PersonalDetailsActivityViewModel get() {
      // The provider values are passed in the constructor's argument order: shared model, relogin
      // callback, then save task.
      return newActivityViewModel(this.sharedModelProvider.get(), this.reloginProvider.get(), this.saveChangesTaskProvider.get());
   }

   /**
    * Static entry point Dagger-generated components use to build the factory from three providers.
    */
   public static PersonalDetailsActivityViewModelFactory create(Provider<SharedPersonalDetailsViewModel> sharedModelProvider, Provider<ReloginEventsCallback> reloginProvider, Provider<SaveChangesInMyHrsProfileTask> saveChangesTaskProvider) {
      return new PersonalDetailsActivityViewModelFactory(sharedModelProvider, reloginProvider, saveChangesTaskProvider);
   }

   /**
    * This is the direct construction path for callers that already hold the three dependencies.
    * get delegates here, so both routes build the view model the same way.
    */
   public static PersonalDetailsActivityViewModel newActivityViewModel(SharedPersonalDetailsViewModel sharedModel, ReloginEventsCallback relogin, SaveChangesInMyHrsProfileTask saveChangesTask) {
      return new PersonalDetailsActivityViewModel(sharedModel, relogin, saveChangesTask);
   }
}
