/*
 * Dagger factory for DefaultSoapRetrofitClient: it keeps four providers and, on each get(), pulls
 * one value from each and passes them to the client's constructor. The static create() wires the
 * providers in. This class caches nothing, so whether clients share the pulled values depends on
 * how each provider is scoped.
 */
package com.garnolor.android.common.soapcore.controllings.retrofit;

import android.content.Context;
import com.garnolor.android.common.prefs.DevOptionsPreferences;
import com.garnolor.android.common.tracking.appcenter.DiagnosticReport;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Produces a new DefaultSoapRetrofitClient on every get() from the provided crash context, warning reporter, dev options and context.
 */
public final class DefaultSoapRetrofitClientFactory implements Factory<DefaultSoapRetrofitClient> {

    public final Provider<DiagnosticReport> crashContextProvider;

    public final Provider<CustomWarningReporter> customWarningTrackerProvider;

    public final Provider<DevOptionsPreferences> devOptionsPreferencesProvider;

    public final Provider<Context> contextProvider;

    /**
     * Only stores the providers; no value is requested until get(), so building the factory
     * creates no client or dependency.
     */
    public DefaultSoapRetrofitClientFactory(Provider<DiagnosticReport> crashContextProvider, Provider<CustomWarningReporter> customWarningTrackerProvider, Provider<DevOptionsPreferences> devOptionsPreferencesProvider, Provider<Context> contextProvider) {
        this.crashContextProvider = crashContextProvider;
        this.customWarningTrackerProvider = customWarningTrackerProvider;
        this.devOptionsPreferencesProvider = devOptionsPreferencesProvider;
        this.contextProvider = contextProvider;
    }

    public static DefaultSoapRetrofitClientFactory create(Provider<DiagnosticReport> crashContextProvider, Provider<CustomWarningReporter> customWarningTrackerProvider, Provider<DevOptionsPreferences> devOptionsPreferencesProvider, Provider<Context> contextProvider) {
        return new DefaultSoapRetrofitClientFactory(crashContextProvider, customWarningTrackerProvider, devOptionsPreferencesProvider, contextProvider);
    }

    @Override
    public DefaultSoapRetrofitClient get() {
        // Argument order must match the client constructor: crash report, warning reporter, dev
        // options, then context.
        return new DefaultSoapRetrofitClient(crashContextProvider.get(), customWarningTrackerProvider.get(), devOptionsPreferencesProvider.get(), contextProvider.get());
    }
}
