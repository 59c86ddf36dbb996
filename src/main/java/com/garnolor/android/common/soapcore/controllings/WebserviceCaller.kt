/*
 * Sends an HRSRequest through DefaultSoapRetrofitClient after making sure a session exists and the
 * request is enriched. triggerHrsWebserviceCall is the entry point. It calls execute, which checks
 * the relogin state, logs in through ensureLoggedIn while sessionKey is empty, applies
 * credentials, locale, session and authentication through RequestEnricher, and sends. sendRequest
 * turns every failure into an HRSException. Codes 1202 and 1000 re-enter triggerHrsWebserviceCall
 * recursively under per-instance retry counters. Each HRSException leaving
 * triggerHrsWebserviceCall is reported to LogzioReporter and to the custom warning tracker.
 * sessionKey and both counters are mutable state shared by all calls on one instance.
 */
package com.garnolor.android.common.soapcore.controllings

import com.garnolor.android.common.myhrs.account.MyHrsAccountStore
import com.garnolor.android.common.partner.PartnerProvider
import com.garnolor.android.common.prefs.AppPreferences
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException
import com.garnolor.android.common.soapcore.baseclasses.request.HRSCIRequest
import com.garnolor.android.common.soapcore.baseclasses.request.HRSLoginRequest
import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest
import com.garnolor.android.common.soapcore.baseclasses.response.HRSLoginResponse
import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse
import com.garnolor.android.common.soapcore.controllings.retrofit.DefaultSoapRetrofitClient
import com.garnolor.android.common.soapcore.helpers.RequestEnricher
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter
import com.garnolor.android.common.tracking.gtm.customwarning.ErrorReportBuilder
import com.garnolor.android.common.tracking.gtm.customwarning.HrsExceptionMessages
import com.garnolor.android.common.tracking.gtm.customwarning.Subsystem
import com.garnolor.android.common.tracking.logzio.LogzioReporter
import com.garnolor.android.common.util.ClassTagUtil
import com.garnolor.android.common.util.Logger
import org.simpleframework.xml.core.PersistenceException
import java.io.IOException

/**
 * Executes web service requests.
 */
open class WebserviceCaller internal constructor(
    private val soapRetrofitService: DefaultSoapRetrofitClient,
    private val webserviceRequestBuildHelper: RequestEnricher,
    private val customerKeyProvider: PartnerProvider,
    private val customWarningTracker: CustomWarningReporter,
    private val logzioHelper: LogzioReporter,
    private val preferences: AppPreferences,
    private val accountStatus: MyHrsAccountStore,
) {
    /**
     * Key from the last login response; while it is null or empty, ensureLoggedIn sends a login
     * before the next request, and a 1202 retry clears it to force a new login.
     */
    private var sessionKey: String? = null
    /**
     * Retry counters for codes 1202 and 1000; they live on the instance, so they span the nested
     * retries of one call chain and are set back to 0 by the shouldStop checks.
     */
    private var credentialRetries = 0
    private var preinstallKeyRetries = 0

    fun callWebservice(requestId: Long, request: HRSRequest) = triggerHrsWebserviceCall(requestId, request)

    fun cancelRequest(requestId: Long) = soapRetrofitService.cancelRequest(requestId)

    @Throws(HRSException::class)
    private fun sendRequest(requestId: Long, request: HRSRequest): HRSResponse =
        try {
            // Maps failures to codes: IOException becomes 10100, HRSException goes through retry
            // handling, a RuntimeException caused by a simple-xml PersistenceException becomes
            // 10105, and anything else becomes -99999.
            soapRetrofitService.executeRequest(requestId, request)
        } catch (io: IOException) {
            throw HRSException(10100, "IO Exception", io)
        } catch (e: HRSException) {
            // Exceptions thrown by the retry path leave from inside this catch block, so the catch
            // clauses below never re-wrap them.
            handleException(e, request, requestId)
        } catch (rte: RuntimeException) {
            when (val cause = rte.cause) {
                is PersistenceException ->
                    throw HRSException(10105, "Parsing exception", cause)
                else -> throw HRSException(-99999, "Runtime exception", rte)
            }
        } catch (e: Exception) {
            throw HRSException(-99999, "Unknown Exception", e)
        }

    // Resets the retry counter whenever no further retry should happen
    private fun shouldStopOnPreinstallError(code: Int?): Boolean {
        // Example: code 1000 with preinstallKeyRetries 0 returns false, handleException raises the
        // counter to 1 and retries; a second 1000 finds 1 >= 1, resets to 0 and stops.
        if (code != 1000 || preinstallKeyRetries >= POSSIBLE_PREINSTALL_KEY_RETRIES) {
            preinstallKeyRetries = 0
            return true
        }
        return false
    }

    // Resets the retry counter whenever no further retry should happen
    private fun shouldStopOnCredentialError(code: Int?): Boolean {
        // Example: on repeated 1202 failures the counter goes 1, 2, 3, and the fourth 1202 stops
        // and resets it, so the request is sent at most four times for this code.
        if (code != 1202 || credentialRetries >= POSSIBLE_CREDENTIAL_ERROR_RETRIES) {
            credentialRetries = 0
            return true
        }
        return false
    }

    private fun retryWithEmptyCustomerKey(e: HRSException, request: HRSRequest): HRSResponse {
        // The provider is cleared and then read again, so the request carries whatever customer
        // key the provider yields after clearing.
        customerKeyProvider.clear()
        request.credentials?.customerKey = customerKeyProvider.get()
        customWarningTracker.sendWarning(
            PREINSTALL_KEY_IS_VALID,
            e.message ?: REPEAT_REQUEST_MESSAGE,
            (e.code ?: 0).toString(),
            Subsystem.SOAP
        )
        // The retry runs under a new id taken from the current time, not under the original
        // requestId.
        return triggerHrsWebserviceCall(System.currentTimeMillis(), request)
    }

    @Throws(HRSException::class)
    private fun handleException(e: HRSException, request: HRSRequest, requestId: Long): HRSResponse =
        when {
            // Checked in order: any code other than 1202 resets credentialRetries to 0 before the
            // 1000 check runs; a code matching neither check, or an exhausted counter, rethrows e
            // unchanged.
            !shouldStopOnCredentialError(e.code) -> {
                credentialRetries++
                sessionKey = null
                // Because sessionKey is null, ensureLoggedIn sends a fresh login before the
                // retried request.
                triggerHrsWebserviceCall(requestId, request)
            }
            !shouldStopOnPreinstallError(e.code) -> {
                preinstallKeyRetries++
                retryWithEmptyCustomerKey(e, request)
            }
            else -> throw e
        }

    /**
     * True when preferences flag a relogin and the account is logged in; execute treats true as
     * the state that blocks requests with -7000.
     */
    private fun isSessionValid() = preferences.isReloginNeeded && accountStatus.isLoggedIn()

    private fun trackWarning(request: HRSRequest, e: HRSException) {
        try {
            // A class missing from RequestNameRegistry is reported as "Unknown request".
            val requestName =
                RequestNameRegistry.instance.requestNames[request.javaClass] ?: "Unknown request"
            val errorReport = ErrorReportBuilder()
                .appendRequest(request)
                .appendException(e)
                .build()
            customWarningTracker.sendWarning(
                requestName,
                errorReport,
                HrsExceptionMessages.formatErrorMessage(e),
                Subsystem.SOAP
            )
        } catch (classCastException: Exception) {
            // A tracking failure is only logged, so it never replaces the HRSException that
            // triggerHrsWebserviceCall rethrows.
            Logger.logErrorThrowable(
                ClassTagUtil.getClassTag(this),
                "Cannot track custom warning",
                classCastException
            )
        }
    }

    /**
     * skipSessionCheck only bypasses the -7000 relogin guard in execute; success reports the
     * response time.
     */
    open fun triggerHrsWebserviceCall(requestId: Long, request: HRSRequest, skipSessionCheck: Boolean = false): HRSResponse =
        try {
            execute(requestId, request, skipSessionCheck)
                .also { logzioHelper.reportSuccess(request, it.responseTimeMillis) }
        } catch (e: HRSException) {
            logzioHelper.reportFailure(request, e)
            trackWarning(request, e)
            throw e
        }

    private fun execute(
        requestId: Long,
        request: HRSRequest,
        skipSessionCheck: Boolean
    ): HRSResponse {
        // The check runs before ensureLoggedIn, so no login is sent while a relogin is pending.
        // HRSCIRequest and skipSessionCheck bypass the -7000 error.
        if (isSessionValid() && !skipSessionCheck && request !is HRSCIRequest) {
            throw HRSException(-7000, "Wrong credentials unhandled. User has to handle the re-login dialog first")
        }
        // Login happens after the relogin guard and before enrichment, so applySession receives
        // the key just obtained.
        ensureLoggedIn(requestId)
        webserviceRequestBuildHelper.run {
            applyCredentials(request, false)
            applyLocale(request)
            applySession(request, sessionKey)
            applyAuthentication(request)
        }
        return sendRequest(requestId, request)
    }

    @Throws(HRSException::class)
    private fun ensureLoggedIn(requestId: Long) {
        if (sessionKey.isNullOrEmpty()) {
            val loginRequest = HRSLoginRequest()
            webserviceRequestBuildHelper.run {
                applyCredentials(loginRequest, false)
                applyLocale(loginRequest)
            }
            // If the response is not an HRSLoginResponse or has no session, sessionKey becomes
            // null and the next call logs in again.
            sendRequest(requestId, loginRequest)
                .let { response -> sessionKey = (response as? HRSLoginResponse)?.session?.sessionKey }
        }
    }

    private companion object {
        private const val PREINSTALL_KEY_IS_VALID = "Preinstall key is valid"
        private const val REPEAT_REQUEST_MESSAGE =
            "Preinstall key is valid, repeat request with empty customer key"
        /**
         * Up to 3 retries for code 1202 and 1 retry for code 1000.
         */
        private const val POSSIBLE_CREDENTIAL_ERROR_RETRIES = 3
        private const val POSSIBLE_PREINSTALL_KEY_RETRIES = 1
    }
}
