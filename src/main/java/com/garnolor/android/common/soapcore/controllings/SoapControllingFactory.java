/*
 * Dagger factory that builds a WebserviceCaller from seven injected dependencies. It stores one
 * Provider per dependency; each get() asks every provider for a value, in the order of the
 * WebserviceCaller constructor parameters, and hands them to newInstance, which calls that
 * constructor. Whether the providers return shared or fresh objects is up to the providers
 * themselves, but this factory calls the WebserviceCaller constructor anew on every get().
 */
package com.garnolor.android.common.soapcore.controllings;

import com.garnolor.android.common.myhrs.account.MyHrsAccountStore;
import com.garnolor.android.common.partner.PartnerProvider;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.soapcore.controllings.retrofit.DefaultSoapRetrofitClient;
import com.garnolor.android.common.soapcore.helpers.RequestEnricher;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.tracking.logzio.LogzioReporter;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The seven provider fields are assigned once in the constructor and read only by get().
 */
public final class SoapControllingFactory implements Factory<WebserviceCaller> {
    public final Provider<DefaultSoapRetrofitClient> retrofitProvider;
    public final Provider<RequestEnricher> helperProvider;
    public final Provider<PartnerProvider> partnerProvider;
    public final Provider<CustomWarningReporter> customWarningProvider;
    public final Provider<LogzioReporter> logzioProvider;
    public final Provider<AppPreferences> prefsProvider;
    public final Provider<MyHrsAccountStore> accountProvider;

    public SoapControllingFactory(
            Provider<DefaultSoapRetrofitClient> retrofitProvider,
            Provider<RequestEnricher> helperProvider,
            Provider<PartnerProvider> partnerProvider,
            Provider<CustomWarningReporter> customWarningProvider,
            Provider<LogzioReporter> logzioProvider,
            Provider<AppPreferences> prefsProvider,
            Provider<MyHrsAccountStore> accountProvider) {
        // Stores each provider without calling it, so no dependency is created until get() runs.
        this.retrofitProvider = retrofitProvider;
        this.helperProvider = helperProvider;
        this.partnerProvider = partnerProvider;
        this.customWarningProvider = customWarningProvider;
        this.logzioProvider = logzioProvider;
        this.prefsProvider = prefsProvider;
        this.accountProvider = accountProvider;
    }

    /**
     * Static entry point equivalent to the constructor, taking the providers in the same order.
     */
    public static SoapControllingFactory create(
            Provider<DefaultSoapRetrofitClient> retrofitProvider,
            Provider<RequestEnricher> helperProvider,
            Provider<PartnerProvider> partnerProvider,
            Provider<CustomWarningReporter> customWarningProvider,
            Provider<LogzioReporter> logzioProvider,
            Provider<AppPreferences> prefsProvider,
            Provider<MyHrsAccountStore> accountProvider) {
        return new SoapControllingFactory(retrofitProvider, helperProvider, partnerProvider, customWarningProvider, logzioProvider, prefsProvider, accountProvider);
    }

    /**
     * Builds a WebserviceCaller straight from ready instances, bypassing the providers; its
     * argument order must match the WebserviceCaller constructor.
     */
    public static WebserviceCaller newInstance(DefaultSoapRetrofitClient retrofitClient, RequestEnricher requestEnricher, PartnerProvider partner, CustomWarningReporter customWarningReporter, LogzioReporter logzioReporter, AppPreferences appPreferences, MyHrsAccountStore accountStore) {
        return new WebserviceCaller(retrofitClient, requestEnricher, partner, customWarningReporter, logzioReporter, appPreferences, accountStore);
    }

    @Override
    public WebserviceCaller get() {
        // Calls each provider once per get(), left to right, so a provider that creates objects
        // yields new ones for every WebserviceCaller built here.
        return newInstance(retrofitProvider.get(), helperProvider.get(), partnerProvider.get(), customWarningProvider.get(), logzioProvider.get(), prefsProvider.get(), accountProvider.get());
    }
}
