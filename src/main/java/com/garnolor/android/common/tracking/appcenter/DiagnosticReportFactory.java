/*
 * Dagger-style factory that turns five providers into DiagnosticReport instances. The providers
 * are stored at construction and are asked for their values only when get is called. Every get
 * call builds a new DiagnosticReport from whatever the providers return at that moment. The static
 * create and newInstance methods give generated code or tests a way to build either the factory or
 * a report directly.
 */
package com.garnolor.android.common.tracking.appcenter;

import android.content.Context;

import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.locale.LocaleProvider;
import com.garnolor.android.common.myhrs.account.MyHrsAccountStore;
import com.garnolor.android.common.prefs.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiagnosticReportFactory implements Factory<DiagnosticReport> {

    public final Provider<Context> contextProvider;
    public final Provider<CorporateManager> corporateManagerProvider;
    public final Provider<MyHrsAccountStore> accountManagerProvider;
    public final Provider<LocaleProvider> localeManagerProvider;
    public final Provider<AppPreferences> prefsManagerProvider;

    public DiagnosticReportFactory(Provider<Context> contextProvider,
                                   Provider<CorporateManager> corporateManagerProvider,
                                   Provider<MyHrsAccountStore> accountManagerProvider,
                                   Provider<LocaleProvider> localeManagerProvider,
                                   Provider<AppPreferences> prefsManagerProvider) {
        this.contextProvider = contextProvider;
        this.corporateManagerProvider = corporateManagerProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.localeManagerProvider = localeManagerProvider;
        this.prefsManagerProvider = prefsManagerProvider;
    }

    public static DiagnosticReportFactory create(Provider<Context> contextProvider,
                                                 Provider<CorporateManager> corporateManagerProvider,
                                                 Provider<MyHrsAccountStore> accountManagerProvider,
                                                 Provider<LocaleProvider> localeManagerProvider,
                                                 Provider<AppPreferences> prefsManagerProvider) {
        return new DiagnosticReportFactory(contextProvider, corporateManagerProvider, accountManagerProvider,
            localeManagerProvider, prefsManagerProvider);
    }

    /**
     * Passes its arguments straight to the DiagnosticReport constructor in the same order, so this
     * parameter order must stay in step with that constructor.
     */
    public static DiagnosticReport newInstance(Context context, CorporateManager corporateManager,
                                               MyHrsAccountStore accountManager, LocaleProvider localeManager,
                                               AppPreferences prefsManager) {
        return new DiagnosticReport(context, corporateManager, accountManager, localeManager, prefsManager);
    }

    /**
     * Resolves all five providers on each call, in field order, and never caches the result. Any
     * sharing of collaborators is therefore up to how the providers themselves are scoped, and a
     * provider that throws stops the report from being built.
     */
    @Override
    public DiagnosticReport get() {
        return newInstance(contextProvider.get(), corporateManagerProvider.get(), accountManagerProvider.get(),
            localeManagerProvider.get(), prefsManagerProvider.get());
    }
}
