package com.garnolor.android.common.dependencyinjection;

import com.garnolor.android.common.widget.SensitiveViewPager;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for SensitiveViewPager; the nested factory creates one for a given instance.
 */
public interface SensitiveViewPagerSubcomponent extends AndroidInjector<SensitiveViewPager> {
    interface Builder extends AndroidInjector.Factory<SensitiveViewPager> {
    }
    interface Factory extends AndroidInjector.Factory<SensitiveViewPager> {
    }
}
