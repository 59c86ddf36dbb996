package com.garnolor.android.common.soapcore.controllings.retrofit;

import android.content.Context;

import com.garnolor.android.common.prefs.DevOptionsPreferences;
import com.garnolor.android.common.tracking.appcenter.DiagnosticReport;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Despite its name, this factory produces DefaultSoapRetrofitClient instances, not SoapRequestManager.
 */
public final class SoapRequestManagerFactory implements Factory<DefaultSoapRetrofitClient> {

    public final Provider<DiagnosticReport> trackerProvider;
    public final Provider<CustomWarningReporter> warningProvider;
    public final Provider<DevOptionsPreferences> prefsProvider;
    public final Provider<Context> contextProvider;

    public SoapRequestManagerFactory(
            Provider<DiagnosticReport> trackerProvider,
            Provider<CustomWarningReporter> warningProvider,
            Provider<DevOptionsPreferences> prefsProvider,
            Provider<Context> contextProvider) {
        this.trackerProvider = trackerProvider;
        this.warningProvider = warningProvider;
        this.prefsProvider = prefsProvider;
        this.contextProvider = contextProvider;
    }

    public static SoapRequestManagerFactory create(
            Provider<DiagnosticReport> trackerProvider,
            Provider<CustomWarningReporter> warningProvider,
            Provider<DevOptionsPreferences> prefsProvider,
            Provider<Context> contextProvider) {
        return new SoapRequestManagerFactory(trackerProvider, warningProvider, prefsProvider, contextProvider);
    }
    
    @Override
    public DefaultSoapRetrofitClient get() {
        // Providers are resolved on every get(), and every call builds a new client; nothing is
        // cached here.
        return newInstance(
                trackerProvider.get(),
                warningProvider.get(),
                prefsProvider.get(),
                contextProvider.get()
        );
    }
    
    /**
     * Creates a new instance.
     *
     * @param tracker        {@link DiagnosticReport}
     * @param warningReporter {@link CustomWarningReporter}
     * @return the instance
     */
    public static DefaultSoapRetrofitClient newInstance(
            DiagnosticReport tracker,
            CustomWarningReporter warningReporter,
            DevOptionsPreferences prefsProvider,
            Context context) {
        // The argument order must match the DefaultSoapRetrofitClient constructor: tracker, warning
        // reporter, dev-option preferences, context. The parameter named prefsProvider is the
        // preferences object itself, not a Provider.
        return new DefaultSoapRetrofitClient(
                tracker,
                warningReporter,
                prefsProvider,
                context
        );
    }
}
