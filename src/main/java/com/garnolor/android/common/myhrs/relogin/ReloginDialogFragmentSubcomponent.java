package com.garnolor.android.common.myhrs.relogin;

import dagger.android.AndroidInjector;

/**
 * Injector for the ReloginDialogFragment.
 */
public interface ReloginDialogFragmentSubcomponent extends AndroidInjector<ReloginDialogFragment> {

    /**
     * Creates the ReloginDialogFragmentSubcomponent.
     */
    interface Builder extends AndroidInjector.Factory<ReloginDialogFragment> {
    }

}
