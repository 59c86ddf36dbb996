/*
 * Dagger Android subcomponent that injects OrdererFragment; its Builder is the matching
 * AndroidInjector.Factory.
 */
package com.garnolor.android.myhrs.myprofiles.editprofiles.orderer;

import dagger.android.AndroidInjector;

public interface OrdererFragmentSubcomponent extends AndroidInjector<OrdererFragment> {

    public interface Builder extends AndroidInjector.Factory<OrdererFragment> {
    }
}
