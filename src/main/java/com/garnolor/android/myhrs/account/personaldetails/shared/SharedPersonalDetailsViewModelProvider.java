/*
 * Dagger factory that constructs SharedPersonalDetailsViewModel from a section registry and a
 * MyHrsProfileFetchUseCase. get resolves both providers on each call and delegates to
 * provideViewModel, which builds a new view model every time. Any reuse across calls therefore
 * depends on how callers store the result.
 */
package com.garnolor.android.myhrs.account.personaldetails.shared;

import com.garnolor.android.common.myhrs.MyHrsProfileFetchUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPersonalDetailsViewModelProvider implements Factory<SharedPersonalDetailsViewModel> {
   public final Provider<PersonalDetailsSectionRegistry> registryProvider;
   /**
    * Supplies the MyHrsProfileFetchUseCase that is handed to the view model as its second
    * constructor argument.
    */
   public final Provider<MyHrsProfileFetchUseCase> repositoryProvider;

   public SharedPersonalDetailsViewModelProvider(Provider<PersonalDetailsSectionRegistry> registryProvider, Provider<MyHrsProfileFetchUseCase> repositoryProvider) {
      this.registryProvider = registryProvider;
      this.repositoryProvider = repositoryProvider;
   }

   @Override
   public SharedPersonalDetailsViewModel get() {
      return provideViewModel(this.registryProvider.get(), this.repositoryProvider.get());
   }

   public static SharedPersonalDetailsViewModelProvider create(Provider<PersonalDetailsSectionRegistry> registryProvider, Provider<MyHrsProfileFetchUseCase> repositoryProvider) {
      return new SharedPersonalDetailsViewModelProvider(registryProvider, repositoryProvider);
   }

   /**
    * Static construction path for callers that hold both dependencies; get delegates here, so both
    * routes match.
    */
   public static SharedPersonalDetailsViewModel provideViewModel(PersonalDetailsSectionRegistry registry, MyHrsProfileFetchUseCase repository) {
      return new SharedPersonalDetailsViewModel(registry, repository);
   }
}
