/*
 * Process-wide hub that fans tracking calls out to every registered TrackingService. A single
 * instance is set up through create and fetched with getInstance, and services join through
 * addService. Each dispatch first checks isTrackingEnabled, then loops over the services, wrapping
 * each call so one failing service does not stop the rest. Events, page views and screens are also
 * gated per service by consent, while activity lifecycle calls are not. Page views additionally go
 * through profile merging and a per-service duplicate check that uses PageViewState and
 * lastPageViews.
 */
package com.garnolor.android.common.tracking;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;

import com.garnolor.android.common.modulehelpers.ModuleHelpers;
import com.garnolor.android.common.prefs.DevOptionsPreferences;
import com.garnolor.android.common.tracking.TrackingConstants.Event;
import com.garnolor.android.common.tracking.TrackingConstants.PageViewEvent;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.tracking.gtm.customwarning.ErrorReportBuilder;
import com.garnolor.android.common.tracking.gtm.customwarning.Subsystem;
import com.garnolor.android.common.util.BooleanUtils;
import com.garnolor.android.common.util.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Forwards Page View and Screen tracking events to all Tracking Services
 */
public class TrackingManager {
    private static final String TAG = "g";
    /**
     * Set by the first create call and returned by every later getInstance call.
     */
    private static volatile TrackingManager instance;
    private final ProfileTrackingData profileData;
    private final CustomWarningReporter customWarningReporter;
    private final DevOptionsPreferences sessionPreferences;

    /**
     * Services are called in the order they were added.
     */
    private List<TrackingService> services = new Vector<>();
    /**
     * Last page view sent to each service, keyed by service name, so services sharing a name share
     * one entry.
     */
    private Map<String, PageViewState> lastPageViews = new HashMap<>();

    public TrackingManager(ProfileTrackingData profileData, CustomWarningReporter customWarningReporter, DevOptionsPreferences sessionPreferences) {
        this.profileData = profileData;
        this.customWarningReporter = customWarningReporter;
        this.sessionPreferences = sessionPreferences;
    }

    public static TrackingManager getInstance() {
        if (instance == null) {
            // Throws until create has run at least once.
            throw new IllegalStateException("Instance was not initialized. Call TrackingManager.init first");
        }
        return instance;
    }

    public static TrackingManager create(ProfileTrackingData profileTrackingData, CustomWarningReporter customWarningReporter, DevOptionsPreferences sessionPreferences) {
        // Only the first call builds the instance; later calls return it and ignore their
        // arguments.
        if (instance == null) {
            TrackingManager.instance = new TrackingManager(profileTrackingData, customWarningReporter, sessionPreferences);
        }
        return instance;
    }

    public void addService(TrackingService service) {
        // Null services and services already present by equals are ignored, so adding the same
        // service twice registers it once.
        if (service == null || services.contains(service)) {
            return;
        }
        try {
            services.add(service);
        } catch (Exception e) {
            String errorReport = new ErrorReportBuilder().appendField("Service", service.getServiceName()).appendThrowable(e).build();
            customWarningReporter.sendShortWarning("Failed to initialize tracking Service", errorReport, Subsystem.Tracking);
            Logger.logErrorThrowable(TAG, "Failed to initialize tracking Service " + service, e);
        }
    }

    public boolean isRunningInDedicatedProcess(Context context) {
        boolean runningInDedicatedProcess = false;

        // The result is true if any service reports a dedicated process; a service that throws is
        // reported and counts as false.
        for (TrackingService trackingService : services) {
            try {
                runningInDedicatedProcess |= trackingService.isRunningInDedicatedProcess(context);
            } catch (Exception e) {
                String errorReport = new ErrorReportBuilder().appendField("Service", trackingService.getServiceName()).appendThrowable(e).build();
                customWarningReporter.sendShortWarning("Failed to call isRunningInDedicatedProcess for trackingService", errorReport, Subsystem.Tracking);
                Logger.logError(TAG, "Failed to call isRunningInDedicatedProcess for trackingService " + trackingService);
            }
        }
        return runningInDedicatedProcess;
    }

    public boolean isTrackingEnabled() {
        // Non-dev builds always track; dev builds track only when tracking is on in dev
        // preferences and the user is not a monkey test run.
        return !ModuleHelpers.isDevBuild || (sessionPreferences.isTrackingEnabled() && !ActivityManager.isUserAMonkey());
    }

    private Bundle addRegistrationFlag(Bundle parameters) {
        // Reads a flag from the shared TrackingParams map, parses it with
        // BooleanUtils.parseSafely, and adds it to the outgoing bundle only when it comes out
        // true.
        String eventId = TrackingParams.getParam("isMyHrsLoginDuringRegistration");
        boolean isMyHrsLoginDuringRegistration = BooleanUtils.parseSafely(eventId);
        if (isMyHrsLoginDuringRegistration) {
            // A null bundle is replaced only when the flag has to be added; otherwise null is
            // returned as is.
            if (parameters == null) {
                parameters = new Bundle();
            }
            // When the caller passed a bundle, that same bundle is modified in place.
            parameters.putString("isMyHrsLoginDuringRegistration", Boolean.TRUE.toString());
            TrackingParams.putParam("isMyHrsLoginDuringRegistration", null);
        }
        return parameters;
    }

    //region activity lifecycle methods

    public void dispatchActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Lifecycle callbacks go to every service regardless of its consent state; only the global
        // switch is checked, and the other dispatch methods below follow the same pattern.
        if (isTrackingEnabled()) {
            Logger.logVerbose(TAG, "Sending activity lifecycle event onActivityCreated");
            for (TrackingService service : services) {
                try {
                    service.onActivityCreated(activity, savedInstanceState);
                } catch (Exception e) {
                    // The failure is logged without the exception, and the loop moves on to the
                    // next service.
                    Logger.logError(TAG, "Failed to track service " + service);
                }
            }
        } else {
            Logger.logVerbose(TAG, "Tracking is disabled, so activity lifecycle event onActivityCreated is not tracked");
        }
    }

    public void dispatchActivityDestroyed(Activity activity) {
        if (isTrackingEnabled()) {
            Logger.logVerbose(TAG, "Sending activity lifecycle event onActivityDestroyed");
            for (TrackingService service : services) {
                try {
                    service.onActivityDestroyed(activity);
                } catch (Exception e) {
                    Logger.logError(TAG, "Failed to track service " + service);
                }
            }
        } else {
            Logger.logVerbose(TAG, "Tracking is disabled, so activity lifecycle event onActivityDestroyed is not tracked");
        }
    }

    public void dispatchActivityPaused(Activity activity) {
        if (isTrackingEnabled()) {
            Logger.logVerbose(TAG, "Sending activity lifecycle event onActivityPaused");
            for (TrackingService service : services) {
                try {
                    service.onActivityPaused(activity);
                } catch (Exception e) {
                    Logger.logError(TAG, "Failed to track service " + service);
                }
            }
        } else {
            Logger.logVerbose(TAG, "Tracking is disabled, so activity lifecycle event onActivityPaused is not tracked");
        }
    }

    public void dispatchActivityResumed(Activity activity) {
        if (isTrackingEnabled()) {
            Logger.logVerbose(TAG, "Sending activity lifecycle event onActivityResumed");
            for (TrackingService service : services) {
                try {
                    service.onActivityResumed(activity);
                } catch (Exception e) {
                    Logger.logError(TAG, "Failed to track service " + service);
                }
            }
        } else {
            Logger.logVerbose(TAG, "Tracking is disabled, so activity lifecycle event onActivityResumed is not tracked");
        }
    }

    public void dispatchActivityStarted(Activity activity) {
        if (isTrackingEnabled()) {
            Logger.logVerbose(TAG, "Sending activity lifecycle event onActivityStarted");
            for (TrackingService service : services) {
                try {
                    service.onActivityStarted(activity);
                } catch (Exception e) {
                    Logger.logError(TAG, "Failed to track service " + service);
                }
            }
        } else {
            Logger.logVerbose(TAG, "Tracking is disabled, so activity lifecycle event onActivityStarted is not tracked");
        }
    }

    public void dispatchActivityStopped(Activity activity) {
        if (isTrackingEnabled()) {
            Logger.logVerbose(TAG, "Sending activity lifecycle event onActivityStopped");
            for (TrackingService service : services) {
                try {
                    service.onActivityStopped(activity);
                } catch (Exception e) {
                    Logger.logError(TAG, "Failed to track service " + service);
                }
            }
        } else {
            Logger.logVerbose(TAG, "Tracking is disabled, so activity lifecycle event onActivityStopped is not tracked");
        }
    }

    //endregion

    public void trackEvent(Event event) {
        // Sends an empty bundle rather than null.
        trackEventWithParams(event, new Bundle());
    }

    public void trackEventWithParams(Event event, Bundle parameters) {
        if (isTrackingEnabled()) {
            // The flag is added once before the loop, so every service receives the same bundle.
            Bundle trackedParameters = addRegistrationFlag(parameters);
            Logger.logVerbose(TAG, "Sending tracking event " + event.getEventName() + " with parameter " + trackedParameters);
            for (TrackingService service : services) {
                // Services without consent are skipped and only logged.
                if (service.isEnabled()) {
                    try {
                        service.trackEvent(event, trackedParameters);
                    } catch (Exception e) {
                        Logger.logErrorThrowable(TAG, "Failed to track service " + service, e);
                    }
                } else {
                    Logger.logVerbose(TAG, "Tracking is disabled for " + service.getClass().getSimpleName() + " service, so event " + event.getEventName() + " with parameter " + parameters);
                }
            }
        } else {
            Logger.logVerbose(TAG, "Tracking is disabled, so event " + event.getEventName() + " with parameter " + parameters);
        }
    }

    /**
     * Calls {@link TrackingManager#trackPageViewWithParams(PageViewEvent, Bundle)}
     * with null parameters.
     */
    public void trackPageView(PageViewEvent pageViewEvent) {
        trackPageViewWithParams(pageViewEvent, null);
    }

    public void trackPageViewWithParams(PageViewEvent pageViewEvent, Bundle parameters) {
        if (isTrackingEnabled()) {
            // Profile keys are merged in first, with the caller's values taking precedence, and
            // the merged bundle replaces the parameters for all services.
            parameters = profileData.mergeWithBundle(parameters);
            // Snapshot copy of the shared TrackingParams map taken at this moment and used only
            // for the duplicate check.
            PageViewState currentPageView = new PageViewState(pageViewEvent, parameters, TrackingParams.getAllParams());
            Logger.logVerbose(TAG, "Sending page view event " + pageViewEvent.getEventName() + " with parameter " + parameters);
            for (TrackingService service : services) {
                if (service.isEnabled()) {
                    try {
                        // Skips the call when this page view equals the last one recorded for the
                        // service. For example, the same event sent twice with the same hotelKey
                        // and customerKey is suppressed, while a change in any compared key sends
                        // it again.
                        if (!currentPageView.equals(lastPageViews.get(service.getServiceName()))) {
                            // Recorded before the service call, so a service that throws still has
                            // this page view counted as sent, and an identical retry is
                            // suppressed.
                            lastPageViews.put(service.getServiceName(), currentPageView);
                            service.trackPageView(pageViewEvent, parameters);
                        } else {
                            Logger.logVerbose(TAG, service.getServiceName() + ": Duplicate page view event - no new tracking call made in TrackingManager.");
                        }
                    } catch (Exception e) {
                        Logger.logError(TAG, "Failed to track service " + service);
                    }
                } else {
                    Logger.logVerbose(TAG, "Tracking is disabled for " + service.getClass().getSimpleName() + " service, so page view event " + pageViewEvent.getEventName() + " with parameter " + profileData + " was not sent");
                }
            }
        } else {
            Logger.logVerbose(TAG, "Tracking is disabled, so page view event " + pageViewEvent.getEventName() + " with parameter " + profileData + " was not sent");
        }
    }

    public void trackScreen(String screenName, Activity activity) {
        // Passes a null section, meaning no section was provided, and an empty bundle.
        trackScreenWithSection(screenName, activity, null, new Bundle());
    }

    public void trackScreenWithParams(String screenName, Activity activity, Bundle parameters) {
        trackScreenWithSection(screenName, activity, null, parameters);
    }

    /**
     * Unlike page views, screens are neither merged with profile data nor deduplicated; parameters
     * reach services as given.
     */
    public void trackScreenWithSection(String screenName, final Activity activity, final String section, Bundle parameters) {
        if (isTrackingEnabled()) {
            Logger.logVerbose(TAG, "Screen tracking " + screenName);
            for (TrackingService service : services) {
                if (service.isEnabled()) {
                    try {
                        service.trackScreen(screenName, activity, section, parameters);
                    } catch (Exception e) {
                        Logger.logError(TAG, "Failed to track service " + service);
                    }
                } else {
                    Logger.logVerbose(TAG, "Tracking is disabled for " + service.getClass().getSimpleName() + " service, so screen tracking " + screenName + "was not sent");
                }
            }
        } else {
            Logger.logVerbose(TAG, "Tracking is disabled, so screen tracking " + screenName + "was not sent");
        }
    }
}
