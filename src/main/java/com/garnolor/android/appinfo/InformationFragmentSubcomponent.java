/*
 * Declares the Dagger Android injector type for InformationFragment; its nested Builder is the
 * factory that produces it.
 */
package com.garnolor.android.appinfo;

import dagger.android.AndroidInjector;

public interface InformationFragmentSubcomponent extends AndroidInjector<InformationFragment> {

    interface Builder extends AndroidInjector.Factory<InformationFragment> {

    }
}
