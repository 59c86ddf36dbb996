/*
 * Dagger-Android injector for LoginDetailsActivity, with a nested Builder acting as its
 * AndroidInjector.Factory.
 */
package com.garnolor.android.myhrs.account.logindetails;

import dagger.android.AndroidInjector;

public interface LoginDetailsActivitySubcomponent extends AndroidInjector<LoginDetailsActivity> {

    interface Builder extends AndroidInjector.Factory<LoginDetailsActivity> {
    }
}
