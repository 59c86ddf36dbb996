/*
 * Turns three providers into HrsLocationManager instances: get reads a permission checker, a
 * context and a warning reporter, then hands them to newInstance. Each call builds a new manager.
 * That constructor keeps only the application context of the supplied context and picks its
 * location API mode from whether Play Services are available at that moment, so managers built at
 * different times may use different modes.
 */
package com.garnolor.android.common.location;

import android.content.Context;

import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HrsLocationManagerFactory implements Factory<HrsLocationManager> {
    public final Provider<LocationPermissionChecker> permissionCheckerProvider;
    public final Provider<Context> contextProvider;
    public final Provider<CustomWarningReporter> warningReporterProvider;

    public HrsLocationManagerFactory(Provider<LocationPermissionChecker> permissionCheckerProvider,
                                     Provider<Context> contextProvider,
                                     Provider<CustomWarningReporter> warningReporterProvider) {
        this.permissionCheckerProvider = permissionCheckerProvider;
        this.contextProvider = contextProvider;
        this.warningReporterProvider = warningReporterProvider;
    }

    public static HrsLocationManagerFactory create(Provider<LocationPermissionChecker> permissionCheckerProvider,
                                                   Provider<Context> contextProvider,
                                                   Provider<CustomWarningReporter> warningReporterProvider) {
        return new HrsLocationManagerFactory(permissionCheckerProvider, contextProvider, warningReporterProvider);
    }

    public static HrsLocationManager newInstance(LocationPermissionChecker permissionChecker, Context context, CustomWarningReporter warningReporter) {
        return new HrsLocationManager(permissionChecker, context, warningReporter);
    }


    @Override
    public HrsLocationManager get() {
        // Providers are read in constructor-argument order; any context will do, since the manager
        // converts it to the application context.
        return newInstance(this.permissionCheckerProvider.get(),
                this.contextProvider.get(),
                this.warningReporterProvider.get());
    }
}
