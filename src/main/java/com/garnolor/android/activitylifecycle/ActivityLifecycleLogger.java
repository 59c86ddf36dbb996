/*
 * Relays each activity lifecycle callback to the shared TrackingManager and appends a timestamped
 * line to the navigation history of the DiagnosticReport given at construction. Each line is the
 * activity's local class name, the callback name, " at " and the current local time in the
 * "yyyy-MM-dd HH:mm:ss" pattern. onActivityCreated also calls TrackingParams.addAllParams for the
 * new activity. onActivitySaveInstanceState is the one callback with no TrackingManager dispatch;
 * it only records history.
 */
package com.garnolor.android.activitylifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.tracking.TrackingParams;
import com.garnolor.android.common.tracking.appcenter.DiagnosticReport;
import com.garnolor.android.common.util.DateFormatter;

import java.util.Calendar;

public class ActivityLifecycleLogger implements Application.ActivityLifecycleCallbacks {

    /**
     * One instance collects the lines for every activity whose lifecycle callbacks reach this
     * object, in the order the callbacks arrive.
     */
    public final DiagnosticReport tracker;

    public ActivityLifecycleLogger(DiagnosticReport tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // The TrackingManager dispatch runs first, then the activity's tracking params are added,
        // then the history line is written.
        TrackingManager.getInstance().dispatchActivityCreated(activity, bundle);
        TrackingParams.addAllParams(activity);
        // getLocalClassName drops the application package prefix, so an activity
        // app.pkg.ui.MainActivity in package app.pkg is logged as "ui.MainActivity
        // onActivityCreated at " followed by the formatted time.
        tracker.addNavigationHistory(activity.getLocalClassName() + " onActivityCreated at " + DateFormatter.formatWithPattern(Calendar.getInstance(), "yyyy-MM-dd HH:mm:ss"));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        TrackingManager.getInstance().dispatchActivityStarted(activity);
        tracker.addNavigationHistory(activity.getLocalClassName() + " onActivityStarted at " + DateFormatter.formatWithPattern(Calendar.getInstance(), "yyyy-MM-dd HH:mm:ss"));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        TrackingManager.getInstance().dispatchActivityResumed(activity);
        tracker.addNavigationHistory(activity.getLocalClassName() + " onActivityResumed at " + DateFormatter.formatWithPattern(Calendar.getInstance(), "yyyy-MM-dd HH:mm:ss"));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        TrackingManager.getInstance().dispatchActivityPaused(activity);
        tracker.addNavigationHistory(activity.getLocalClassName() + " onActivityPaused at " + DateFormatter.formatWithPattern(Calendar.getInstance(), "yyyy-MM-dd HH:mm:ss"));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        TrackingManager.getInstance().dispatchActivityStopped(activity);
        tracker.addNavigationHistory(activity.getLocalClassName() + " onActivityStopped at " + DateFormatter.formatWithPattern(Calendar.getInstance(), "yyyy-MM-dd HH:mm:ss"));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // Unlike the other callbacks, nothing is dispatched to TrackingManager here, and the
        // bundle is not read.
        tracker.addNavigationHistory(activity.getLocalClassName() + " onActivitySaveInstanceState at " + DateFormatter.formatWithPattern(Calendar.getInstance(), "yyyy-MM-dd HH:mm:ss"));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        TrackingManager.getInstance().dispatchActivityDestroyed(activity);
        tracker.addNavigationHistory(activity.getLocalClassName() + " onActivityDestroyed at " + DateFormatter.formatWithPattern(Calendar.getInstance(), "yyyy-MM-dd HH:mm:ss"));
    }
}
