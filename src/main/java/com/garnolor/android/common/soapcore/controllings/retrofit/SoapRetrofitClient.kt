/*
 * Performs blocking SOAP POSTs through Retrofit, with a simple-xml Persister using
 * HrsSimpleXmlConverter for envelopes and responses. executeRequest registers each call in
 * activeCalls under the caller's requestId, so cancelRequest can cancel it from another thread. An
 * unsuccessful HTTP status becomes the HRSException parsed from the error envelope. updateEndpoint
 * swaps the OkHttp client and the service in place.
 */
package com.garnolor.android.common.soapcore.controllings.retrofit

import android.content.Context
import androidx.collection.LongSparseArray
import com.garnolor.android.common.http.HttpClientFactory
import com.garnolor.android.common.prefs.DevOptionsPreferences
import com.garnolor.android.common.soapcore.baseclasses.error.HRSErrorEnvelope
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException
import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest
import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse
import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponseEnvelope
import com.garnolor.android.common.soapcore.helpers.EndpointHelper
import com.garnolor.android.common.tracking.appcenter.DiagnosticReport
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter
import okhttp3.OkHttpClient
import okhttp3.Request
import org.simpleframework.xml.core.Persister
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

/**
 * The client for SOAP communication using Retrofit
 */
open class SoapRetrofitClient(
    private val crashContext: DiagnosticReport,
    private val customWarningTracker: CustomWarningReporter,
    devOptionsPreferences: DevOptionsPreferences,
    private val context: Context
) {
    /**
     * Guarded by synchronized blocks because executeRequest and the cancel thread use it
     * concurrently; an entry exists only while its call runs.
     */
    private val activeCalls = LongSparseArray<Call<*>>()
    private val serializer = Persister(HrsSimpleXmlConverter())

    /**
     * The endpoint name from developer options picks the client type; the base URL comes from
     * EndpointHelper and is read once here.
     */
    private var okHttpClient = createOkHttpClient(devOptionsPreferences.soapEndpoint)
    private var retrofit = Retrofit.Builder()
        .client(okHttpClient)
        .baseUrl(baseEndpoint)
        .addConverterFactory(SimpleXmlConverterFactory.createNonStrict(serializer))
        .build()
    private var soapApi = retrofit.create(SoapService::class.java)

    fun cancelRequest(requestId: Long) {
        // Runs the lookup and cancel on a new thread, so the caller returns without waiting.
        Thread { cancelCall(requestId) }.start()
    }

    fun updateEndpoint(soapEndpoint: String) {
        okHttpClient = createOkHttpClient(soapEndpoint)
        // newBuilder keeps the existing base URL and converter; only the client and the service
        // proxy are replaced.
        retrofit = retrofit.newBuilder()
            .client(okHttpClient)
            .build()
        soapApi = retrofit.create(SoapService::class.java)
    }

    private fun cancelCall(requestId: Long) =
        synchronized(activeCalls) { activeCalls.get(requestId) }?.cancel()

    private fun createOkHttpClient(soapEndpoint: String): OkHttpClient =
        if (soapEndpoint == "DET-1" || soapEndpoint == "DET-2" || soapEndpoint == "CUSTOM") {
            HttpClientFactory.createClient().build()
        } else {
            with(HttpClientFactory.createPinnedClient(crashContext, customWarningTracker)) {
                // Only this endpoint name adds a Chunk: 31 header to every outgoing request.
                if (soapEndpoint == "PROD-Chunk 31") {
                    addInterceptor { chain ->
                        val newRequest: Request = chain.request().newBuilder()
                            .addHeader("Chunk", "31")
                            .build()
                        chain.proceed(newRequest)
                    }
                }
                build()
            }
        }

    protected val baseEndpoint: String
        get() = EndpointHelper.getWebServiceEndpoint(context)

    @Suppress("UNUSED_PARAMETER")
    protected open fun getFullEndpoint(request: HRSRequest): String =
        EndpointHelper.getFullEndpoint(context)

    open fun executeRequest(requestId: Long, request: HRSRequest): HRSResponse {
        var call: Call<HRSResponseEnvelope>? = null

        try {
            call = soapApi.postEnvelope(getFullEndpoint(request), request.createEnvelope())
            synchronized(activeCalls) { activeCalls.put(requestId, call) }

            val response = call.execute()
            if (!response.isSuccessful) {
                // The error body is read non-strictly into an HRSErrorEnvelope and its parsed
                // exception is thrown; a null result throws -99999 instead.
                throw serializer.read(HRSErrorEnvelope::class.java, response.errorBody()?.byteStream(), false)
                    ?.parseError()
                    ?: HRSException(-99999, "Cannot create HRSException")
            }
            return response.body()?.parseResponse()
                ?: throw HRSException(-99999, "Response is null")

        } catch (e: Exception) {
            // A cancelled call becomes -99998 whatever it threw, such as the IOException that
            // OkHttp raises on cancel; otherwise the original exception propagates.
            call?.let {
                if (it.isCanceled()) {
                    throw HRSException(-99998, "Request is aborted by the user", e)
                }
            }
            throw e
        } finally {
            synchronized(activeCalls) { activeCalls.remove(requestId) }
        }
    }
}
