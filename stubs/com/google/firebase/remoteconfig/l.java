// Stand-in for Firebase Remote Config's FirebaseRemoteConfig under the short name its caller uses
// (Firebase is not served by Maven Central). No server is asked: every fetch fails, so the values
// are Firebase's static defaults (false, "") and no key is known.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.g;

import java.util.Collections;
import java.util.Set;

public class l {
    private static l instance;

    /** getInstance() */
    public static synchronized l h() {
        if (instance == null) {
            instance = new l();
        }
        return instance;
    }

    /** setConfigSettingsAsync(settings) */
    public g<Void> x(n settings) {
        return new g<>(null, null);
    }

    /** setDefaultsAsync(xmlResId) */
    public g<Void> y(int xmlResId) {
        return new g<>(null, null);
    }

    /** fetch() */
    public g<Void> b() {
        return c(43200L);
    }

    /** fetch(minimumFetchIntervalInSeconds) */
    public g<Void> c(long minimumFetchIntervalInSeconds) {
        return new g<>(null, new IllegalStateException("Remote config server is not available"));
    }

    /** activate() */
    public g<Boolean> a() {
        return new g<>(false, null);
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
