package com.garnolor.android.common.dependencyinjection;

import com.garnolor.android.hrsdeals.teaser.MyHrsTeaserView;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for MyHrsTeaserView; the nested factory creates one for a given instance.
 */
public interface MyHrsTeaserViewSubcomponent extends AndroidInjector<MyHrsTeaserView> {
    interface Builder extends AndroidInjector.Factory<MyHrsTeaserView> {
    }
    interface Factory extends AndroidInjector.Factory<MyHrsTeaserView> {
    }
}
