/*
 * Dagger Android injector for MyHrsTeaserView, created through its AndroidInjector.Factory
 * builder.
 */
package com.garnolor.android.hrsdeals.teaser;

import dagger.android.AndroidInjector;

public interface MyHrsTeaserSubcomponent extends AndroidInjector<MyHrsTeaserView> {
    public interface Builder extends AndroidInjector.Factory<MyHrsTeaserView> {}
}
