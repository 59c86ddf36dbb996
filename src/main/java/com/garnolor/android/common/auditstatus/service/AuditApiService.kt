/*
 * Builds one Retrofit client for the audit API at construction and wraps its login, refresh and
 * status calls in blocking methods that do not throw. The init block creates the HTTP client
 * builder, may shorten its timeouts, then builds Gson with AuditStatusDeserializer for status
 * bodies. requestLoginToken saves both tokens to AppPreferences, while requestRefreshToken saves
 * only the new access token. Every call uses execute(), which blocks the calling thread until a
 * response arrives, and a failure becomes an empty token pair, null or an empty map.
 */
package com.garnolor.android.common.auditstatus.service

import com.google.gson.GsonBuilder
import com.garnolor.android.common.auditstatus.deserializer.AuditStatusDeserializer
import com.garnolor.android.common.auditstatus.model.AuditStatus
import com.garnolor.android.common.domainutil.hotline.DeviceLocale
import com.garnolor.android.common.http.HttpClientFactory
import com.garnolor.android.common.modulehelpers.ModuleHelpers
import com.garnolor.android.common.prefs.AppPreferences
import com.garnolor.android.common.util.ClassTagUtil
import com.garnolor.android.common.util.Logger
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Performs the login, token refresh and audit status requests against the audit API
 */
class AuditApiService(
        private val preferencesImpl: AppPreferences,
        private val localeCountryProvider: DeviceLocale
) {
    /**
     * Assigned once in init and shared by all three request methods, so timeouts and converters
     * are fixed for the life of the instance.
     */
    private val auditApi: AuditStatusService

    init {
        val mainClient = HttpClientFactory.createClient()
        // Timeouts must be set on the builder before build() is called below, or they would not
        // apply to the client.
        configureTimeouts(mainClient)

        // AuditStatus values are decoded by AuditStatusDeserializer instead of Gson's default
        // reflection.
        val gson = GsonBuilder()
                .registerTypeAdapter(AuditStatus::class.java, AuditStatusDeserializer())
                .create()

        auditApi = Retrofit.Builder()
                .client(mainClient.build())
                .baseUrl("https://api.hotel-audit.example/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(AuditStatusService::class.java)
    }

    private fun configureTimeouts(mainClient: OkHttpClient.Builder) {
        // Either condition alone applies all three 5-second limits; otherwise the factory's
        // timeouts stay as they are.
        if ("CHN".equals(localeCountryProvider.getLocaleTag(), ignoreCase = true) || ModuleHelpers.forceTimeouts) {
            // Stricter timeouts for China or when the module flag asks for them
            mainClient.connectTimeout(5, TimeUnit.SECONDS)
            mainClient.readTimeout(5, TimeUnit.SECONDS)
            mainClient.writeTimeout(5, TimeUnit.SECONDS)
        }
    }

    /**
     * Request a new token
     */
    fun requestLoginToken(): AuditAuthTokenData {
        // A non-successful response leaves the let block without returning, so it reaches the same
        // empty fallback as an exception.
        try {
            auditApi.login(AuditAuthLoginBody(
                    "YOUR_CLIENT_ID",
                    "YOUR_CLIENT_SECRET")
            ).execute()
                    .let {
                        if (it.isSuccessful) {
                            // A null body or missing key becomes an empty string, so a successful
                            // response can still store and return empty tokens.
                            val tokenData = AuditAuthTokenData(it.body()?.get("token") ?: "", it.body()?.get("refreshToken") ?: "")
                            preferencesImpl.auditAuthToken = tokenData.accessToken
                            preferencesImpl.auditAuthRefreshToken = tokenData.refreshToken
                            return tokenData
                        }
                    }
        } catch (e: Exception) {
            Logger.logErrorThrowable(ClassTagUtil.getClassTag(this), "Exception on audit login request", e)
        }
        // An empty access token here makes AuditStatusHelper.getValidTokenData return null.
        return AuditAuthTokenData()
    }

    /**
     * Request a new access token based on a valid refresh token, so this function would only need the refresh token
     * as parameter
     */
    fun requestRefreshToken(refreshToken: String): String? {
        try {
            auditApi.refresh(AuditAuthRefreshBody(
                    "YOUR_CLIENT_ID",
                    "YOUR_CLIENT_SECRET",
                    refreshToken)
            ).execute()
                    .let {
                        if (it.isSuccessful) {
                            // Only the access token is replaced; the stored refresh token is kept
                            // as it was.
                            val accessToken = it.body()?.get("token") ?: ""
                            preferencesImpl.auditAuthToken = accessToken
                            return accessToken
                        }
                    }
        } catch (e: Exception) {
            Logger.logErrorThrowable(ClassTagUtil.getClassTag(this), "Exception on audit refresh request", e)
        }
        // The caller turns null into an empty access token.
        return null
    }

    /**
     * Final request to obtain the audit status
     */
    fun fetchAuditStatus(
            accessToken: String,
            hotelKeys: List<String>
    ): Map<String, List<AuditStatus>> {
        // Keys are sent as one comma-joined string, for example ["a","b"] becomes "a,b".
        try {
            (AuditStatusService.AuditStatusServiceDefaults.getAuditStatusDefault(
                    auditApi,
                    accessToken,
                    hotelKeys.joinToString(","), null, null, 12, null
            ) as retrofit2.Call<Map<String, List<AuditStatus>>>).execute()
                    .let {
                        if (it.isSuccessful) {
                            // A null body gives the same empty map as a failed request, so callers
                            // cannot tell the two apart.
                            return it.body() ?: mapOf()
                        }
                    }
        } catch (e: Exception) {
            Logger.logErrorThrowable(ClassTagUtil.getClassTag(this), "Exception while fetching audit status", e)
        }
        return mapOf()
    }
}
