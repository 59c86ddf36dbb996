// Stand-in for the Play Install Referrer library (not served by Maven Central). There is no Play
// Store to ask here, so setup always finishes with SERVICE_UNAVAILABLE; nothing is sent anywhere.
package com.android.installreferrer.api;

import android.content.Context;

public abstract class InstallReferrerClient {

    public static final class InstallReferrerResponse {
        public static final int SERVICE_UNAVAILABLE = 1;
        public static final int OK = 0;

        private InstallReferrerResponse() { }
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public abstract void startConnection(InstallReferrerStateListener listener);

    public abstract ReferrerDetails getInstallReferrer();

    public abstract void endConnection();

    public static final class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient() {
                @Override
                public void startConnection(InstallReferrerStateListener listener) {
                    listener.onInstallReferrerSetupFinished(InstallReferrerResponse.SERVICE_UNAVAILABLE);
                }

                @Override
                public ReferrerDetails getInstallReferrer() {
                    throw new IllegalStateException("Install referrer service not connected");
                }

                @Override
                public void endConnection() {
                    // no service is bound, so there is nothing to release
                }
            };
        }
    }
}
