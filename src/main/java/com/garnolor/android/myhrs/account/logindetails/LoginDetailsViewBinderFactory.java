/*
 * Dagger factory for LoginDetailsViewBinder; its static method constructs the binder from a view
 * model, a navigator and a tracker.
 */
package com.garnolor.android.myhrs.account.logindetails;

import dagger.internal.Factory;

public final class LoginDetailsViewBinderFactory implements Factory<LoginDetailsViewBinder> {
    public static LoginDetailsViewBinder newLoginDetailsViewBinder(LoginDetailsViewModel loginDetailsViewModel, LoginDetailsNavigator loginDetailsNavigator, LoginDetailsTracker loginDetailsTracker) {
        return new LoginDetailsViewBinder(loginDetailsViewModel, loginDetailsNavigator, loginDetailsTracker);
    }

    @Override
    public LoginDetailsViewBinder get() {
        // get() passes null for all three constructor arguments.
        return newLoginDetailsViewBinder(null, null, null);
    }
}
