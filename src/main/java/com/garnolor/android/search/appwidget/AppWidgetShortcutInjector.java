/*
 * Static helpers that each write one collaborator straight into a field of an
 * AppWidgetShortcutConfigurationDialogFragment, so an injector can set the fragment's dependencies
 * from outside it; nothing is checked, and a later call replaces the earlier value.
 */
package com.garnolor.android.search.appwidget;

import com.garnolor.android.common.domainutil.DistanceFormatter;
import com.garnolor.android.search.autocompletion.AutoCompletionFetcher;
import com.garnolor.android.search.location.DestinationMappingHelper;

public final class AppWidgetShortcutInjector {
    public static void setDestinationMappingHelper(AppWidgetShortcutConfigurationDialogFragment appWidgetShortcutConfigurationDialogFragment, DestinationMappingHelper destinationMappingHelper) {
        appWidgetShortcutConfigurationDialogFragment.destinationMappingHelper = destinationMappingHelper;
    }

    public static void setDistanceHelper(AppWidgetShortcutConfigurationDialogFragment appWidgetShortcutConfigurationDialogFragment, DistanceFormatter distanceFormatter) {
        appWidgetShortcutConfigurationDialogFragment.distanceHelper = distanceFormatter;
    }

    /**
     * The fetcher is stored in the field named hotelNameAutoCompletionConnection; the parameter
     * and field names differ but refer to the same object.
     */
    public static void setHotelNameAutoCompletionConnection(AppWidgetShortcutConfigurationDialogFragment appWidgetShortcutConfigurationDialogFragment, AutoCompletionFetcher autoCompletionFetcher) {
        appWidgetShortcutConfigurationDialogFragment.hotelNameAutoCompletionConnection = autoCompletionFetcher;
    }
}
