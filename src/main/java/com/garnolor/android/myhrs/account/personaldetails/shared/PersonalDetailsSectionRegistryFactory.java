/*
 * Dagger factory that builds a new PersonalDetailsSectionRegistry from the AccountSource each time
 * get is called. The registry's profile copy is therefore taken at that moment, from whatever
 * account the source holds then.
 */
package com.garnolor.android.myhrs.account.personaldetails.shared;

import com.garnolor.android.common.myhrs.AccountSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalDetailsSectionRegistryFactory implements Factory<PersonalDetailsSectionRegistry> {
   public final Provider<AccountSource> sourceProvider;

   public PersonalDetailsSectionRegistryFactory(Provider<AccountSource> sourceProvider) {
      this.sourceProvider = sourceProvider;
   }

   @Override
   public PersonalDetailsSectionRegistry get() {
      return newRegistry(this.sourceProvider.get());
   }

   /**
    * Static entry point Dagger-generated components use to wrap the provider.
    */
   public static PersonalDetailsSectionRegistryFactory create(Provider<AccountSource> sourceProvider) {
      return new PersonalDetailsSectionRegistryFactory(sourceProvider);
   }

   /**
    * Static path for an AccountSource that is already resolved; get delegates here.
    */
   public static PersonalDetailsSectionRegistry newRegistry(AccountSource accountSource) {
      return new PersonalDetailsSectionRegistry(accountSource);
   }
}
