/*
 * Dagger factory for LoyaltyManager. It holds providers for a CorporateManager and a LocaleHelper
 * and passes their current values to the LoyaltyManager constructor.
 */
package com.garnolor.android.common.loyalty;

import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.util.locale.LocaleHelper;

import dagger.internal.Factory;

public final class LoyaltyFactory implements Factory<LoyaltyManager> {
    public final javax.inject.Provider<CorporateManager> corporatePrefsProvider;
    public final javax.inject.Provider<LocaleHelper> localeProvider;

    public LoyaltyFactory(javax.inject.Provider<CorporateManager> corporatePrefsProvider, javax.inject.Provider<LocaleHelper> localeProvider) {
        this.corporatePrefsProvider = corporatePrefsProvider;
        this.localeProvider = localeProvider;
    }

    @Override
    public LoyaltyManager get() {
        // Each call pulls both dependencies again and builds a new LoyaltyManager; this class
        // caches nothing.
        return newInstance(corporatePrefsProvider.get(), localeProvider.get());
    }

    public static LoyaltyFactory create(javax.inject.Provider<CorporateManager> corporatePrefsProvider, javax.inject.Provider<LocaleHelper> localeProvider) {
        return new LoyaltyFactory(corporatePrefsProvider, localeProvider);
    }

    /**
     * Lets callers build the manager directly from ready instances without going through the
     * providers.
     */
    public static LoyaltyManager newInstance(CorporateManager corporatePrefs, LocaleHelper localeHelper) {
        return new LoyaltyManager(corporatePrefs, localeHelper);
    }
}
