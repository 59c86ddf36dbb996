package com.garnolor.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.garnolor.android.common.dependencyinjection.AppDependencyRoot;
import com.garnolor.android.common.dependencyinjection.DependencyRootHolder;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.android.common.domainutil.InterceptorRegistry;
import com.garnolor.android.common.modulehelpers.ModuleHelpers;
import com.garnolor.android.common.prefs.DevOptionsPreferences;
import com.garnolor.android.common.remoteaccess.SyncManager;
import com.garnolor.android.common.soapcore.controllings.SoapRequestManager;
import com.garnolor.android.common.util.ExecutionLimiterState;
import com.garnolor.android.common.util.encryption.EncryptionManager;
import com.garnolor.stubserver.StubServer;

import java.nio.file.Paths;
import java.time.Duration;

/** The app pointed at the booking service's stand-in as a developer build does, for the runner and tests. */
public final class Served {

    private static String url;

    private Served() {
    }

    /**
     * Starts the stand-in (stubs/) on the loopback and sets the developer options' custom endpoint
     * and the HTTP clients' interceptor hook to it; installs the device keystore's stand-in.
     */
    public static String start(Application app) throws Exception {
        DeviceKeyStore.install();
        // one process, one app: what an earlier test's app left in the process-wide holders goes
        DependencyRootHolder.injector = null;
        ModuleDependencyRoot.ModuleDependencyRootProvider.getInstance().reset();
        AppDependencyRoot.AppDependencyRootProvider.getInstance().reset();
        EncryptionManager.Companion.setInstance(null);
        SoapRequestManager.instance = null;
        SyncManager.instance = null;
        ExecutionLimiterState.INSTANCE.setLastTimeRunOnceStamp(0);
        // one stand-in for the process: the app's HTTP clients outlive a test and keep its address
        if (url == null) {
            url = new StubServer(Paths.get("stubs/hotels.json"), 0).start();
        }
        ModuleHelpers.isDevBuild = true;
        ModuleHelpers.httpConfigurerEnabled = true;
        InterceptorRegistry.interceptor = StubServer.redirectTo(url);
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("dev_option_soap_endpoint", "CUSTOM")
                .putString("dev_option_soap_custom_endpoint", url).commit();
        if (DevOptionsPreferences.instance != null) {
            DevOptionsPreferences.instance.loadPreferences();
        }
        // Android creates the manifest's providers at process start (the init provider sets up the
        // app's services there); Robolectric creates them only when first asked.
        for (ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            app.getContentResolver().acquireContentProviderClient(provider.authority.split(";")[0]).close();
        }
        return url;
    }

    /** Lets background work (loaders, the service's answers) run in real time while the main looper turns. */
    public static void waitFor(long millis) throws InterruptedException {
        for (long left = millis; left > 0; left -= 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
