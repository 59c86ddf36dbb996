/*
 * Builds HotelDetailsManagerImpl instances for Dagger injection from eight providers, one per
 * constructor dependency. create only wraps the providers in a factory. Each get() call asks every
 * provider for a value and hands the values to newInstance, which calls the constructor in the
 * same parameter order.
 */
package com.garnolor.android.hoteldetail.manager;

import com.garnolor.android.common.auditstatus.service.AuditStatusHelper;
import com.garnolor.android.common.hoteldetail.remote.HotelDetailsRemoteAccess;
import com.garnolor.android.common.myhrs.LoginLogoutObservable;
import com.garnolor.android.common.myhrs.favorites.FavoritesStore;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.soapcore.controllings.WebserviceMessageCache;
import com.garnolor.android.hoteldetail.media.HotelMediaManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelDetailsManagerFactory implements Factory<HotelDetailsManagerImpl> {
    public final Provider<LoginLogoutObservable> myHrsProvider;
    public final Provider<HotelDetailsRemoteAccess> remoteAccessProvider;
    public final Provider<HotelMediaManager> mediaManagerProvider;
    public final Provider<FavoritesStore> favoritesProvider;
    public final Provider<AppPreferences> preferencesProvider;
    /**
     * Supplies the RoomRateTextUpdater argument, the sixth constructor parameter.
     */
    public final Provider<RoomRateTextUpdater> hotelDetailsManagerProvider;
    /**
     * Supplies the WebserviceMessageCache argument, passed seventh.
     */
    public final Provider<WebserviceMessageCache> soapControllerProvider;
    public final Provider<AuditStatusHelper> auditStatusHelperProvider;

    public HotelDetailsManagerFactory(Provider<LoginLogoutObservable> myHrsProvider, Provider<HotelDetailsRemoteAccess> remoteAccessProvider, Provider<HotelMediaManager> mediaManagerProvider, Provider<FavoritesStore> favoritesProvider, Provider<AppPreferences> preferencesProvider, Provider<RoomRateTextUpdater> hotelDetailsManagerProvider, Provider<WebserviceMessageCache> soapControllerProvider, Provider<AuditStatusHelper> auditStatusHelperProvider) {
        this.myHrsProvider = myHrsProvider;
        this.remoteAccessProvider = remoteAccessProvider;
        this.mediaManagerProvider = mediaManagerProvider;
        this.favoritesProvider = favoritesProvider;
        this.preferencesProvider = preferencesProvider;
        this.hotelDetailsManagerProvider = hotelDetailsManagerProvider;
        this.soapControllerProvider = soapControllerProvider;
        this.auditStatusHelperProvider = auditStatusHelperProvider;
    }

    /**
     * Static entry point that only stores the providers; no provider is called until get() runs.
     */
    public static HotelDetailsManagerFactory create(Provider<LoginLogoutObservable> myHrsProvider, Provider<HotelDetailsRemoteAccess> remoteAccessProvider, Provider<HotelMediaManager> mediaManagerProvider, Provider<FavoritesStore> favoritesProvider, Provider<AppPreferences> preferencesProvider, Provider<RoomRateTextUpdater> hotelDetailsManagerProvider, Provider<WebserviceMessageCache> soapControllerProvider, Provider<AuditStatusHelper> auditStatusHelperProvider) {
        return new HotelDetailsManagerFactory(myHrsProvider, remoteAccessProvider, mediaManagerProvider, favoritesProvider, preferencesProvider, hotelDetailsManagerProvider, soapControllerProvider, auditStatusHelperProvider);
    }

    /**
     * Calls the constructor directly, for use when all eight dependencies are already at hand; the
     * argument order must match the HotelDetailsManagerImpl constructor.
     */
    public static HotelDetailsManagerImpl newInstance(LoginLogoutObservable loginLogoutObservable, HotelDetailsRemoteAccess hotelDetailsRemoteAccess, HotelMediaManager hotelMediaManager, FavoritesStore favoritesStore, AppPreferences appPreferences, RoomRateTextUpdater roomRateTextUpdater, WebserviceMessageCache webserviceMessageCache, AuditStatusHelper auditStatusHelper) {
        return new HotelDetailsManagerImpl(loginLogoutObservable, hotelDetailsRemoteAccess, hotelMediaManager, favoritesStore, appPreferences, roomRateTextUpdater, webserviceMessageCache, auditStatusHelper);
    }

    @Override
    public HotelDetailsManagerImpl get() {
        // Every call invokes each provider once and constructs a new HotelDetailsManagerImpl, so
        // the factory keeps no instance of its own; whether dependencies are shared across calls
        // depends on what each provider returns.
        return newInstance(this.myHrsProvider.get(), this.remoteAccessProvider.get(), this.mediaManagerProvider.get(), this.favoritesProvider.get(), this.preferencesProvider.get(), this.hotelDetailsManagerProvider.get(), this.soapControllerProvider.get(), this.auditStatusHelperProvider.get());
    }
}
