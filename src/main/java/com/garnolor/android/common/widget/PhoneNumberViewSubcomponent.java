/*
 * Dagger Android injector type for PhoneNumberView, with Factory and Builder nested as two
 * factories for it.
 */
package com.garnolor.android.common.widget;

import dagger.android.AndroidInjector;

public interface PhoneNumberViewSubcomponent extends AndroidInjector<PhoneNumberView> {
    interface Factory extends AndroidInjector.Factory<PhoneNumberView> {
    }

    interface Builder extends AndroidInjector.Factory<PhoneNumberView> {
    }
}
