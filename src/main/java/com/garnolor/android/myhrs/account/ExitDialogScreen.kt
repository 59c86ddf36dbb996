/*
 * Defines a dialog screen whose fragment is built by a lambda that captures the given context to
 * resolve the title, message, close and cancel texts, and is registered under a fixed tag.
 */
package com.garnolor.android.myhrs.account

import android.content.Context
import com.garnolor.android.common.components.dialogs.SimpleDialogFragment
import com.garnolor.android.common.navigation.dialogs.DialogScreen
import com.garnolor.enterprise.R

class ExitDialogScreen(context: Context) : DialogScreen(TAG, {
    SimpleDialogFragment.Builder()
            .title(context.getString(R.string.MyHRS_Account_Edit_Dialog_Title))
            .message(context.getString(R.string.MyHRS_Account_Edit_Dialog_Text))
            .positiveButton(context.getString(R.string.edit_profile_cancel_edit_button_close))
            .negativeButton(context.getString(R.string.edit_profile_cancel_edit_button_cancel))
            .wrapContent()
            .build()

}) {
    companion object {

        /**
         * Fixed tag handed to DialogScreen, so every instance shares it.
         */
        private const val TAG = "EDIT_DIALOG_TAG"
    }
}
