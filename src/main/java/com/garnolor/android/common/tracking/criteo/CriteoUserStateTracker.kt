/*
 * Writes a numeric user state into the given metadata from the account store: 0 without
 * auto-login, otherwise 2 if logged in, else 1.
 */
package com.garnolor.android.common.tracking.criteo

import com.garnolor.android.common.myhrs.MyHrsAccountStore

class CriteoUserStateTracker(private val myHrsAccountManager: MyHrsAccountStore) {

    fun setUserState(data: CriteoMetaData) = with(myHrsAccountManager) {
        if (!isAutoLogin) {
            data.userState = 0
        } else if (isLoggedIn) {
            data.userState = 2
        } else {
            data.userState = 1
        }
    }

}
