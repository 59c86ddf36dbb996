/*
 * Dagger subcomponent that injects GoogleSmartlockLoginAsynctaskFragment members; its nested
 * factory creates one for each fragment instance it injects.
 */
package com.garnolor.android.myhrs.account.googlesmartlock;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface GoogleSmartlockLoginAsynctaskFragmentSubcomponent extends AndroidInjector<GoogleSmartlockLoginAsynctaskFragment> {

    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<GoogleSmartlockLoginAsynctaskFragment> { // NOSONAR
    }
}
