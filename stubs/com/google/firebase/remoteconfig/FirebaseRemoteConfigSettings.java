// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings under the short name its caller
// uses (Firebase is not served by Maven Central); the stand-in fetches nothing, so it keeps no setting.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    /** Builder */
    public static class Builder {
        /** setMinimumFetchIntervalInSeconds(seconds) */
        public Builder e(long seconds) {
            return this;
        }

        /** build() */
        public FirebaseRemoteConfigSettings c() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
