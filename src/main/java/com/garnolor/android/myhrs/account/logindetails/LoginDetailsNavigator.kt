/*
 * Drives navigation for the login-details screen through the inherited router, either leaving the
 * current screen or opening an ExitDialogScreen built with the held context.
 */
package com.garnolor.android.myhrs.account.logindetails

import android.content.Context
import com.garnolor.android.common.navigation.RouterHolder
import com.garnolor.android.myhrs.account.ExitDialogScreen

class LoginDetailsNavigator(private val context: Context) : RouterHolder() {

    fun navigateBack() {
        router.exit()
    }

    fun navigateToExitDialog() {
        router.openDialog(ExitDialogScreen(context))
    }

}
