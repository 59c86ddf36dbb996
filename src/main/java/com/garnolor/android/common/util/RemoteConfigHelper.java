/*
 * Gives blocking access to Firebase Remote Config values. The single static FirebaseRemoteConfig
 * is created and configured on the first fetch. Each getter then fetches and activates
 * synchronously within a timeout before reading, so values reflect the latest activated config or
 * the XML defaults. Fetch failures and timeouts are logged, not thrown, which leaves previously
 * activated or default values in effect.
 */
package com.garnolor.android.common.util;

import android.annotation.SuppressLint;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.garnolor.android.common.XmlResources;
import com.garnolor.android.common.modulehelpers.ModuleHelpers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class RemoteConfigHelper {

    // 6 hours in seconds
    private static final long CACHE_EXPIRATION_SECONDS = TimeUnit.HOURS.toSeconds(6);

    @SuppressLint("StaticFieldLeak")
    private static FirebaseRemoteConfig remoteConfig;

    /**
     * Passes forceFetch, which fetches with zero cache expiration and so ignores the minimum fetch
     * interval. It waits up to ten minutes for the fetch and up to ten minutes for activation.
     */
    @SuppressWarnings("unused")
    public static void fetchInBackground() {
        final long timeoutAmmount = 10;
        final TimeUnit timeoutUnit = TimeUnit.MINUTES;
        fetchAndActivate(timeoutAmmount, timeoutUnit, true /* forceFetch */);
    }

    public static boolean getBoolean(String key) {
        ThreadUtil.assertNotMainThread();
        fetchCached(10, TimeUnit.SECONDS);
        return remoteConfig.getBoolean(key);
    }

    /**
     * Fetches only when the instance has not been created yet; after that it returns the currently
     * activated keys without a new fetch. An empty prefix matches every key.
     */
    public static Map<String, String> getAll() {
        if (remoteConfig == null) {
            fetchCached(10, TimeUnit.SECONDS);
        }

        final Map<String, String> result = new HashMap<>();

        for (String key : remoteConfig.getKeysByPrefix("")) {
            final String value = remoteConfig.getString(key);
            result.put(key, value);
        }

        return result;
    }

    public static String getString(String key) {
        ThreadUtil.assertNotMainThread();
        fetchCached(10, TimeUnit.SECONDS);
        return remoteConfig.getString(key);
    }

    public static List<String> getList(String key) {
        ThreadUtil.assertNotMainThread();
        fetchCached(10, TimeUnit.SECONDS);
        // Spaces around commas are removed before splitting, so "a , b,c" becomes ["a", "b", "c"].
        // An empty value yields a list with one empty string, and the list that Arrays.asList
        // returns is fixed-size.
        String value = remoteConfig.getString(key);
        value = value.replaceAll("\\s*,\\s*", ",");
        return Arrays.asList(value.split(","));
    }

    public static void fetchWithin(long timeoutUnits, TimeUnit timeoutUnit) {
        fetchCached(timeoutUnits, timeoutUnit);
    }

    public static void fetchCached(long timeoutUnits, TimeUnit timeoutUnit) {
        boolean forceFetch = false;
        fetchAndActivate(timeoutUnits, timeoutUnit, forceFetch);
    }

    /** Attention: never execute on main thread */
    private static void fetchAndActivate(long timeoutUnits, TimeUnit timeoutUnit, boolean forceFetch) {
        if (remoteConfig == null) {
            remoteConfig = FirebaseRemoteConfig.getInstance();

            // The minimum fetch interval makes a non-forced fetch use the cached config when the
            // last fetch is newer than 30 seconds in debug mode, or six hours otherwise.
            FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(
                    /* fetch interval: 30 seconds in debug mode, 6 hours otherwise */
                    ModuleHelpers.debugMode ? 30L : CACHE_EXPIRATION_SECONDS).build();
            // Neither task is awaited; the fetch below starts as soon as both have been started.
            remoteConfig.setConfigSettingsAsync(settings);
            remoteConfig.setDefaultsAsync(XmlResources.remote_config_defaults);
        }

        // Stored negated so that adding the later time gives the elapsed milliseconds: a start of
        // 1000 and an end of 1250 give -1000 + 1250 = 250.
        final long startTime = -System.currentTimeMillis();
        final Task<Void> task;

        if (forceFetch) {
            task = remoteConfig.fetch(0 /* cacheExpirationSeconds*/);
        } else {
            task = remoteConfig.fetch();
        }

        try {
            Tasks.await(task, timeoutUnits, timeoutUnit);
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            Logger.logErrorThrowable("RemoteConfig", "Exception during fetching of remote config", e);
        }

        final long fetchDuration = startTime + System.currentTimeMillis();

        final Exception ex = task.getException();
        if (ex != null) {
            Logger.logErrorThrowable("RemoteConfig", "Exception in fetched remote config", ex);
        }

        // A fetch that timed out is not yet complete and so not successful, which skips
        // activation. Activation runs only after a successful fetch and makes the fetched values
        // visible to the getters.
        if (task.isSuccessful()) {
            Logger.logVerbose("RemoteConfig", String.format(Locale.getDefault(), "Remote config successfully fetched in %d ms", fetchDuration));
            //noinspection unchecked
            final Task<Boolean> activate = remoteConfig.activate();

            try {
                Tasks.await(activate, timeoutUnits, timeoutUnit);
            } catch (ExecutionException | InterruptedException | TimeoutException e) {
                Logger.logErrorThrowable("RemoteConfig", "Exception during activation of remote config", e);
            }
            if (!activate.isSuccessful()) {
                Logger.logWarning("RemoteConfig", "Activation of remote config failed");
            }
        } else {
            Logger.logError("RemoteConfig", "Unsuccessful fetching of remote config");
        }
    }

}
