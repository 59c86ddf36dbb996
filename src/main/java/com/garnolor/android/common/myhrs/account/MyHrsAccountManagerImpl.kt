/*
 * Manages the signed-in account: it sends account requests through SoapRequestManager, keeps the
 * resulting profile and credentials in MyHrsAccountStatus, and announces login changes with a
 * local broadcast. login, refreshSession and storeSessionData store state first, then fetch the
 * account through refreshProfile, and undo their changes if that throws HRSException. Saving a
 * profile goes through checkPassword, which writes local state only after the server returns a
 * save response. clearSession is the shared teardown that wipes the account, related preferences
 * and tracking data.
 */
package com.garnolor.android.common.myhrs.account

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garnolor.android.common.cognito.AWSCognitoHelper
import com.garnolor.android.common.model.MyHrsProfile
import com.garnolor.android.common.modulehelpers.ModuleHelpers
import com.garnolor.android.common.myhrs.MyHrsAccountStore
import com.garnolor.android.common.prefs.AppPreferences
import com.garnolor.android.common.prefs.DevOptionsPreferences
import com.garnolor.android.common.soapcore.baseclasses.HRSCredentials
import com.garnolor.android.common.soapcore.baseclasses.HRSMyHRSUserAccount
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException
import com.garnolor.android.common.soapcore.baseclasses.request.HRSMyHRSUserAccountRequest
import com.garnolor.android.common.soapcore.baseclasses.request.HRSMyHRSUserAccountSaveRequest
import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest
import com.garnolor.android.common.soapcore.baseclasses.response.HRSMyHRSUserAccountResponse
import com.garnolor.android.common.soapcore.baseclasses.response.HRSMyHRSUserAccountSaveResponse
import com.garnolor.android.common.soapcore.controllings.SoapRequestManager
import com.garnolor.android.common.tracking.TrackingParams
import com.garnolor.android.common.util.PreferencesHelper

class MyHrsAccountManagerImpl(
    private val _context: Context,
    private val accountStatus: MyHrsAccountStatus,
    private val webserviceOperationLandscape: SoapRequestManager,
    private val defaultPreferencesHelper: PreferencesHelper,
    private val devOptionsPreferences: DevOptionsPreferences,
    private val awsCognitoHelper: AWSCognitoHelper,
    private val preferencesImpl: AppPreferences,
) : MyHrsAccountManager {

    /**
     * Notified by checkPassword with each successfully saved profile. While it is null, no one is
     * notified.
     */
    private var accountListener: MyHrsAccountStore.ProfileCallback? = null

    override val password: String?
        get() = accountStatus.password

    override val isAutoLogin: Boolean
        get() = accountStatus.isLoggedIn()

    /**
     * Returns -1 without any request when not logged in. Otherwise it maps the account status
     * string to a number, or maps an HRSException code.
     */
    override fun getCustomerId(customerKey: String?): Int {
        if (isAutoLogin) {
            val request: HRSRequest = HRSMyHRSUserAccountRequest()
            // With a null key the request goes out without credentials.
            if (customerKey != null) {
                val credentials = HRSCredentials().apply { this.customerKey = customerKey }
                request.credentials = credentials
            }
            val response = try {
                val response = webserviceOperationLandscape.send(request)
                mapAccountStatus(response as? HRSMyHRSUserAccountResponse)
            } catch (e: HRSException) {
                mapErrorCode(e)
            }
            return response
        }
        return -1
    }

    override val userName: String?
        get() = accountStatus.user

    /**
     * Returns false and leaves local state untouched when the response is not a save response.
     * Exceptions from send propagate to the caller.
     */
    override fun checkPassword(myHrsProfile: MyHrsProfile, password: String?): Boolean {
        val request = HRSMyHRSUserAccountSaveRequest().apply {
            myHRSUserAccount = HRSMyHRSUserAccount(myHrsProfile, password)
        }
        val response = webserviceOperationLandscape.send(request)
        if (response !is HRSMyHRSUserAccountSaveResponse) {
            return false
        }
        // The listener hears about the profile before it is stored locally.
        accountListener?.onProfile(myHrsProfile)
        accountStatus.updateProfile(myHrsProfile, password, true)
        return true
    }


    /**
     * Loads the account and stores its profile and password only when the account has a user.
     * Unlike refreshProfile, this neither resets reloginNeeded nor broadcasts.
     */
    override fun clear() {
        val response = webserviceOperationLandscape.send(HRSMyHRSUserAccountRequest())
        val account = (response as? HRSMyHRSUserAccountResponse)?.account
        account?.user?.let { _ ->
            val profile = MyHrsProfile(account)
            accountStatus.updateProfile(
                newProfile = profile,
                password = account.password,
                withPassword = true
            )
            saveUserId(profile.customerKey)
        }
    }

    override fun getAccessToken(): String? {
        // Dev options may override the customer key while logged in
        if (ModuleHelpers.devOptionsEnabled) {
            val customerKey = devOptionsPreferences.ciMainCustomerKey
            if (!customerKey.isNullOrEmpty() && isAutoLogin) {
                return devOptionsPreferences.ciMainCustomerKey
            }
        }
        // Without the dev override, or with an empty override key or no login, the profile's own
        // key is used. The result is null when there is no profile.
        return profile?.ciMainCustomerKey
    }

    override val profile: MyHrsProfile?
        get() = accountStatus.myHrsProfile

    override val isLoggedIn: Boolean
        get() = accountStatus.isLoggedIn()

    /**
     * Does nothing when there is no profile. Only an HRSException triggers the restore; a false
     * result from checkPassword leaves the new credentials in place.
     */
    override fun storeCredentials(loginName: String?, password: String?) {
        profile?.let {
            val newProfile = it.copy()
            val oldPassword = this.password
            // The second slot receives loginName here, and on failure it is reset to oldPassword.
            accountStatus.saveCredentials(it.userName, loginName)
            try {
                checkPassword(newProfile, password)
            } catch (e: HRSException) {
                // Restore the previous password if saving the account fails
                accountStatus.saveCredentials(it.userName, oldPassword)
                throw e
            }
        }
    }

    override val secret: String?
        get() = accountStatus.conichiToken

    /**
     * Stores the new credentials so that the account request can use them. If the request throws,
     * the password goes back to the previous value under the same loginName.
     */
    override fun storeSessionData(loginName: String?, password: String?) {
        val oldPassword = this.password
        accountStatus.saveCredentials(loginName, password)
        try {
            refreshProfile(storeSessionData = true)
        } catch (e: HRSException) {
            accountStatus.saveCredentials(loginName, oldPassword)
            throw e
        }
    }

    @Throws(HRSException::class)
    override fun refreshSession(): Boolean {
        // The logged-in flag is set before the request, and if the refresh fails it is torn down
        // again together with the Cognito sign-out.
        accountStatus.setLoggedIn(true)
        preferencesImpl.reloginNeeded = false
        // Returns true even when the account has no user and no profile was stored.
        return try {
            refreshProfile(storeSessionData = false)
            true
        } catch (e: HRSException) {
            clearSession(invalidateCognitoToken = true)
            throw e
        }
    }

    @Throws(HRSException::class)
    override fun login(user: String, password: String): Boolean {
        // The flag and credentials are stored before the request so that it runs with them. Any
        // HRSException wipes the session and is rethrown.
        accountStatus.setLoggedIn(true)
        accountStatus.saveCredentials(user, password)
        return try {
            refreshProfile(storeSessionData = false)
            true
        } catch (e: HRSException) {
            clearSession(true)
            throw e
        }
    }


    /**
     * A value of true also signs out of Cognito. The broadcast always reports logged out.
     */
    override fun setAutoLogin(autoLogin: Boolean) {
        clearSession(autoLogin)
        broadcastLoginChanged(false)
    }

    /**
     * reloginNeeded is reset only once loadUserAccount returns, so a thrown exception skips it. A
     * null response, account or user stores nothing and sends no broadcast.
     */
    private fun refreshProfile(storeSessionData: Boolean = false) {
        val response =
            webserviceOperationLandscape.loadUserAccount(HRSMyHRSUserAccountRequest(), storeSessionData)
        preferencesImpl.reloginNeeded = false
        val account = response?.account
        account?.user?.let { _ ->
            val profile = MyHrsProfile(account)
            accountStatus.updateProfile(
                profile,
                account.password,
                true
            )
            saveUserId(profile.customerKey)
            broadcastLoginChanged(true)
        }
    }

    /**
     * Writes through the AppPreferences singleton, not the injected preferencesImpl.
     */
    private fun saveUserId(userId: String?) {
        AppPreferences.getInstance().setCorporateId(userId)
    }

    /**
     * Keeps the currently stored password and sends no request.
     */
    override fun saveProfile(myHrsProfile: MyHrsProfile) {
        accountStatus.updateProfile(myHrsProfile, accountStatus.password, true)
    }

    /**
     * A code of -7000 gives 5. Any other code, including null, gives -1.
     */
    private fun mapErrorCode(e: HRSException): Int {
        return when (e.code?.toInt()) {
            -7000 -> 5
            else -> -1
        }
    }

    private fun mapAccountStatus(response: HRSMyHRSUserAccountResponse?): Int {
        // For example, "pending" gives 3. A null response or any unlisted status gives -1.
        return when (response?.accountStatus) {
            "authorized" -> 1
            "not_authorized" -> 0
            "pending" -> 3
            "account_not_confirmed" -> 4
            else -> -1
        }
    }

    private fun broadcastLoginChanged(loggedIn: Boolean) {
        val intent = Intent("myhrs.loginchanged")
        intent.putExtra("myhrs.loginchanged.extra_loggedin", loggedIn)
        // The local broadcast reaches only receivers registered in this app's process.
        LocalBroadcastManager.getInstance(_context).sendBroadcast(intent)
    }

    /**
     * Clears the account, the relogin flag, both shortcut preference keys, the tracking parameters
     * and the stored corporate id. The Cognito sign-out happens only when requested.
     */
    private fun clearSession(invalidateCognitoToken: Boolean) {
        accountStatus.clearAccount()
        preferencesImpl.reloginNeeded = false
        defaultPreferencesHelper.remove("shortcutIntroductionShown")
        defaultPreferencesHelper.remove("shortcutIntroductionEnabled")
        TrackingParams.clearMyHrsParams()
        saveUserId(null)
        if (invalidateCognitoToken) {
            awsCognitoHelper.signOut()
        }
    }
}
