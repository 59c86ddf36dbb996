/*
 * Keeps the editable private details as LiveData derived from the shared profile and works as one
 * section of the shared account editor. It registers itself with the editor at construction and
 * removes itself in onCleared. Title is held as an enum ordinal and date of birth as a parsed
 * Calendar, and each error flag is mapped from its field to false. isInfoValid sets all three
 * error flags and reports whether all of them are false. hasChanges compares the fields against a
 * given profile, and applyProfile writes the fields into it.
 */
package com.garnolor.android.myhrs.account.personaldetails.privatedetails

import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.garnolor.android.common.model.MyHrsProfile
import com.garnolor.android.common.util.CommonUtils
import com.garnolor.android.common.util.DateFormatHelper
import com.garnolor.android.common.util.IsoDateUtils
import com.garnolor.android.common.util.PersonTitleUtils
import com.garnolor.android.common.viewmodel.livedata.castMapLiveData
import com.garnolor.android.myhrs.account.personaldetails.shared.PersonalDetailsSection
import com.garnolor.android.myhrs.account.personaldetails.shared.SharedPersonalDetailsViewModel
import java.util.Calendar

class PrivateDetailsFragmentViewModel(
    private val sharedPersonalDetailsViewModel: SharedPersonalDetailsViewModel,
    private val dateOfBirthParser: DateFormatHelper
) : ViewModel(), PersonalDetailsSection {

    /**
     * The title is stored as the ordinal of PersonTitleUtils.Title, and formatTitle maps it back
     * through Title.values()[index], so both sides depend on the same enum order.
     */
    val titleIndexLiveData: MutableLiveData<Int> = sharedPersonalDetailsViewModel.profile.castMapLiveData { profile -> PersonTitleUtils.getTitle(profile?.title).ordinal }
    val firstNameLiveData: MutableLiveData<String?> = sharedPersonalDetailsViewModel.profile.castMapLiveData { profile -> profile?.firstName }
    val lastNameLiveData: MutableLiveData<String?> = sharedPersonalDetailsViewModel.profile.castMapLiveData { profile -> profile?.lastName }
    val emailLiveData: MutableLiveData<String?> = sharedPersonalDetailsViewModel.profile.castMapLiveData { profile -> profile?.email }
    /**
     * applyProfile converts this Calendar back to a string with IsoDateUtils.formatDate.
     */
    val dateOfBirthCalendarLiveData: MutableLiveData<Calendar?> =
        sharedPersonalDetailsViewModel.profile.castMapLiveData { profile -> IsoDateUtils.parseDate(profile?.dateOfBirth) }

    val firstNameErrorLiveData: MutableLiveData<Boolean> = firstNameLiveData.castMapLiveData { false }
    val lastNameErrorLiveData: MutableLiveData<Boolean> = lastNameLiveData.castMapLiveData { false }
    val emailErrorLiveData: MutableLiveData<Boolean> = emailLiveData.castMapLiveData { false }

    init {
        sharedPersonalDetailsViewModel.myHrsAccountEditorComposite.addSection(this)
    }

    override fun applyProfile(profile: MyHrsProfile) {
        // An unset title index falls back to 0, which is the first Title constant.
        profile.title = formatTitle(titleIndexLiveData.value ?: 0)
        profile.firstName = firstNameLiveData.value
        profile.lastName = lastNameLiveData.value
        profile.email = emailLiveData.value
        profile.dateOfBirth = IsoDateUtils.formatDate(dateOfBirthCalendarLiveData.value)
    }

    /**
     * Unlike applyProfile, this passes the index to formatTitle without a default, so an unset
     * index compares as a null title. The || chain stops at the first field found to differ.
     */
    override fun hasChanges(profile: MyHrsProfile): Boolean = !CommonUtils.stringsEqualOrBothEmpty(profile.title, formatTitle(titleIndexLiveData.value)) ||
            !CommonUtils.stringsEqualOrBothEmpty(profile.firstName, firstNameLiveData.value) ||
            !CommonUtils.stringsEqualOrBothEmpty(profile.lastName, lastNameLiveData.value) ||
            isDateOfBirthChanged(profile) ||
            !CommonUtils.stringsEqualOrBothEmpty(profile.email, emailLiveData.value)

    override fun onCleared() {
        super.onCleared()
        // This mirrors addSection in init, so the editor composite stops holding this section once
        // it is cleared.
        sharedPersonalDetailsViewModel.myHrsAccountEditorComposite.removeSection(this)
    }

    /**
     * For example, index 0 yields the string for Title.values()[0], while an index outside the
     * enum's range throws ArrayIndexOutOfBoundsException.
     */
    fun formatTitle(titleIndex: Int?): String? = titleIndex?.let { PersonTitleUtils.getTitleString(PersonTitleUtils.Title.values()[titleIndex]) }

    override fun isInfoValid(): Boolean {
        // All three flags are assigned before the result is computed, so every invalid field is
        // marked at once rather than only the first one.
        firstNameErrorLiveData.value = firstNameLiveData.value.isNullOrEmpty()
        lastNameErrorLiveData.value = lastNameLiveData.value.isNullOrEmpty()
        // Because || short-circuits, Patterns.EMAIL_ADDRESS is checked only when the email is
        // non-empty.
        emailErrorLiveData.value = emailLiveData.value.isNullOrEmpty() || !Patterns.EMAIL_ADDRESS.matcher(emailLiveData.value).matches()

        // Comparing with == false counts a null flag as invalid.
        return firstNameErrorLiveData.value == false && lastNameErrorLiveData.value == false && emailErrorLiveData.value == false
    }

    fun isDateOfBirthChanged(profile: MyHrsProfile): Boolean {
        val oldDate = IsoDateUtils.parseDate(profile.dateOfBirth)
        val newDate = dateOfBirthCalendarLiveData.value
        // When either date is missing, the dates count as changed only if exactly one is null, and
        // two nulls count as unchanged.
        return if (oldDate == null || newDate == null) {
            oldDate != newDate
        } else {
            // Both dates go through the same formatter and are compared ignoring case, so only the
            // fields that format shows matter. For example, two Calendars on the same day with
            // different times compare equal if the format holds only the date.
            !dateOfBirthParser.format(newDate).equals(dateOfBirthParser.format(oldDate), true)
        }
    }
}
