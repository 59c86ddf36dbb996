/*
 * Finishes an SSO login after the Cognito callback. On a GlobalScope coroutine using the IO
 * dispatcher, it marks the login as running, sends the check-and-create-account SOAP request for
 * the stored ciMainKey, refreshes the account session and then opens the corporate configuration
 * screen if needed. The loggingIn flag and the optional LoginCallback are shared state, and
 * setLoadingCallback shows loading again when a callback is attached during a run. If either
 * request throws HRSException, the flow resets its state, shows an error dialog and signs out of
 * Cognito.
 */
package com.garnolor.android.common.cognito

import android.content.Context
import android.content.Intent
import com.garnolor.android.common.components.dialogs.SimpleDialogFragment
import com.garnolor.android.common.components.dialogs.TransparentDialogActivity
import com.garnolor.android.common.corporate.CorporateManager
import com.garnolor.android.common.domainutil.HotelUtils
import com.garnolor.android.common.myhrs.MyHrsAccountStore
import com.garnolor.android.common.newrelic.NewRelicTracker
import com.garnolor.android.common.prefs.AppPreferences
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException
import com.garnolor.android.common.soapcore.baseclasses.request.HRSMyHRSUserCheckAndCreateAccountRequest
import com.garnolor.android.common.soapcore.controllings.SoapRequestManager
import com.garnolor.android.common.soapcore.helpers.ErrorMessages
import com.garnolor.android.common.soapcore.helpers.HRSExceptionVisualizer
import com.garnolor.android.corporatesetup.CorporateConfigurationActivity
import com.garnolor.enterprise.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AWSCognitoAfterLoginHelper(
    private val context: Context,
    private val webserviceOperationLandscape: SoapRequestManager,
    private val myHrsAccountManager: MyHrsAccountStore,
    private val corporateDataProvider: CorporateManager,
    private val awsCognitoHelper: AWSCognitoHelper,
    private val preferences: AppPreferences,
    private val cognitoPreferences: CognitoPreferences,
    private val newRelicHelper: NewRelicTracker
) {

    interface LoginCallback {
        fun showLoading()
        fun hideLoading()
    }

    /**
     * True from startLoginFlow until resetLoginState, which lets setLoadingCallback call
     * showLoading for a callback attached in the middle of a login.
     */
    private var loggingIn = false
    private var loadingCallback: LoginCallback? = null

    fun setLoadingCallback(loadingCallback: LoginCallback) {
        this.loadingCallback = loadingCallback
        if (loggingIn) {
            loadingCallback.showLoading()
        }
    }

    fun clearLoadingCallback() {
        this.loadingCallback = null
    }

    /**
     * The && runs the session refresh only after the account request succeeded. Each failing step
     * has already reset state, shown an error and signed out, so nothing else happens when the
     * result is false.
     */
    private fun runSsoLogin() {
        newRelicHelper.trackEvent("SSO login started after callback")
        startLoginFlow()
        // These preference changes happen before either request and are not undone when a later
        // step fails.
        preferences.askForMyHRSPassword = false
        if (myHrsAccountManager.isAutoLogin) {
            myHrsAccountManager.setAutoLogin(false)
        }
        if (checkAndCreateAccount() && tryCognitoLogin()) {
            newRelicHelper.trackEvent("SSO user logged in")
            resetLoginState()
            openCorporateConfiguration()
        }
    }

    private fun startLoginFlow() {
        loggingIn = true
        cognitoPreferences.setLoggingIn(true)
        loadingCallback?.showLoading()
    }

    fun handleAfterAwsLogin() {
        newRelicHelper.trackEvent("SSO success callback")
        // GlobalScope ties the work to no lifecycle, so it keeps running after the caller goes
        // away, and startLoginFlow invokes the loading callback from an IO thread.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                runSsoLogin()
            }
        }
    }

    private fun checkAndCreateAccount(): Boolean {
        try {
            webserviceOperationLandscape.send(HRSMyHRSUserCheckAndCreateAccountRequest(cognitoPreferences.getCiMainKey()))
            return true
        } catch (e: HRSException) {
            resetLoginState()
            showErrorDialog(e)
            awsCognitoHelper.signOut()
        }
        return false
    }

    private fun resetLoginState() {
        loggingIn = false
        cognitoPreferences.setLoggingIn(false)
        loadingCallback?.hideLoading()
    }

    /**
     * For example, if the user is logged in with setup key A and the stored key is also A, nothing
     * is launched. If the stored key is B, or the user is not logged in,
     * CorporateConfigurationActivity starts with the stored key and the ciAfterLogin flag.
     */
    private fun openCorporateConfiguration() {
        // Skip loading when the configuration for this key is already present
        if (!corporateDataProvider.isLoggedIn || cognitoPreferences.getCiMainKey() != corporateDataProvider.setupData?.ciMainKey) {
            newRelicHelper.trackEvent("SSO start load corporate config")
            val intent = Intent(context, CorporateConfigurationActivity::class.java)
            intent.putExtra("ciMainKey", cognitoPreferences.getCiMainKey())
            intent.putExtra("ciAfterLogin",true)
            HotelUtils.startIntent(context, intent)
        }
    }

    private fun tryCognitoLogin(): Boolean {
        try {
            myHrsAccountManager.refreshSession()
            return true
        } catch (e: HRSException) {
            newRelicHelper.trackEvent("SSO user login failed", e.detailedMessage)
            resetLoginState()
            showErrorDialog(e)
            awsCognitoHelper.signOut()
        }
        return false
    }

    fun handleExistingAwsSession() {
        // Resumes only when Cognito reports a signed-in user and the preferences still mark a
        // login as pending; otherwise it does nothing.
        if (awsCognitoHelper.isLoggedIn() && cognitoPreferences.isLoginPending()) {
            this.handleAfterAwsLogin()
        }
    }

    /**
     * Falls back to generic title and message strings when ErrorMessages returns none, and shows
     * the dialog by starting a transparent activity, because only a Context is held here.
     */
    private fun showErrorDialog(e: HRSException) {
        val errorMessage = ErrorMessages.getErrorMessageForArea(e, context, HRSExceptionVisualizer.RequestArea.MY_HRS_LOGIN)
            ?: context.getString(R.string.Dialog_Error_UnknownError)
        val title = ErrorMessages.getErrorTitle(e, context)
            ?: context.getString(R.string.Dialog_Error_Title)

        val builder = SimpleDialogFragment.Builder()
            .setTitle(title)
            .setMessage(errorMessage)
            .setPositiveButton(context.getString(R.string.Dialog_okButton))
            .dismissOnButtonPress()
        HotelUtils.startIntent(
            this.context,
            TransparentDialogActivity.createIntentWithCancelable(
                this.context,
                builder,
                "errorDialogTag",
                false
            )
        )
    }

}
