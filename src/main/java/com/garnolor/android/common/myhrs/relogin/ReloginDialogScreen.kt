/*
 * Pairs an action with a lambda that builds the ReloginDialogFragment for it.
 */
package com.garnolor.android.common.myhrs.relogin

import android.content.Context
import com.garnolor.android.common.navigation.dialogs.DialogScreen

class ReloginDialogScreen(context: Context, action: String) : DialogScreen(action, {
    ReloginDialogFragment.newInstance(context, action)
})
