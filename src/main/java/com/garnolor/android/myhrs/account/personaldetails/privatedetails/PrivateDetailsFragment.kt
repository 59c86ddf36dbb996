/*
 * Connects the private-details view model to its view binder for title, first name, last name,
 * email and date of birth. Each of these five values is bound in both directions. The three error
 * flags flow one way, from view model to binder. A date chosen in the date picker dialog arrives
 * in onDateSet and goes to the binder's date-of-birth update, and that property is bound two-way
 * to the view model's calendar LiveData.
 */
package com.garnolor.android.myhrs.account.personaldetails.privatedetails

import android.app.DatePickerDialog
import android.content.Context
import android.widget.DatePicker
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.garnolor.android.common.components.datepicker.DatePickerFragment
import com.garnolor.android.common.navigation.dialogs.DialogScreen
import com.garnolor.android.common.viewmodel.BasicFragmentWithViewModelAndBinder
import com.garnolor.android.common.viewmodel.livedata.bindToPropertyTwoWay
import com.garnolor.android.common.viewmodel.livedata.observeWithPropertyUpdate
import com.garnolor.enterprise.R
import java.util.Calendar

class PrivateDetailsFragment : BasicFragmentWithViewModelAndBinder<PrivateDetailsFragmentViewModel, PrivateDetailsViewBinder>(), DatePickerDialog.OnDateSetListener {

    override val layoutRes: Int = R.layout.private_details_fragment

    override fun onAttach(context: Context) {
        // inject() runs before super.onAttach, so injected members are in place before the base
        // class handles attachment.
        inject()
        super.onAttach(context)
    }

    override fun PrivateDetailsFragmentViewModel.bindLiveDataWithViewBinder(lifecycleOwner: LifecycleOwner) {
        viewBinder.updateBindings = Unit

        titleIndexLiveData.bindToPropertyTwoWay(lifecycleOwner, viewBinder.titleIndexProperty)
        firstNameLiveData.bindToPropertyTwoWay(lifecycleOwner, viewBinder.firstNameProperty)
        lastNameLiveData.bindToPropertyTwoWay(lifecycleOwner, viewBinder.lastNameProperty)
        emailLiveData.bindToPropertyTwoWay(lifecycleOwner, viewBinder.emailProperty)
        dateOfBirthCalendarLiveData.bindToPropertyTwoWay(lifecycleOwner, viewBinder.dateOfBirthProperty)

        // The view model sets these flags in isInfoValid, and the binder only receives them.
        firstNameErrorLiveData.observeWithPropertyUpdate(lifecycleOwner) { firstNameError -> viewBinder.firstNameError = firstNameError }
        lastNameErrorLiveData.observeWithPropertyUpdate(lifecycleOwner) { lastNameError -> viewBinder.lastNameError = lastNameError }
        emailErrorLiveData.observeWithPropertyUpdate(lifecycleOwner) { emailError -> viewBinder.emailError = emailError }
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // DatePickerDialog reports month zero-based, as Calendar does, and the value is passed on
        // unchanged.
        viewBinder.updateDateOfBirth(year, month, dayOfMonth)
    }

    /**
     * The lambda creates the DatePickerFragment from the given calendar only when DialogScreen
     * invokes it, and the tag defaults to DatePickerFragment.TAG.
     */
    class DatePickerDialogScreen(
        calendar: Calendar,
        tag: String = DatePickerFragment.TAG,
        targetFragment: Fragment
    ) : DialogScreen(tag, { DatePickerFragment.newInstance(calendar) }, targetFragment)
}
