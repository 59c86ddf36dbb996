package com.garnolor.android.common.http

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Automatically adds (and overrides) a User-Agent HTTP header to outgoing requests.
 */
internal class UserAgentInterceptor(private val userAgent: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // header() replaces any User-Agent already set instead of adding a second one.
        val newRequest = request.newBuilder()
                .header("User-Agent", userAgent)
                .build()
        return chain.proceed(newRequest)
    }
}
