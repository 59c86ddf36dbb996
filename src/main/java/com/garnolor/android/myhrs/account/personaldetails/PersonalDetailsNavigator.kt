/*
 * Sends the personal details screen's navigation through the inherited router: it finishes the
 * screen with or without a result code, or opens the exit or relogin dialog, each built with the
 * held context.
 */
package com.garnolor.android.myhrs.account.personaldetails

import android.content.Context
import com.garnolor.android.common.myhrs.relogin.ReloginDialogScreen
import com.garnolor.android.common.navigation.RouterHolder
import com.garnolor.android.myhrs.account.ExitDialogScreen

class PersonalDetailsNavigator(val context: Context) : RouterHolder() {

    /**
     * A non-null code finishes the screen with that result. Null only exits.
     */
    fun navigateToResult(integer: Int? = null) {
        if (integer != null)  {
            router.finishWithResult(integer)
        } else {
            router.exit()
        }
    }

    fun showExitDialog() {
        router.openDialog(ExitDialogScreen(context))
    }

    fun showReloginDialog() {
        router.openDialog(ReloginDialogScreen(context, "ACTION_SAVE_FAILED_RELOGIN"))
    }

}
