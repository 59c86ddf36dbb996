/*
 * Declares the contract of a signed-in account: login state and the auto-login flag, sign-in,
 * session refresh, stored credentials and the profile. Implementations supply every member except
 * isMyUpgradePackageAvailable, whose default follows isLoggedIn, so overriding isLoggedIn also
 * changes it.
 */
package com.garnolor.android.common.myhrs

import com.garnolor.android.common.model.MyHrsProfile
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException

interface MyHrsAccountStore {
    val isLoggedIn: Boolean

    val isAutoLogin: Boolean

    fun setAutoLogin(autoLogin: Boolean)

    @Throws(HRSException::class)
    fun login(user: String, password: String): Boolean

    fun clear()

    val profile: MyHrsProfile?

    fun saveProfile(myHrsProfile: MyHrsProfile)

    fun getAccessToken(): String?

    fun checkPassword(myHrsProfile: MyHrsProfile, password: String?): Boolean

    @Throws(HRSException::class)
    fun refreshSession(): Boolean

    @Throws(HRSException::class)
    fun storeSessionData(loginName: String?, password: String?)

    @Throws(HRSException::class)
    fun storeCredentials(loginName: String?, password: String?)

    @Throws(HRSException::class)
    fun getCustomerId(customerKey: String?): Int

    val password: String?

    val userName: String?

    val secret: String?

    /** The upgrade package is a perk of the account, so it is offered while the user is signed in. */
    val isMyUpgradePackageAvailable: Boolean
        get() = isLoggedIn

    /**
     * A fun interface, so Kotlin callers can pass a lambda; the profile it receives may be null.
     */
    fun interface ProfileCallback {
        fun onProfile(profile: MyHrsProfile?)
    }
}
