// Stand-in for Google Play services' GoogleApiClient (com.google.android.gms:play-services-base),
// which no registry reachable here serves. Play services are absent here, so a client with an API
// that needs them reports a failed connection (SERVICE_MISSING), as the real client does on a device
// without them; a client of the location API alone connects (the fused location stand-in reads the
// device's LocationManager).
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    private final Builder builder;
    private boolean connected;

    GoogleApiClient(Builder builder) {
        this.builder = builder;
    }

    public void connect() {
        ConnectionResult result = blockingConnect();
        if (connected) {
            for (ConnectionCallbacks callbacks : builder.callbacks) {
                callbacks.onConnected(null);
            }
        } else {
            for (OnConnectionFailedListener listener : builder.failedListeners) {
                listener.onConnectionFailed(result);
            }
        }
    }

    public ConnectionResult blockingConnect() {
        for (Api<?> api : builder.apis) {
            if (!api.local) {
                return new ConnectionResult(ConnectionResult.SERVICE_MISSING);
            }
        }
        connected = true;
        return new ConnectionResult(ConnectionResult.SUCCESS);
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isConnecting() {
        return false;
    }

    public Context getContext() {
        return builder.context;
    }

    public static final class Builder {
        private final Context context;
        private final List<Api<?>> apis = new ArrayList<>();
        private final List<ConnectionCallbacks> callbacks = new ArrayList<>();
        private final List<OnConnectionFailedListener> failedListeners = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addApi(Api<?> api) {
            apis.add(api);
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            this.callbacks.add(callbacks);
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            failedListeners.add(listener);
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(this);
        }
    }
}
