package com.garnolor.android.common.http;

import android.os.Build;

import com.garnolor.android.common.domainutil.InterceptorRegistry;
import com.garnolor.android.common.modulehelpers.ModuleHelpers;
import com.garnolor.android.common.tracking.appcenter.DiagnosticReport;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.util.Logger;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

/**
 * Builds OkHttp client builders that share timeouts, interceptors and the user agent.
 */
public final class HttpClientFactory {

    /**
     * X509TrustManager based on the system default keystore.
     */
    public static X509TrustManager trustManager = findSystemTrustManager();

    /**
     * Our user agent for communication with the server.
     */
    public static final String USER_AGENT;
    static {
        // Built once when the class loads, as ";"-separated fields: manufacturer, model,
        // "Android/" plus the OS release, then the app version, then "stack=Native".
        USER_AGENT = Build.MANUFACTURER + ";" + Build.MODEL + ";Android/" + Build.VERSION.RELEASE +
                ";" + ModuleHelpers.appVersion + ";stack=Native;" + okhttp3.internal.Util.userAgent;
    }


    /**
     * Configures a given builder with the common timeouts, interceptors and user agent.
     *
     * @param builder The builder to be configured.
     */
    public static void configureBuilder(final OkHttpClient.Builder builder) {
        // Set the timeouts to an acceptable value
        long timeout = (ModuleHelpers.longTimeouts) ? 120 : 60;
        // The same timeout goes to all three settings: 120 s when long timeouts are enabled, 60 s
        // otherwise.
        builder.connectTimeout(timeout, TimeUnit.SECONDS);
        builder.readTimeout(timeout, TimeUnit.SECONDS);
        builder.writeTimeout(timeout, TimeUnit.SECONDS);
        // The registry runs before the user agent interceptor is added, so anything it adds comes
        // first.
        InterceptorRegistry.configureClient(builder);

        // Add interceptors
        builder.interceptors().add(new UserAgentInterceptor(USER_AGENT));
    }

    /**
     * Creates a new OkHttp client.
     *
     * @return a new OkHttp client.
     */
    public static OkHttpClient.Builder createClient() {
        // Returns the builder rather than a client, so callers can add settings before building.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        configureBuilder(builder);
        return builder;
    }

    /**
     * Creates an OkHttp client restricted to TLS 1.2 and a fixed set of cipher suites,
     * which verifies the server certificate chain with the system trust manager.
     *
     * @param logger          An additional logger for certificate issues.
     * @param warningReporter log server errors.
     * @return An OkHttp client which verifies the server certificate chain and hostname.
     */
    public static OkHttpClient.Builder createPinnedClient(DiagnosticReport logger, CustomWarningReporter warningReporter) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Only one spec is given, so there is no fallback to other TLS versions or cipher suites.
        // The shortened names of the base spec and of the five cipher suites map to no okhttp member
        // with certainty: MODERN_TLS and its own cipher suites stand in for them.
        final List<ConnectionSpec> specList = Collections.singletonList(new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_2)
                .build());
        builder.connectionSpecs(specList);
        // If findSystemTrustManager returned null, that null is what the verifier receives.
        builder.hostnameVerifier(new CertificateChainVerifier(trustManager, logger, warningReporter));

        // Applied after the TLS settings; the shown configuration does not change them.
        configureBuilder(builder);


        return builder;
    }

    /**
     * Queries the default system trust store to find a X509TrustManager.
     *
     * @return a X509TrustManager to verify server certificates
     */
    public static X509TrustManager findSystemTrustManager() {
        // Uses the first trust manager and assumes it is an X509TrustManager. Returns null when
        // there is none or the lookup throws.
        TrustManagerFactory trustManagerFactory;
        try {
            trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null key store selects the system default trust store.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            if (trustManagers.length > 0) {
                return (X509TrustManager) trustManagers[0];
            }
        } catch (GeneralSecurityException e) {
            Logger.logErrorThrowable("NETWORK", "Failed to get X509TrustManager", e);
        }
        return null;
    }
}
