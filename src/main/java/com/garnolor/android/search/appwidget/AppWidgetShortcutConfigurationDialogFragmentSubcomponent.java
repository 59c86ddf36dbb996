/*
 * Dagger injector for the shortcut configuration dialog fragment; its nested Factory builds an
 * injector for each fragment instance.
 */
package com.garnolor.android.search.appwidget;

import dagger.android.AndroidInjector;

/**
 * definition of the injected {@link AppWidgetShortcutConfigurationDialogFragment}
 */
public interface AppWidgetShortcutConfigurationDialogFragmentSubcomponent extends AndroidInjector<AppWidgetShortcutConfigurationDialogFragment> {

    interface Factory extends AndroidInjector.Factory<AppWidgetShortcutConfigurationDialogFragment> {
    }

}
