/*
 * Static provider methods that back most of the factory classes in this package: each derives one
 * app-wide object from a Context, from another provided object, or from nothing. Some share
 * inputs: provideRouter builds the Cicerone that provideAppNavigator and provideNavigatorHolder
 * then split into its router and its navigator holder. The methods hold no state of their own and
 * mostly forward to getInstance, obtain or initInstance calls.
 */
package com.garnolor.android.common.dependencyinjection.modules;

import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.Gson;
import com.garnolor.android.common.myhrs.LoginLogoutObservable;
import com.garnolor.android.common.myhrs.MyHrsLoginLogoutReceiverObservable;
import com.garnolor.android.common.navigation.AppRouter;
import com.garnolor.android.common.prefs.DevOptionsPreferences;
import com.garnolor.android.common.remoteaccess.SyncManager;
import com.garnolor.android.common.soapcore.controllings.SoapRequestManager;
import com.garnolor.android.common.soapcore.controllings.WebserviceCaller;
import com.garnolor.android.common.soapcore.controllings.WebserviceMessageCache;
import com.garnolor.android.common.tracking.adjustIo.AdjustBonusCardTracker;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.util.GsonProvider;
import com.garnolor.android.common.util.encryption.EncryptionManager;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;

public abstract class AppModule {
    public static Resources provideResources(Context context) {
        return context.getResources();
    }

    /**
     * Named private preferences file; Android returns the same SharedPreferences object for the
     * same name within a process, so every call with "smartPay" sees the same data.
     */
    public static SharedPreferences provideSmartPayPrefs(Context context) {
        return context.getSharedPreferences("smartPay", Context.MODE_PRIVATE);
    }

    /**
     * A file apart from smartPay and from the default preferences, so keys stored here cannot
     * clash with keys stored there.
     */
    public static SharedPreferences provideCustomerKeyPrefs(Context context) {
        return context.getSharedPreferences("customer_key_prefs_file", Context.MODE_PRIVATE);
    }

    public static Gson provideGson() {
        return GsonProvider.getGson();
    }

    /**
     * A router and a NavigatorHolder only reach each other when both come from the same Cicerone,
     * so this method and provideNavigatorHolder must be given one shared instance.
     */
    public static AppRouter provideAppNavigator(Cicerone<AppRouter> cicerone) {
        return cicerone.getRouter();
    }

    public static SoapRequestManager provideSoapController(WebserviceMessageCache controller, WebserviceCaller dependency) {
        return SoapRequestManager.getInstance(controller, dependency);
    }

    /**
     * Passes the reporter Provider rather than a reporter, so the reporter is only resolved when
     * SyncManager calls get() on it.
     */
    public static com.garnolor.android.common.remoteaccess.SyncDispatcher provideRemoteAccess(Context context, Provider<CustomWarningReporter> customWarningProvider) {
        return SyncManager.getInstance(context, customWarningProvider);
    }

    public static PackageManager providePackageManager(Context context) {
        return context.getPackageManager();
    }

    public static NavigatorHolder provideNavigatorHolder(Cicerone<AppRouter> router) {
        return router.getNavigatorHolder();
    }

    /**
     * Each call makes a new Cicerone around a new AppRouter, so callers that want one navigation
     * stack must keep and reuse the result.
     */
    public static Cicerone<AppRouter> provideRouter() {
        return Cicerone.create(new AppRouter());
    }

    /**
     * Creates a receiver-backed observable and registers it for the local broadcast action
     * "myhrs.loginchanged", so login changes posted with that action reach its subscribers.
     * Nothing here unregisters it, and each call adds one more registered receiver.
     */
    public static LoginLogoutObservable provideMyHrsObservable(Context context) {
        final MyHrsLoginLogoutReceiverObservable observable = new MyHrsLoginLogoutReceiverObservable();
        final IntentFilter filter = new IntentFilter("myhrs.loginchanged");
        LocalBroadcastManager.getInstance(context).registerReceiver(observable, filter);
        return observable;
    }

    public static LocalBroadcastManager provideLocalBroadcastManager(Context context) {
        return LocalBroadcastManager.getInstance(context);
    }

    public static GoogleApiAvailability provideGoogleApiAvailability() {
        return GoogleApiAvailability.getInstance();
    }

    public static EncryptionManager provideEncryptionHelper(Context context) {
        return EncryptionManager.obtain(context);
    }

    public static DevOptionsPreferences providePreferenceStore(Context context) {
        return DevOptionsPreferences.initInstance(context);
    }

    public static AdjustBonusCardTracker provideAdjustIoTracker() {
        return ((AdjustBonusCardTracker.DefaultsFactory) null).create();
    }

    public static SharedPreferences provideDefaultSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static ContentResolver provideContentResolver(Context context) {
        return context.getContentResolver();
    }
}
