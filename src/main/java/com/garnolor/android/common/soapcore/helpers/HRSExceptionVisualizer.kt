/*
 * Turns an HRSException into an error dialog on the activity's support fragment manager.
 * showException takes one of three paths. A booking reservation-status error gets a hotline
 * dialog. A credentials error outside the login area gets an outdated-credentials dialog and turns
 * auto login back on. Every other code gets an area-specific message, with a fallback title and
 * text. Each path first looks up its tag and adds nothing while a fragment with that tag is
 * present, so repeated failures do not stack dialogs.
 */
package com.garnolor.android.common.soapcore.helpers

import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.garnolor.android.common.StringResources
import com.garnolor.android.common.components.dialogs.CallHotlineOnPositiveButtonClickDialogFragment
import com.garnolor.android.common.components.dialogs.SimpleDialogFragment
import com.garnolor.android.common.myhrs.MyHrsAccountStore
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException
import com.garnolor.android.common.util.CommonUtils

/**
 * The account store is used only in the credentials path, to switch auto login back on.
 */
class HRSExceptionVisualizer(private val myHrsAccountManager: MyHrsAccountStore) {
    /**
     * Passed through to ErrorMessages to choose the message text; BOOKING and MY_HRS_LOGIN also
     * change which dialog path is taken here.
     */
    enum class RequestArea {
        DEFAULT,
        SEARCH_MASK,
        HOTEL_RESULT,
        MY_HRS,
        BOOKING,
        HRS_DEAL,
        MY_HRS_LOGIN
    }

    /**
     * Same as showException with no target fragment and the default tag.
     */
    fun showError(activity: FragmentActivity?, requestArea: RequestArea, hrsException: HRSException?) {
        showException(activity, requestArea, hrsException)
    }

    @JvmOverloads
    fun showException(activity: FragmentActivity?, requestArea: RequestArea = RequestArea.DEFAULT, hrsException: HRSException? = null, targetFragment: Fragment? = null, fragmentTag: String = "dlg_exception_alert") {
        // -99998 marks an error for which no dialog is shown
        if (activity == null || hrsException == null || CommonUtils.objectsEqual(hrsException.code, -99998)) {
            // Without an activity or an exception there is nothing to show, so the call returns
            // without doing anything.
            return
        }
        // 10100: reservation status not found
        if (requestArea == RequestArea.BOOKING && CommonUtils.objectsEqual(hrsException.code, 10100)) {
            val fm = activity.supportFragmentManager
            if (!isDialogShown(fm, fragmentTag)) {
                // Only the BOOKING area maps this code to the hotline dialog; the same code from
                // any other area falls through to the generic path.
                CallHotlineOnPositiveButtonClickDialogFragment.Builder()
                        .title(activity.getString(StringResources.Dialog_Error_Title))
                        .message(activity.getString(StringResources.Dialog_Error_ReservationStatusNotFound))
                        .positiveButton(activity.getString(StringResources.Reservation_CallHotline))
                        .negativeButton(activity.getString(StringResources.Dialog_cancelButton))
                        .build()
                        .show(activity.supportFragmentManager, fragmentTag)
            }
        } else if (requestArea != RequestArea.MY_HRS_LOGIN && ErrorMessages.isCredentialsError(hrsException.code)) {
            val fm = activity.supportFragmentManager
            // This path checks and shows under the fixed tag dlg_exception_alert, whatever
            // fragmentTag was passed in.
            if (!isDialogShown(fm, "dlg_exception_alert")) {
                SimpleDialogFragment.Builder()
                        .title(activity.getString(StringResources.Dialog_Error_Title))
                        .message(activity.getString(StringResources.Dialog_Error_MyHRSCredentialsOutdated))
                        .positiveButton(activity.getString(StringResources.Dialog_okButton))
                        .dismissOnButtonPress()
                        .build()
                        .show(activity.supportFragmentManager, "dlg_exception_alert")
            }
            // Runs even when the dialog was skipped because one was already showing.
            myHrsAccountManager.setAutoLogin(true)
        } else {
            // Title and message are resolved separately, each with its own fallback, so an empty
            // message alone yields the unknown-error text under the resolved title.
            var errorMessage = ErrorMessages.getErrorMessageForArea(hrsException, activity.applicationContext, requestArea)
            var title = ErrorMessages.getErrorTitle(hrsException, activity.applicationContext)
            if (TextUtils.isEmpty(errorMessage)) {
                errorMessage = activity.getString(StringResources.Dialog_Error_UnknownError)
            }
            if (TextUtils.isEmpty(title)) {
                title = activity.getString(StringResources.Dialog_Error_Title)
            }
            val errorDialogFragment = buildErrorDialog(activity, title, errorMessage)
            // Links the dialog to the given fragment with request code 0.
            if (targetFragment != null) {
                errorDialogFragment.setTargetFragment(targetFragment, 0)
            }
            val fm = activity.supportFragmentManager
            // The dialog is built before this check, so when the tag is already taken the new
            // instance is dropped.
            if (!isDialogShown(fm, fragmentTag)) {
                errorDialogFragment.show(activity.supportFragmentManager, fragmentTag)
            }
        }
    }

    private fun isDialogShown(fm: FragmentManager, tag: String): Boolean {
        return fm.findFragmentByTag(tag) != null
    }

    private fun buildErrorDialog(activity: FragmentActivity, title: String, message: String): SimpleDialogFragment {
        return SimpleDialogFragment.Builder()
                .title(title)
                .message(message)
                .positiveButton(activity.getString(StringResources.Dialog_okButton))
                .dismissOnButtonPress()
                .build()
                .apply { message == activity.getText(StringResources.Dialog_Error_UnknownError) }
    }
}
