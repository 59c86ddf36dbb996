/*
 * Takes a company code from a text field and checks it with a use case. The use case runs on an
 * executor created in onCreate, and its result comes back to a single handler. A progress dialog
 * is shown before the check and dismissed in the handler. On success, a corporate result opens the
 * corporate configuration screen. A configuration result instead stores the Cognito pool settings
 * and launches the browser sign-in. Failures are tracked and shown through the exception
 * visualizer, and a cancelled browser aborts the pending sign-in.
 */
package com.garnolor.android.common.cognito

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import com.garnolor.android.common.app.HrsBaseFragmentActivity
import com.garnolor.android.common.components.dialogs.SimpleDialogFragment.Builder
import com.garnolor.android.common.components.dialogs.SimpleProgressDialogFragment
import com.garnolor.android.common.components.dialogs.TransparentDialogActivity
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot
import com.garnolor.android.common.domainutil.HotelUtils
import com.garnolor.android.common.myhrs.MyHrsAccountStore
import com.garnolor.android.common.newrelic.NewRelicTracker
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException
import com.garnolor.android.common.soapcore.helpers.HRSExceptionVisualizer
import com.garnolor.android.common.usecase.Failure
import com.garnolor.android.common.usecase.Success
import com.garnolor.android.common.usecase.SuccessOrFailure
import com.garnolor.android.common.usecase.executor.UseCaseExecutor
import com.garnolor.android.common.widget.ClearableEditText
import com.garnolor.android.corporatesetup.CorporateConfigurationActivity
import com.garnolor.enterprise.R
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * This class lets the user enter a company code and continues with the configuration the code resolves to.
 */
class CompanyCodeActivity : HrsBaseFragmentActivity() {

    @Inject lateinit var awsCognitoHelper: AWSCognitoHelper
    @Inject lateinit var cognitoPreferences: CognitoPreferences
    /**
     * Assigned in onCreate, so submitCompanyCode must not run before onCreate, or reading this
     * lateinit property throws.
     */
    private lateinit var useCaseExecutor: UseCaseExecutor
    @Inject lateinit var checkCompanyCodeUseCase: CheckCompanyCodeUseCase
    @Inject lateinit var userCaseExecutorBuilder: UseCaseExecutor.ExecutorBuilder
    @Inject lateinit var hrsExceptionVisualizer: HRSExceptionVisualizer
    @Inject lateinit var accountManager: MyHrsAccountStore
    @Inject lateinit var newRelicHelper: NewRelicTracker


    override fun onCreate(savedInstanceState: Bundle?) {
        inject2(ModuleDependencyRoot.ModuleDependencyRootProvider.getInstance())
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_company_code)
        setupToolbar()
        setActionBarTitle(R.string.CompanyCode_ToolbarTitle)
        // Binds the check use case to handleCompanyCodeConfiguration, so every result of execute
        // below arrives there, and ties the executor to this activity as its lifecycle.
        useCaseExecutor = userCaseExecutorBuilder
                .withHandlerFun(checkCompanyCodeUseCase, ::handleCompanyCodeConfiguration)
                .forLifecycle(this)
        findViewById<Button>(R.id.confirmCompanyCode).setOnClickListener {
            // The text is read at click time. A null text gives a null code, which
            // submitCompanyCode treats the same as a blank one.
            val companyCode = findViewById<ClearableEditText>(R.id.companyCodeEditText).text?.toString()
            submitCompanyCode(companyCode)
        }
        // Prefills the field with the stored code, which the equality check in submitCompanyCode
        // compares against.
        findViewById<ClearableEditText>(R.id.companyCodeEditText).setText(cognitoPreferences.companyCode)
        // Shown only when already logged in. Nothing in this class hides the message again.
        if (awsCognitoHelper.isLoggedIn()) {
            findViewById<TextView>(R.id.loggedInInfoMessage).visibility = View.VISIBLE
        }
        // Tracked only on first creation, not when a configuration change recreates the activity.
        if (savedInstanceState == null) {
            newRelicHelper.trackEvent("SSO page opened")
        }
    }

    fun dismissProgressDialog() {
        // The safe cast yields null when no progress dialog is attached, so a missing dialog is
        // simply skipped.
        val progressDialog = supportFragmentManager.findFragmentByTag("progressDialogTag") as? SimpleProgressDialogFragment
        progressDialog?.dismiss()
    }

    fun submitCompanyCode(companyCode: String?) {
        when {
            // Null, empty or whitespace-only input sets an error on the field and starts no
            // request.
            companyCode.isNullOrBlank() -> findViewById<ClearableEditText>(R.id.companyCodeEditText).setError(getString(R.string.CompanyCode_Error_Empty))
            // Compared ignoring case, so "ab12" matches a stored "AB12". A toast appears only when
            // the user is also logged in. The same code while logged out still runs the check, so
            // the user can sign in again.
            companyCode.equals(cognitoPreferences.companyCode, ignoreCase = true) && awsCognitoHelper.isLoggedIn() -> Toast.makeText(this, R.string.CompanyCode_EqualsConfiguredCode, Toast.LENGTH_LONG).show()
            else -> {
                // The dialog must be up before execute, because the handler dismisses it for every
                // result.
                showProgressDialog()
                useCaseExecutor.execute(checkCompanyCodeUseCase, companyCode)
            }
        }
    }

    private fun handleCompanyCodeConfiguration(useCaseResult: SuccessOrFailure<CompanyCodeResult, HRSException>) {
        dismissProgressDialog()
        when (useCaseResult) {
            is Success -> {
                newRelicHelper.trackEvent("Valid company code")
                // Auto-login is enabled only for a user who is already logged in. Logged-out users
                // get it only through the sign-in flow.
                if (awsCognitoHelper.isLoggedIn()) {
                    accountManager.setAutoLogin(true)
                }
                val value = useCaseResult.value
                when (value) {
                    is CompanyCodeResult.Corporate -> openCorporateConfiguration(value.mainKey, value.name)
                    is CompanyCodeResult.Configuration -> {
                        // The pool id, client id and company name are written before the sign-in
                        // starts below.
                        cognitoPreferences.userPoolId = value.userPoolId
                        cognitoPreferences.appClientId = value.appClientId
                        cognitoPreferences.companyName = value.name
                        // Runs in GlobalScope, so it is not cancelled with the activity. A true
                        // result means the browser flow is unsupported, and only then is the error
                        // dialog opened and the event tracked.
                        GlobalScope.launch {
                            newRelicHelper.trackEvent("SSO browser opened")
                            val notSupported = awsCognitoHelper.showSignInOnBackground(this@CompanyCodeActivity)
                            if (notSupported) {
                                showBrowserErrorDialog()
                                newRelicHelper.trackEvent("SSO browser not supported")
                            }
                        }

                    }
                }
            }
            is Failure -> showInvalidCompanyCodeError(useCaseResult.value)
        }
    }

    fun showInvalidCompanyCodeError(exception: HRSException) {
        newRelicHelper.trackEvent("Invalid company code")
        // The visualizer decides how the exception is presented; this method only adds the
        // tracking event first.
        hrsExceptionVisualizer.showException(this, hrsException = exception)
    }

    private fun showBrowserErrorDialog() {
        val dialogBuilder = Builder()
                .title(getString(R.string.Dialog_Error_Title))
                .message(getString(R.string.SSO_Browser_Incompatible))
                .positiveButton(getString(R.string.Dialog_okButton))
                .dismissOnButtonPress()

        // A separate transparent activity hosts the dialog, built from the unbuilt builder. The
        // last argument makes it cancelable.
        val intent = TransparentDialogActivity.createIntentWithCancelable(this, dialogBuilder, "browser_error_dialog_tag", true)
        HotelUtils.startIntent(this, intent)
    }

    fun showProgressDialog() {
        val progressDialog = supportFragmentManager.findFragmentByTag("progressDialogTag")
        // The tag check prevents a second dialog. Because the dialog is not cancelable, only
        // dismissProgressDialog closes it.
        if (progressDialog !is SimpleProgressDialogFragment) {
            SimpleProgressDialogFragment.Builder()
                    .setLoadingMessage(getString(R.string.ModalActivityIndicator_Loading))
                    .notCancelable()
                    .build()
                    .show(supportFragmentManager, "progressDialogTag")
        }
    }

    fun openCorporateConfiguration(mainKey: String, name: String) {
        val intent = Intent(this, CorporateConfigurationActivity::class.java)
        intent.putExtra("ciMainKey", mainKey)
        intent.putExtra("ciName", name)
        // The key and name come from the company code result, and the skip flag is always set to
        // true here.
        intent.putExtra("ciSkipVerify", true)
        // Starts the configuration screen with CLEAR_TOP and NEW_TASK, and this activity is not
        // finished afterwards.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        HotelUtils.startIntent(this, intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // the sign-in browser was closed without a result
        if (requestCode == 49281 && resultCode == Activity.RESULT_CANCELED) {
            newRelicHelper.trackEvent("SSO browser cancelled by user")
            awsCognitoHelper.cancelSignIn()
        }
    }

}
