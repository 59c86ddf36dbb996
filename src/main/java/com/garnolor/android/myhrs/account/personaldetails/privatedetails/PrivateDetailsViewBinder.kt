/*
 * Holds the private details form's values in bound properties, and gives each view id and key an
 * annotated getter that supplies the view and a setter that stores user input. Date of birth is
 * kept as a Calendar: the getter formats it through DateFormatHelper, and the text setter parses
 * it back. Tapping the field opens the picker through the navigator. The picked date then returns
 * through updateDateOfBirth. The error flags are delegated Booleans: each change notifies its
 * hasXError key, and the matching error getter turns the flag into a message or an empty string.
 */
package com.garnolor.android.myhrs.account.personaldetails.privatedetails

import androidx.core.util.Pair
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindText
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindableErrorProperty
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.ClickBinding
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.SpinnerAdapterBinding
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.SpinnerBinding
import com.garnolor.android.common.util.DateFormatHelper
import com.garnolor.android.common.viewbinder.BoundProperty
import com.garnolor.android.common.viewbinder.ObservableProperty
import com.garnolor.android.common.viewbinder.ViewBinder
import com.garnolor.enterprise.R
import java.text.ParseException
import java.util.Calendar

class PrivateDetailsViewBinder(viewModel: PrivateDetailsFragmentViewModel, private val navigationHandler: PrivateDetailsNavigator,
                               private val dateOfBirthParser: DateFormatHelper) : ViewBinder<PrivateDetailsFragmentViewModel>(viewModel) {

    /**
     * Each title index maps to its position in this list: 0 is unknown, 1 is Mr and 2 is Ms.
     * Reordering the list changes the meaning of the stored titleIndex values.
     */
    @SpinnerAdapterBinding(id = R.id.titleSpinner, property = "titleAdapter")
    fun bindAdapter(): List<String> {
        return listOf(context.getString(R.string.MyHRS_Account_Edit_Personal_Details_Title_Unknown),
                context.getString(R.string.MyHRS_Account_Edit_Personal_Details_Title_Mr),
                context.getString(R.string.MyHRS_Account_Edit_Personal_Details_Title_Ms))
    }

    @SpinnerBinding(id = R.id.titleSpinner, property = "titleIndex")
    fun bindTitleIndex(): Int? {
        return titleIndexProperty.value
    }

    /**
     * Only the index in value.first is stored; the label in value.second is ignored.
     */
    @SpinnerBinding(id = R.id.titleSpinner, property = "titleIndex")
    fun bindTitleIndex(value: Pair<Int, String>) {
        titleIndexProperty.setValueWithListener(value.first)
    }

    @BindText(id = R.id.firstNameEditText, property = "firstNameLiveData")
    fun bindFirstName(): String? {
        return firstNameProperty.value
    }

    @BindText(id = R.id.firstNameEditText, property = "firstNameLiveData")
    fun bindFirstName(value: String) {
        firstNameProperty.setValueWithListener(value)
    }

    /**
     * An empty string is returned when there is no error, and an error message only while the flag
     * is true.
     */
    @BindableErrorProperty(id = R.id.firstNameInputLayout, property = "hasFirstNameError")
    fun bindFirstNameError(): String {
        return if (firstNameError) context.getString(R.string.General_Error_FirstName) else ""
    }

    @BindText(id = R.id.lastNameEditText, property = "lastName")
    fun bindLastName(): String? {
        return lastNameProperty.value
    }

    @BindText(id = R.id.lastNameEditText, property = "lastName")
    fun bindLastName(value: String) {
        lastNameProperty.setValueWithListener(value)
    }

    @BindableErrorProperty(id = R.id.lastNameInputLayout, property = "hasLastNameError")
    fun bindLastNameError(): String {
        return if (lastNameError) context.getString(R.string.General_Error_LastName) else ""
    }

    /**
     * A parse failure is thrown as ParseException before the property is set, so the previously
     * stored date stays unchanged.
     */
    @Throws(ParseException::class)
    @BindText(id = R.id.dateOfBirthEditText, property = "dateOfBirth")
    fun bindDateOfBirth(value: String) {
        dateOfBirthProperty.setValueWithListener(dateOfBirthParser.parse(value))
    }

    @BindText(id = R.id.emailAddressEditText, property = "email")
    fun bindEmail(): String? {
        return emailProperty.value
    }

    @BindText(id = R.id.emailAddressEditText, property = "email")
    fun bindEmail(value: String) {
        emailProperty.setValueWithListener(value)
    }

    @BindableErrorProperty(id = R.id.emailAddressInputLayout, property = "hasEmailError")
    fun bindEmailError(): String {
        return if (emailError) context.getString(R.string.Reservation_Error_Email) else ""
    }

    // Sets the picked date as the new date of birth and refreshes the bound view
    fun updateDateOfBirth(year: Int, month: Int, day: Int) {
        // getInstance starts at the current moment, so the hour, minute and second of the new date
        // stay at the time the date was picked.
        val newDate = Calendar.getInstance()
        newDate.set(Calendar.YEAR, year)
        // Calendar months count from zero, so month 0 sets January and 11 sets December.
        newDate.set(Calendar.MONTH, month)
        newDate.set(Calendar.DAY_OF_MONTH, day)
        dateOfBirthProperty.setValueAndRefresh(newDate)
    }

    @BindText(id = R.id.dateOfBirthEditText, property = "dateOfBirth")
    fun bindDateOfBirth(): String? {
        return dateOfBirthParser.format(dateOfBirthProperty.value)
    }

    @ClickBinding(id = R.id.dateOfBirthEditText)
    fun bindDateOfBirthClick() {
        // When no date of birth is stored yet, the picker opens on the current date.
        return navigationHandler.showDatePicker(dateOfBirthProperty.value ?: Calendar.getInstance())
    }

    // Each change notifies the view property bound under the given key
    private val titleAdapterProperty = ObservableProperty<Unit> { notifyPropertyChanged("titleAdapter") }
    private val firstNameErrorProperty = ObservableProperty<Boolean> { notifyPropertyChanged("hasFirstNameError") }
    private val lastNameErrorProperty = ObservableProperty<Boolean> { notifyPropertyChanged("hasLastNameError") }
    private val emailErrorProperty = ObservableProperty<Boolean> { notifyPropertyChanged("hasEmailError") }

    /**
     * Each key must match the property name in the annotations above, or a value change reaches
     * the wrong view.
     */
    val titleIndexProperty = BoundProperty<Int>(this, boundPropertyKeys = *arrayOf("titleIndex"))
    val firstNameProperty = BoundProperty<String?>(this, boundPropertyKeys = *arrayOf("firstNameLiveData"))
    val lastNameProperty = BoundProperty<String?>(this, boundPropertyKeys = *arrayOf("lastName"))
    val emailProperty = BoundProperty<String?>(this, boundPropertyKeys = *arrayOf("email"))
    val dateOfBirthProperty = BoundProperty<Calendar?>(this, boundPropertyKeys = *arrayOf("dateOfBirth"))

    /**
     * These delegates read the ObservableProperty fields above while the object is constructed, so
     * those fields must stay declared before them. Assigning updateBindings goes through
     * titleAdapterProperty, whose listener notifies the titleAdapter key.
     */
    var updateBindings: Unit by titleAdapterProperty
    var firstNameError: Boolean by firstNameErrorProperty
    var lastNameError: Boolean by lastNameErrorProperty
    var emailError: Boolean by emailErrorProperty
}
