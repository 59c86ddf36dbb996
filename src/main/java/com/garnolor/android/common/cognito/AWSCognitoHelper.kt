/*
 * Wraps the AWS Mobile Client for Cognito sign-in: it initializes the SDK with an
 * environment-specific configuration, reacts to user-state changes, hands out SSO tokens backed by
 * a local cache and launches the hosted sign-in UI. signInLatch ties these together. A hosted-UI
 * attempt arms it, getSsoTokens blocks on it, and the state listener, signOut, cancelSignIn and
 * the failure paths release it. Expired sessions are announced through a local broadcast with the
 * action cognitoSessionExpiredIntent.
 */
package com.garnolor.android.common.cognito

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.HostedUIOptions
import com.amazonaws.mobile.client.SignInUIOptions
import com.amazonaws.mobile.client.UserState
import com.amazonaws.mobile.client.UserStateDetails
import com.amazonaws.mobile.config.AWSConfiguration
import com.garnolor.android.common.R
import com.garnolor.android.common.modulehelpers.ModuleHelpers
import com.garnolor.android.common.prefs.DevOptionsPreferences
import com.garnolor.android.common.soapcore.baseclasses.HRSMyHRSSsoTokens
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException
import com.garnolor.android.common.util.ClassTagUtil
import com.garnolor.android.common.util.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CountDownLatch

class AWSCognitoHelper(
    private val context: Context,
    private val cognitoTokensCache: CognitoTokenStore,
    private val cognitoPreferences: CognitoPreferences,
    private val localBroadcastManager: LocalBroadcastManager,
    private var devOptionsPreferences: DevOptionsPreferences,
    private val awsBrowserHelper: CognitoAuthenticator
) {
    /**
     * A process-wide singleton from the AWS SDK, so its initialization and listeners affect every
     * user of the client.
     */
    private val awsMobileClient = AWSMobileClient.getInstance()
    /**
     * A latch with count 1 that getSsoTokens waits on while a hosted-UI sign-in runs. It stays
     * null until the first attempt, so no wait happens before then.
     */
    private var signInLatch: CountDownLatch? = null
    /**
     * Blocks a second hosted-UI launch; every path that ends, fails or cancels sign-in sets it
     * back to false.
     */
    private var signInInProgress: Boolean = false

    fun initializeAwsClient() {
        awsMobileClient.initialize(
            context,
            AWSConfiguration(context, getAwsConfigurationId()),
            InitializationCallback()
        )
        awsMobileClient.addUserStateListener { userStateDetails: UserStateDetails ->
            Logger.logInfo(ClassTagUtil.getClassTag(this), "AWS Cognito state changed " + userStateDetails.userState)
            // A signed-in state frees waiting token callers. Both token-invalid states also drop
            // cached tokens, clear the SDK cache and broadcast expiry, while any other state just
            // clears the token cache and frees waiters.
            when (userStateDetails.userState) {
                UserState.SIGNED_IN -> releaseSignInLatch()
                UserState.SIGNED_OUT_FEDERATED_TOKENS_INVALID, UserState.SIGNED_OUT_USER_POOLS_TOKENS_INVALID -> {
                    cognitoTokensCache.clear()
                    releaseSignInLatch()
                    awsMobileClient.clearCache()
                    broadcastSessionExpired()
                }
                else -> {
                    cognitoTokensCache.clear()
                    releaseSignInLatch()
                }
            }
        }
    }

    /**
     * Uses the IUT configuration only when module-local dependencies are in use and the dev
     * endpoint is exactly IUT-PCI; every other case uses the prod configuration.
     */
    fun getAwsConfigurationId() = if (ModuleHelpers.useModuleLocalDependencies && devOptionsPreferences.getSoapEndpoint() == "IUT-PCI") {
        R.raw.iut_awsconfiguration
    } else {
        R.raw.prod_awsconfiguration
    }

    fun isLoggedIn(): Boolean {
        // Any exception from the SDK is logged and reported as not signed in instead of
        // propagating.
        return try {
            awsMobileClient.isSignedIn
        } catch (e: Exception) {
            Logger.logErrorThrowable(ClassTagUtil.getClassTag(this), "Exception in AWS isLoggedIn", e)
            false
        }
    }

    @Synchronized
    @Throws(HRSException::class)
    fun getSsoTokens(): HRSMyHRSSsoTokens? {
        // Waits for a running hosted UI sign-in to finish
        signInLatch?.await()
        cognitoTokensCache.getSsoTokens()?.let { return it }

        return when (awsMobileClient.currentUserState().userState) {
            UserState.SIGNED_IN -> {
                try {
                    val tokens = awsMobileClient.tokens
                    cognitoTokensCache.setTokens(tokens.accessToken, tokens.refreshToken)
                    HRSMyHRSSsoTokens(tokens.accessToken.tokenString, tokens.refreshToken.tokenString)
                } catch (e: Exception) {
                    Logger.logErrorThrowable(ClassTagUtil.getClassTag(this), "Error while getting JWT Token", e)
                    // A case-insensitive match on the SDK message "No cached session." is also
                    // treated as an expired session, before the error is rethrown as -99999 with
                    // the cause kept.
                    if ("No cached session.".equals(e.message, ignoreCase = true)) {
                        broadcastSessionExpired()
                    }
                    throw HRSException(-99999, "Error while getting JWT Token", e)
                }
            }

            UserState.SIGNED_OUT_FEDERATED_TOKENS_INVALID, UserState.SIGNED_OUT_USER_POOLS_TOKENS_INVALID -> {
                broadcastSessionExpired()
                throw HRSException(-99979, "JWT Token invalid")
            }
            else -> null
        }
    }

    private fun broadcastSessionExpired() {
        val intent = Intent("cognitoSessionExpiredIntent")
        localBroadcastManager.sendBroadcast(intent)
        // Also clears the in-progress flag so a later hosted-UI sign-in can start.
        signInInProgress = false
    }

    private fun releaseSignInLatch() {
        // Calling countDown on a latch that is already released does nothing, so repeated releases
        // are harmless.
        signInLatch?.countDown()
        signInInProgress = false
    }

    fun signOut() {
        awsMobileClient.signOut()
        releaseSignInLatch()
        cognitoTokensCache.clear()
        cognitoPreferences.clear()
    }

    fun handleAuthResponse(intent: Intent): Boolean {
        signInInProgress = false
        return awsMobileClient.handleAuthResponse(intent)
    }

    /**
     * Returns true only when the authenticator yields no browser package. It returns false when a
     * sign-in is already running, when no hosted UI domain is stored, and when the sign-in UI was
     * started or failed to start.
     */
    private fun signInWithHostedUi(activity: Activity): Boolean {
        if (!signInInProgress) {
            // An unreleased latch is kept so existing waiters stay on it, while a released one
            // (count 0) is replaced so that new callers block again.
            if (signInLatch == null || signInLatch!!.count != 1L) {
                signInLatch = CountDownLatch(1)
            }
            val provider = cognitoPreferences.getHostedUiDomain()
            // Releasing the latch before each early return keeps getSsoTokens callers from waiting
            // forever.
            if (provider.isNullOrEmpty()) {
                signInLatch?.countDown()
                return false
            }
            val hostedUIOptions = HostedUIOptions.builder()
                .identityProvider(provider)
                .build()
            val signInUIOptionsBuilder = SignInUIOptions.builder()
                .hostedUIOptions(hostedUIOptions)
                .canCancel(false)
            val federatedProviderName = awsBrowserHelper.getFederatedProviderName(context)
            if (federatedProviderName == null) {
                signInLatch?.countDown()
                return true
            }

            signInUIOptionsBuilder.browserPackage(federatedProviderName)
            // Set only right before launching; a thrown exception undoes it and frees waiters.
            signInInProgress = true
            try {
                awsMobileClient.showSignIn(activity, signInUIOptionsBuilder.build())
            } catch (e: Exception) {
                Logger.logErrorThrowable(ClassTagUtil.getClassTag(this), "Error while sign in to AWS Cognito", e)
                signInLatch?.countDown()
                signInInProgress = false
            }
        }
        return false
    }

    suspend fun showSignInOnBackground(activity: Activity) = withContext(Dispatchers.IO) {
        return@withContext signInWithHostedUi(activity)
    }

    fun cancelSignIn() {
        signInInProgress = false
        signInLatch?.countDown()
    }

    /**
     * Only logs the initialization outcome; state changes are handled by the listener added in
     * initializeAwsClient.
     */
    class InitializationCallback : Callback<UserStateDetails> {
        override fun onError(e: Exception) {
            Logger.logErrorThrowable(ClassTagUtil.getClassTag(this), "Error on AWS Cognito initialization", e)
        }

        override fun onResult(result: UserStateDetails) {
            Logger.logInfo(ClassTagUtil.getClassTag(this), "AWS Cognito initialized with state " + result.userState)
        }
    }
}
