/*
 * Builds JSON log events for SOAP request failures and successes and sends them through a Logz.io
 * sender backed by an in-memory queue, but only after the consent check passes. reportFailure and
 * reportSuccess are the entry points. Each builds a payload with buildFailurePayload or
 * buildSuccessPayload, and both builders use copyRequest for a copy of the request with personal
 * data removed and addCommonFields for device, session and account fields. The sender is built and
 * started when the reporter is constructed. If that throws, the sender stays null and every report
 * does nothing. Success events go out only when a remote-config flag, read once and cached, is
 * true.
 */
package com.garnolor.android.common.tracking.logzio

import android.os.Build
import com.garnolor.android.common.corporate.CorporateManager
import com.garnolor.android.common.modulehelpers.ModuleHelpers
import com.garnolor.android.common.myhrs.account.MyHrsAccountStore
import com.garnolor.android.common.onetrust.OneTrustManager
import com.garnolor.android.common.prefs.AppPreferences
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException
import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest
import com.garnolor.android.common.tracking.TrackingParams
import com.garnolor.android.common.util.Logger
import com.garnolor.android.common.util.RemoteConfigHelper
import com.garnolor.android.common.util.getClassTag
import io.logz.sender.HttpsRequestConfiguration
import io.logz.sender.LogzioSender
import io.logz.sender.com.google.gson.Gson
import io.logz.sender.com.google.gson.JsonObject
import java.util.UUID
import java.util.concurrent.Executors

internal class LogzioReporter(private val accountStatus: MyHrsAccountStore, private val corporateDataProvider: CorporateManager,
                              private val oneTrustManager: OneTrustManager, preferencesImpl: AppPreferences) {
    /**
     * One Gson instance serves copyRequest, for the string round trip, and the payload builders,
     * for the JSON tree.
     */
    private val gson = Gson()
    /**
     * Generated once per reporter instance, so every event from the same instance carries the same
     * sessionId.
     */
    private val sessionId = UUID.randomUUID().toString()
    /**
     * Read once at construction, so a later change to the preference is not seen by this instance.
     */
    private val deviceId = preferencesImpl.logzioDeviceId
    /**
     * Null means the remote-config flag has not been read yet. loadTrackSuccessFlag fills it on
     * the first success report.
     */
    private var trackSuccessRequests: Boolean? = null

    /**
     * Null when building or starting the sender throws. Because the send calls use ?., a null
     * sender turns reports into no-ops.
     */
    private var logzioSender: LogzioSender? = try {
        val config = HttpsRequestConfiguration.builder()
                .setLogzioListenerUrl("https://listener.logz.io:8071")
                .setLogzioType("Example networking")
                .setLogzioToken("LOGZIO_TOKEN_PLACEHOLDER")
                .build()

        // The sender runs on a single-thread scheduled executor and queues at most 20 logs in
        // memory. start() is applied before the value is assigned, so the sender is already
        // running at the first send.
        LogzioSender.builder()
                .setExceedMaxSizeAction(ModuleHelpers.logType)
                .setReporter(LogzioSenderLogger())
                .setHttpsRequestConfiguration(config)
                .setTasksExecutor(Executors.newScheduledThreadPool(1))
                .withInMemoryQueue()
                .setCapacityInBytes(-1)
                .setLogsCountLimit(20)
                .endInMemoryQueue()
                .build()
                .apply { start() }
    } catch (e: Exception) {
        Logger.logErrorThrowable(getClassTag(this), "Problem while initializing LogzioSender", e)
        null
    }

    /**
     * Adds the same fields to every payload. myHrsId and customerKey become JSON null when there
     * is no profile or no setup data.
     */
    private fun addCommonFields(json: JsonObject) {
        json.addProperty("appVersion", ModuleHelpers.appVersion)
        json.addProperty("osName", "Android")
        json.addProperty("osVersion", Build.VERSION.RELEASE)
        json.addProperty("deviceName", "${Build.MANUFACTURER} ${Build.MODEL}")
        json.addProperty("deviceType", TrackingParams.getParam("deviceType"))
        json.addProperty("deviceId", deviceId)
        json.addProperty("sessionId", sessionId)
        json.addProperty("myHrsId", accountStatus.myHrsProfile?.getUserId())
        json.addProperty("customerKey", corporateDataProvider.getSetupData()?.customerKey)
    }

    /**
     * The first result, true or false, is cached for the life of this instance, so remote-config
     * changes after that are not picked up.
     */
    private fun loadTrackSuccessFlag() {
        if (trackSuccessRequests == null) {
            trackSuccessRequests = RemoteConfigHelper.getBoolean("logzio_track_success_requests")
        }
    }

    /**
     * transactionId is unwrapped through value and becomes JSON null when absent.
     */
    private fun buildErrorPayload(exception: HRSException): JsonObject {
        val errorObject = JsonObject()
        errorObject.addProperty("code", exception.code)
        errorObject.addProperty("message", exception.message)
        errorObject.addProperty("detailMessage", exception.detailedMessage)
        errorObject.addProperty("transactionId", exception.transactionId?.value)
        errorObject.addProperty("traceId", exception.traceId)
        errorObject.addProperty("type", exception.type)
        return errorObject
    }

    private fun buildFailurePayload(request: HRSRequest, exception: HRSException): JsonObject {
        val failureObject = JsonObject()
        // For example, code 500 and message "Timeout" give "SOAP error. Error code: 500. Message:
        // Timeout".
        failureObject.addProperty("message", "SOAP error. Error code: ${exception.code}. Message: ${exception.message}")
        failureObject.addProperty("requestType", request.javaClass.simpleName)
        failureObject.addProperty("status", "failed")
        failureObject.addProperty("severity", "error")
        failureObject.add("request", gson.toJsonTree(copyRequest(request)))
        failureObject.add("error", buildErrorPayload(exception))

        addCommonFields(failureObject)

        return failureObject
    }

    private fun buildSuccessPayload(request: HRSRequest, responseTime: Long?): JsonObject {
        val successObject = JsonObject()
        successObject.addProperty("message", "SOAP request success for ${request.javaClass.simpleName}")
        // A null responseTime is written as JSON null.
        successObject.addProperty("responseTime", responseTime)
        successObject.addProperty("requestType", request.javaClass.simpleName)
        successObject.addProperty("status", "success")
        successObject.addProperty("severity", "info")
        successObject.add("request", gson.toJsonTree(copyRequest(request)))

        addCommonFields(successObject)

        return successObject
    }

    // Copies the request through JSON so personal data is stripped from the copy only
    private fun copyRequest(request: HRSRequest): HRSRequest {
        // The round trip uses the runtime class, so subclass fields survive, while fields Gson
        // skips, such as transient ones, are lost. The copy is a separate instance, so the
        // caller's request keeps its data.
        val jsonRequest = gson.toJson(request)
        val copiedRequest = gson.fromJson(jsonRequest, request::class.java)
        copiedRequest.removePersonalData(false)
        return copiedRequest
    }

    /**
     * If the sender is null, ?. skips evaluating the argument, so no payload is built. Errors from
     * building or sending are caught and logged, so this method does not throw to its caller.
     */
    fun reportFailure(soapRequest: HRSRequest, soapException: HRSException) {
        if (!oneTrustManager.isSdkConsented("2aa4c8b8-3d5b-4712-92f0-14882c5f0f6a")) return
        try {
            logzioSender?.send(buildFailurePayload(soapRequest, soapException))
        } catch (e: Exception) {
            Logger.logErrorThrowable(getClassTag(this), "Couldn't send Logzio report", e)
        }
    }

    fun reportSuccess(soapRequest: HRSRequest, responseTime: Long?) {
        // Consent is checked before the flag is loaded, so remote config is never read without
        // consent.
        if (!oneTrustManager.isSdkConsented("2aa4c8b8-3d5b-4712-92f0-14882c5f0f6a")) return
        loadTrackSuccessFlag()

        // The comparison is against true because the field is a nullable Boolean.
        if (trackSuccessRequests == true) {
            try {
                logzioSender?.send(buildSuccessPayload(soapRequest, responseTime))
            } catch (e: Exception) {
                Logger.logErrorThrowable(getClassTag(this), "Couldn't send Logzio report", e)
            }
        }
    }
}
