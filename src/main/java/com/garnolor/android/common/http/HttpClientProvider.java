package com.garnolor.android.common.http;

import okhttp3.OkHttpClient;

/**
 * Holds one app-wide OkHttp client with the common settings of {@link HttpClientFactory}.
 */
public final class HttpClientProvider {

    private static final HttpClientProvider INSTANCE = new HttpClientProvider();

    private final OkHttpClient client = HttpClientFactory.createClient().build();

    private HttpClientProvider() {
    }

    public static HttpClientProvider getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getClient() {
        return client;
    }
}
