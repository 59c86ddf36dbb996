/*
 * Dagger injector for this activity; its nested Factory creates one injector per activity
 * instance.
 */
package com.garnolor.android.search.appwidget;

import dagger.android.AndroidInjector;

/**
 * definition of the injected AppWidgetShortcutConfigurationActivity
 */
public interface AppWidgetShortcutConfigurationActivitySubcomponent extends AndroidInjector<AppWidgetShortcutConfigurationActivity> {

    interface Factory extends AndroidInjector.Factory<AppWidgetShortcutConfigurationActivity> {
    }

}
