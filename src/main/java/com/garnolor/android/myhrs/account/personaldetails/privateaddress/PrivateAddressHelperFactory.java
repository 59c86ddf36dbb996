/*
 * Dagger factory for PrivateAddressViewBinder. create wraps the given fragment view model in a new
 * binder on every call.
 */
package com.garnolor.android.myhrs.account.personaldetails.privateaddress;

import dagger.internal.Factory;

public final class PrivateAddressHelperFactory implements Factory<PrivateAddressViewBinder> {
   public PrivateAddressViewBinder get() {
      return new PrivateAddressViewBinder((PrivateAddressFragmentViewModel)null);
   }

   public static PrivateAddressViewBinder create(PrivateAddressFragmentViewModel model) {
      return new PrivateAddressViewBinder(model);
   }
}
