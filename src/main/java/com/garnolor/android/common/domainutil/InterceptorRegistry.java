/*
 * Global hook for HTTP client setup: configureClient passes the builder to the static interceptor
 * only when one is set and ModuleHelpers.httpConfigurerEnabled is true.
 */
package com.garnolor.android.common.domainutil;

import com.garnolor.android.common.app.HttpRequestConfigurer;
import com.garnolor.android.common.modulehelpers.ModuleHelpers;

import okhttp3.OkHttpClient;

public final class InterceptorRegistry {
    public static HttpRequestConfigurer interceptor;

    public static void configureClient(final OkHttpClient.Builder builder) {
        if (interceptor != null && ModuleHelpers.httpConfigurerEnabled) {
            interceptor.configureRequest(builder);
        }
    }

}
