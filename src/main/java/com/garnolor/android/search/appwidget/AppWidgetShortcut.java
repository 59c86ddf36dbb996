/*
 * Renders each home-screen search shortcut widget from its stored configuration, and drops that
 * configuration when the widget is removed. On every update it looks up the saved state by widget
 * id through AppWidgetShortcutUtils. A found state sets the label, the icon and a click that opens
 * the configured search. A missing state wires the click to an error intent instead.
 */
package com.garnolor.android.search.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import com.garnolor.enterprise.R;

public class AppWidgetShortcut  extends AppWidgetProvider {
    
       @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        // remove configuration 
        if(appWidgetIds != null) {
            // Each removed id is deleted from the stored list separately, and every call re-saves
            // the list even when no entry matched.
            for (int appWidgetId : appWidgetIds) {
                AppWidgetShortcutUtils.deleteConfiguration(context, appWidgetId);
            }
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        if(appWidgetIds != null) {
            for (int appWidgetId : appWidgetIds) {
                RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.app_widget_shortcut);
                AppShortcutConfigurationState shortcutState = AppWidgetShortcutUtils.findConfiguration(context, appWidgetId);
                if (shortcutState != null) {
                    int flag = PendingIntent.FLAG_UPDATE_CURRENT;
                    // FLAG_IMMUTABLE exists only from API 23, so it is added conditionally;
                    // FLAG_UPDATE_CURRENT refreshes the extras of an existing matching
                    // PendingIntent.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        flag |= PendingIntent.FLAG_IMMUTABLE;
                    }
                    // Using the widget id as request code keeps a separate click target per
                    // widget, so two shortcuts never share one search.
                    remoteViews.setOnClickPendingIntent(R.id.app_shortcut_mainLayout, PendingIntent.getActivity(context, appWidgetId, AppWidgetShortcutUtils.buildSearchIntent(context, shortcutState), flag));
                    remoteViews.setTextViewText(R.id.app_shortcut_label, shortcutState.getWidgetLabel());
                    // update icon
                    int shortcutIconResId = context.getResources().getIdentifier(shortcutState.getShortcutIconResourceName(), "drawable", context.getPackageName());
                    // getIdentifier returns 0 when no drawable has that name, so a missing or
                    // unknown icon name falls back to the app icon.
                    if (shortcutIconResId == 0) {
                        shortcutIconResId = R.drawable.app_icon;
                    }
                    remoteViews.setImageViewResource(R.id.app_shortcut_icon, shortcutIconResId);
                    appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                } else {
                    int flag = PendingIntent.FLAG_UPDATE_CURRENT;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        flag |= PendingIntent.FLAG_IMMUTABLE;
                    }
                    // The error intent carries the widget id in its data, so it still stays
                    // distinct for each widget.
                    remoteViews.setOnClickPendingIntent(R.id.app_shortcut_mainLayout, PendingIntent.getActivity(context, appWidgetId, AppWidgetShortcutUtils.buildErrorIntent(context, appWidgetId), flag));
                    appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                }
            }
        }
    }
    
 }
