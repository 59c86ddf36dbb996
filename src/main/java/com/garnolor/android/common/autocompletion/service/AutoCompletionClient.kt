/*
 * Builds a Retrofit implementation of AutoCompletionService whose Gson converter decodes
 * HRSAutoCompletionResult through a custom deserializer built from the given CountryIdMap.
 * Requests go over an OkHttp client from HttpClientFactory with a five-second read timeout, and
 * getApi always returns that one instance.
 */
package com.garnolor.android.common.autocompletion.service

import com.google.gson.GsonBuilder
import com.garnolor.android.common.autocompletion.deserializers.HRSAutoCompletionResultDeserializer
import com.garnolor.android.common.autocompletion.model.HRSAutoCompletionResult
import com.garnolor.android.common.http.HttpClientFactory
import com.garnolor.android.common.util.country.CountryIdMap
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class AutoCompletionClient(countryIdMapper: CountryIdMap) {
    /**
     * Built once, while the instance is constructed, so createHttpClientBuilder has already run
     * before any caller can reach getApi.
     */
    private val autoCompletionApi = Retrofit.Builder()
        .client(createHttpClientBuilder().build())
        .baseUrl("https://www.hotels.example/SearchBridge/")
        .addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder()
                    .registerTypeAdapter(
                        HRSAutoCompletionResult::class.java,
                        HRSAutoCompletionResultDeserializer(countryIdMapper)
                    )
                    .create()
            )
        )
        .build()
        .create(AutoCompletionService::class.java)


    fun createHttpClientBuilder(): OkHttpClient.Builder {
        val httpClient = HttpClientFactory.createClient()
        // The 5000 ms read timeout replaces whatever the factory's builder had set, and the
        // builder's other settings stay as they are.
        httpClient.readTimeout(5000, TimeUnit.MILLISECONDS)
        return httpClient
    }

    fun getApi(): AutoCompletionService {
        return autoCompletionApi
    }
}
