/*
 * Opens the date-of-birth picker dialog for a calendar, passing the private details fragment as
 * its target so the picked date returns there.
 */
package com.garnolor.android.myhrs.account.personaldetails.privatedetails

import com.garnolor.android.common.navigation.RouterHolder
import java.util.Calendar

class PrivateDetailsNavigator(private val targetFragment: PrivateDetailsFragment) : RouterHolder() {

    fun showDatePicker(calendar: Calendar) {
        router.openDialog(PrivateDetailsFragment.DatePickerDialogScreen(calendar, targetFragment = targetFragment))
    }
}
