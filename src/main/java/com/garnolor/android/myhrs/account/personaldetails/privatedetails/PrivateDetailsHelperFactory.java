/*
 * Dagger factory for PrivateDetailsNavigator. create builds a new navigator bound to the given
 * PrivateDetailsFragment each time it is called.
 */
package com.garnolor.android.myhrs.account.personaldetails.privatedetails;

import dagger.internal.Factory;

public final class PrivateDetailsHelperFactory implements Factory<PrivateDetailsNavigator> {
   public PrivateDetailsNavigator get() {
      return new PrivateDetailsNavigator((PrivateDetailsFragment)null);
   }

   public static PrivateDetailsNavigator create(PrivateDetailsFragment fragment) {
      return new PrivateDetailsNavigator(fragment);
   }
}
