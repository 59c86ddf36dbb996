/*
 * Dagger factory for NetDisplayCheck: get asks each provider for its current CorporateManager and
 * CountryListCheck and hands both to newInstance, which constructs a new NetDisplayCheck from
 * them.
 */
package com.garnolor.android.common.util;

import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.util.country.CountryListCheck;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataFactory implements Factory<NetDisplayCheck> {
    public final Provider<CorporateManager> corporateProvider;
    public final Provider<CountryListCheck> countryProvider;

    public DataFactory(Provider<CorporateManager> corporateProvider, Provider<CountryListCheck> countryProvider) {
        this.corporateProvider = corporateProvider;
        this.countryProvider = countryProvider;
    }

    public static DataFactory create(Provider<CorporateManager> corporateProvider, Provider<CountryListCheck> countryProvider) {
        return new DataFactory(corporateProvider, countryProvider);
    }

    /**
     * Usable without a factory instance when both dependencies are already at hand.
     */
    public static NetDisplayCheck newInstance(CorporateManager corporateManager, CountryListCheck countryListCheck) {
        return new NetDisplayCheck(corporateManager, countryListCheck);
    }

    @Override
    public NetDisplayCheck get() {
        // The providers are asked in the order corporate, then country, matching the constructor's
        // parameter order.
        return newInstance(corporateProvider.get(), countryProvider.get());
    }
}
