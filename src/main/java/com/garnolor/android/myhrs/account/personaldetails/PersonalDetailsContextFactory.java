/*
 * Dagger factory for PersonalDetailsNavigator. The static create method builds a new navigator
 * around the given Android Context on every call.
 */
package com.garnolor.android.myhrs.account.personaldetails;

import android.content.Context;

import dagger.internal.Factory;

public final class PersonalDetailsContextFactory implements Factory<PersonalDetailsNavigator> {
   public PersonalDetailsNavigator get() {
      return new PersonalDetailsNavigator((Context)null);
   }

   public static PersonalDetailsNavigator create(Context context) {
      return new PersonalDetailsNavigator(context);
   }
}
