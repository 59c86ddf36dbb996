// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings under the short name its caller
// uses (Firebase is not served by Maven Central); the stand-in fetches nothing, so it keeps no setting.
package com.google.firebase.remoteconfig;

public class n {
    /** Builder */
    public static class b {
        /** setMinimumFetchIntervalInSeconds(seconds) */
        public b e(long seconds) {
            return this;
        }

        /** build() */
        public n c() {
            return new n();
        }
    }
}
