/*
 * Dagger Android injector for the email verification activity, with a factory interface for
 * building it.
 */
package com.garnolor.android.corporatesetup.verificationrequired;

import dagger.android.AndroidInjector;

public interface EmailVerificationRequiredSubcomponent extends AndroidInjector<EmailVerificationRequiredActivity> {

    interface Builder extends AndroidInjector.Factory<EmailVerificationRequiredActivity> {
    }

}
