/*
 * Dagger Android injector type for MyHrsAdvantagesTeaserActivity, with a nested factory interface
 * that creates it for one activity instance.
 */
package com.garnolor.android.myhrs;

import dagger.android.AndroidInjector;

/**
* Injector for {@link MyHrsAdvantagesTeaserActivity}.
*/
public interface MyHrsAdvantagesTeaserSubcomponent extends AndroidInjector<MyHrsAdvantagesTeaserActivity> {

    interface Builder extends AndroidInjector.Factory<MyHrsAdvantagesTeaserActivity> {
    }

}
