/*
 * Shows the screen for an expired Cognito session, where the user can either start a new sign-in
 * in the browser or confirm a logout. A login-state listener is registered only between onResume
 * and onPause, and it closes the screen when the user logs out. onResume also closes the screen
 * when the helper reports a valid login again. When the browser is cancelled, onActivityResult
 * aborts the pending sign-in.
 */
package com.garnolor.android.common.cognito

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import com.garnolor.android.common.components.dialogs.SimpleDialogFragment
import com.garnolor.android.common.components.dialogs.SimpleDialogFragment.Builder
import com.garnolor.android.common.components.dialogs.TransparentDialogActivity
import com.garnolor.android.common.dependencyinjection.AppDependencyRoot
import com.garnolor.android.common.dependencyinjection.BaseDiActivity
import com.garnolor.android.common.domainutil.HotelUtils
import com.garnolor.android.common.myhrs.LoginLogoutListener
import com.garnolor.android.common.myhrs.LoginLogoutObservable
import com.garnolor.android.common.myhrs.MyHrsAccountStore
import com.garnolor.android.common.newrelic.NewRelicTracker
import com.garnolor.android.home.SideMenuActivity
import com.garnolor.enterprise.R
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * This activity lets the user log in again or log out when the cognito session expired.
 */
class CognitoSessionExpiredActivity : BaseDiActivity(), SimpleDialogFragment.DialogButtonListener {

    @Inject lateinit var awsCognitoHelper: AWSCognitoHelper
    @Inject lateinit var loginLogoutObservable: LoginLogoutObservable
    @Inject lateinit var myHrsAccountManager: MyHrsAccountStore
    @Inject lateinit var newRelicHelper: NewRelicTracker

    /**
     * Kept for the whole activity so that the instance onResume adds is the same one onPause
     * removes.
     */
    private var loginLogoutListener: LoginLogoutListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        inject2(AppDependencyRoot.AppDependencyRootProvider.getInstance())
        // closes the screen as soon as the user is logged out
        loginLogoutListener = LoginLogoutListener { isLoggedIn -> if (!isLoggedIn) finish() }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cognito_session_expired)
        findViewById<Button>(R.id.startReloginProcess).setOnClickListener {
            // GlobalScope is not cancelled with the activity. showSignInOnBackground returns true
            // when the browser flow is unsupported, and only then is the error dialog opened and a
            // second event tracked.
            GlobalScope.launch {
                newRelicHelper.trackEvent("SSO browser opened")
                val notSupported = awsCognitoHelper.showSignInOnBackground(this@CognitoSessionExpiredActivity)
                if (notSupported) {
                    showBrowserErrorDialog()
                    newRelicHelper.trackEvent("SSO browser not supported")
                }
            }
        }
        findViewById<Button>(R.id.logoutButton).setOnClickListener { showLogoutDialog() }
        // A null bundle means a first creation, so the expiry event is not tracked again when the
        // activity is restored after a configuration change.
        if (savedInstanceState == null) {
            newRelicHelper.trackEvent("SSO session expired")
        }
    }

    override fun onResume() {
        super.onResume()
        // Added on every resume and removed in onPause, so logout events close the screen only
        // while it is in the foreground.
        loginLogoutListener?.let(loginLogoutObservable::addListener)
        // The listener reacts only to logouts, so a successful login is detected here, each time
        // the screen comes back to the foreground.
        finishIfLoggedIn()
    }

    private fun finishIfLoggedIn() {
        if (awsCognitoHelper.isLoggedIn()) {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        loginLogoutObservable.removeListener(loginLogoutListener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // the sign-in browser was closed without a result
        if (requestCode == 49281 && resultCode == Activity.RESULT_CANCELED) {
            newRelicHelper.trackEvent("SSO browser cancelled by user")
            awsCognitoHelper.cancelSignIn()
        }
    }

    private fun showBrowserErrorDialog() {
        val dialogBuilder = Builder()
                .title(getString(R.string.Dialog_Error_Title))
                .message(getString(R.string.SSO_Browser_Incompatible))
                .positiveButton(getString(R.string.Dialog_okButton))
                .dismissOnButtonPress()

        // The builder is passed unbuilt, and a separate transparent activity hosts the dialog
        // instead of this activity's fragment manager. The last argument makes the dialog
        // cancelable.
        val intent = TransparentDialogActivity.createIntentWithCancelable(this, dialogBuilder, "browser_error_dialog_tag", true)
        HotelUtils.startIntent(this, intent)
    }

    fun showLogoutDialog() {
        // Checking the tag first stops repeated taps on the logout button from stacking a second
        // confirmation dialog.
        val dialog = supportFragmentManager.findFragmentByTag("confirmLogoutDialogTag")
        if (dialog !is SimpleDialogFragment) {
            val dialogBuilder = Builder()
                    .title(getString(R.string.Dialog_Logout_Title))
                    .message(getString(R.string.Dialog_Logout_Message))
                    .positiveButton(getString(R.string.Dialog_Logout_Title))
                    .negativeButton(getString(R.string.Dialog_cancelButton))
                    .build()

            dialogBuilder.show(supportFragmentManager, "confirmLogoutDialogTag")
        }
    }

    override fun onNegativeButtonClick(dialog: SimpleDialogFragment?) {
        dialog?.dismiss()
    }

    /**
     * Neither button callback inspects its dialog argument. Confirming sets auto-login, starts the
     * side menu screen and finishes this one, which removes it from the back stack.
     */
    override fun onPositiveButtonClick(dialog: SimpleDialogFragment?) {
        myHrsAccountManager.setAutoLogin(true)
        HotelUtils.startIntent(this, Intent(this, SideMenuActivity::class.java))
        finish()
    }


}
