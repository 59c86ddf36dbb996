/*
 * Dagger factory for LoyaltyProgramProvider. It keeps providers for Resources, AppPreferences and
 * LoyaltyManager, and each get() resolves all three and passes them to the constructor in that
 * order.
 */
package com.garnolor.android.common.loyaltyprogram;

import android.content.res.Resources;

import com.garnolor.android.common.loyalty.LoyaltyManager;
import com.garnolor.android.common.prefs.AppPreferences;

import dagger.internal.Factory;

public final class LoyaltyProgramProviderFactory implements Factory<LoyaltyProgramProvider> {
    public final javax.inject.Provider<Resources> resourcesProvider;
    public final javax.inject.Provider<AppPreferences> prefsProvider;
    public final javax.inject.Provider<LoyaltyManager> loyaltyConfigProvider;

    public LoyaltyProgramProviderFactory(javax.inject.Provider<Resources> resourcesProvider, javax.inject.Provider<AppPreferences> prefsProvider, javax.inject.Provider<LoyaltyManager> loyaltyConfigProvider) {
        this.resourcesProvider = resourcesProvider;
        this.prefsProvider = prefsProvider;
        this.loyaltyConfigProvider = loyaltyConfigProvider;
    }

    @Override
    public LoyaltyProgramProvider get() {
        // No caching: every call resolves the three providers again and returns a new
        // LoyaltyProgramProvider.
        return newInstance(resourcesProvider.get(), prefsProvider.get(), loyaltyConfigProvider.get());
    }

    /**
     * Static entry point that wraps the three providers in a new factory without resolving them.
     */
    public static LoyaltyProgramProviderFactory create(javax.inject.Provider<Resources> resourcesProvider, javax.inject.Provider<AppPreferences> prefsProvider, javax.inject.Provider<LoyaltyManager> loyaltyConfigProvider) {
        return new LoyaltyProgramProviderFactory(resourcesProvider, prefsProvider, loyaltyConfigProvider);
    }

    /**
     * Builds the provider directly from ready instances; the LoyaltyManager fills the
     * loyaltyConfig field.
     */
    public static LoyaltyProgramProvider newInstance(Resources resources, AppPreferences prefs, LoyaltyManager loyaltyConfig) {
        return new LoyaltyProgramProvider(resources, prefs, loyaltyConfig);
    }
}
