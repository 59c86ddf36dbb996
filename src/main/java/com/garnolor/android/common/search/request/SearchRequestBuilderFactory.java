/*
 * Dagger factory that creates a SearchRequestBuilder from three providers. create only stores the
 * providers, and newInstance constructs a builder directly from ready values. get() asks each
 * provider for its value on every call and passes the values to newInstance, so each call returns
 * a new builder.
 */
package com.garnolor.android.common.search.request;

import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.prefs.AppPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchRequestBuilderFactory implements Factory<SearchRequestBuilder> {
    public final Provider<CorporateManager> corporateAccountProvider;
    public final Provider<AppPreferences> userPreferencesProvider;
    public final Provider<HotelAvailRequestMapper> helperProvider;

    public SearchRequestBuilderFactory(Provider<CorporateManager> corporateAccountProvider, Provider<AppPreferences> userPreferencesProvider, Provider<HotelAvailRequestMapper> helperProvider) {
        this.corporateAccountProvider = corporateAccountProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.helperProvider = helperProvider;
    }

    public static SearchRequestBuilderFactory create(Provider<CorporateManager> corporateAccountProvider, Provider<AppPreferences> userPreferencesProvider, Provider<HotelAvailRequestMapper> helperProvider) {
        return new SearchRequestBuilderFactory(corporateAccountProvider, userPreferencesProvider, helperProvider);
    }

    public static SearchRequestBuilder newInstance(CorporateManager corporateManager, AppPreferences appPreferences, HotelAvailRequestMapper hotelAvailRequestMapper) {
        return new SearchRequestBuilder(corporateManager, appPreferences, hotelAvailRequestMapper);
    }

    @Override
    public SearchRequestBuilder get() {
        // The provider values must be passed in constructor order: corporate manager, preferences,
        // then the filter mapper.
        return newInstance(this.corporateAccountProvider.get(), this.userPreferencesProvider.get(), this.helperProvider.get());
    }
}
