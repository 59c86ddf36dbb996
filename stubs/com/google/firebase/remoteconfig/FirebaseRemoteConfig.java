// Stand-in for Firebase Remote Config's FirebaseRemoteConfig under the short name its caller uses
// (Firebase is not served by Maven Central). No server is asked: every fetch fails, so the values
// are Firebase's static defaults (false, "") and no key is known.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.util.Collections;
import java.util.Set;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    /** getInstance() */
    public static synchronized FirebaseRemoteConfig h() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** setConfigSettingsAsync(settings) */
    public Task<Void> x(FirebaseRemoteConfigSettings settings) {
        return new Task<>(null, null);
    }

    /** setDefaultsAsync(xmlResId) */
    public Task<Void> y(int xmlResId) {
        return new Task<>(null, null);
    }

    /** fetch() */
    public Task<Void> b() {
        return c(43200L);
    }

    /** fetch(minimumFetchIntervalInSeconds) */
    public Task<Void> c(long minimumFetchIntervalInSeconds) {
        return new Task<>(null, new IllegalStateException("Remote config server is not available"));
    }

    /** activate() */
    public Task<Boolean> a() {
        return new Task<>(false, null);
    }

    /** getBoolean(key) */
    public boolean f(String key) {
        return false;
    }

    /** getString(key) */
    public String k(String key) {
        return "";
    }

    /** getKeysByPrefix(prefix) */
    public Set<String> j(String prefix) {
        return Collections.emptySet();
    }
}
