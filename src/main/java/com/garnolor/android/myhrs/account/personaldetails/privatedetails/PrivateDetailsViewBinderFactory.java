/*
 * Dagger factory for PrivateDetailsViewBinder. create combines the fragment view model, navigator
 * and Utility into a new binder on each call, passing them in that constructor order.
 */
package com.garnolor.android.myhrs.account.personaldetails.privatedetails;

import com.garnolor.android.common.util.Utility;

import dagger.internal.Factory;

public final class PrivateDetailsViewBinderFactory implements Factory<PrivateDetailsViewBinder> {
   public PrivateDetailsViewBinder get() {
      return new PrivateDetailsViewBinder((PrivateDetailsFragmentViewModel)null, (PrivateDetailsNavigator)null, (Utility)null);
   }

   public static PrivateDetailsViewBinder create(PrivateDetailsFragmentViewModel model, PrivateDetailsNavigator navigator, Utility utility) {
      return new PrivateDetailsViewBinder(model, navigator, utility);
   }
}
