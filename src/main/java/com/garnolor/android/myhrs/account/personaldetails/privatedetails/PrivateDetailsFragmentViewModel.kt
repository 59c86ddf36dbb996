package com.garnolor.android.myhrs.account.personaldetails.privatedetails

import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.q
import com.garnolor.android.common.model.MyHrsProfile
import com.garnolor.android.common.util.CommonUtils
import com.garnolor.android.common.util.DateFormatHelper
import com.garnolor.android.common.util.IsoDateUtils
import com.garnolor.android.common.util.PersonTitleUtils
import com.garnolor.android.common.viewmodel.livedata.mapLiveData
import com.garnolor.android.myhrs.account.personaldetails.shared.PersonalDetailsSection
import com.garnolor.android.myhrs.account.personaldetails.shared.SharedPersonalDetailsViewModel
import java.util.Calendar

class PrivateDetailsFragmentViewModel(
    private val sharedPersonalDetailsViewModel: SharedPersonalDetailsViewModel,
    private val dateOfBirthParser: DateFormatHelper
) : ViewModel(), PersonalDetailsSection {

    val titleIndexLiveData: q<Int> = sharedPersonalDetailsViewModel.profile.mapLiveData { profile -> PersonTitleUtils.getTitle(profile?.title).ordinal }
    val firstNameLiveData: q<String?> = sharedPersonalDetailsViewModel.profile.mapLiveData { profile -> profile?.firstName }
    val lastNameLiveData: q<String?> = sharedPersonalDetailsViewModel.profile.mapLiveData { profile -> profile?.lastName }
    val emailLiveData: q<String?> = sharedPersonalDetailsViewModel.profile.mapLiveData { profile -> profile?.email }
    val dateOfBirthCalendarLiveData: q<Calendar?> =
        sharedPersonalDetailsViewModel.profile.mapLiveData { profile -> IsoDateUtils.parseDate(profile?.dateOfBirth) }

    /**
     * Each flag goes back to false whenever its field changes, which clears a shown error on edit;
     * only isInfoValid sets true.
     */
    val firstNameErrorLiveData: q<Boolean> = firstNameLiveData.mapLiveData { false }
    val lastNameErrorLiveData: q<Boolean> = lastNameLiveData.mapLiveData { false }
    val emailErrorLiveData: q<Boolean> = emailLiveData.mapLiveData { false }

    init {
        // Removed again in onCleared, so the shared model does not keep a cleared section in
        // composite.
        sharedPersonalDetailsViewModel.composite.add(this)
    }

    override fun applyProfile(profile: MyHrsProfile) {
        // A missing title index falls back to 0, the first Title entry.
        profile.title = formatTitle(titleIndexLiveData.g() ?: 0)
        profile.firstName = firstNameLiveData.g()
        profile.lastName = lastNameLiveData.g()
        profile.email = emailLiveData.g()
        profile.dateOfBirth = IsoDateUtils.formatDate(dateOfBirthCalendarLiveData.g())
    }

    /**
     * Unlike applyProfile, a null title index is not replaced by 0 here, so a cleared index gives
     * a null title.
     */
    override fun hasChanges(profile: MyHrsProfile): Boolean = !CommonUtils.stringsEqualOrBothEmpty(profile.title, formatTitle(titleIndexLiveData.g())) ||
            !CommonUtils.stringsEqualOrBothEmpty(profile.firstName, firstNameLiveData.g()) ||
            !CommonUtils.stringsEqualOrBothEmpty(profile.lastName, lastNameLiveData.g()) ||
            isDateOfBirthChanged(profile) ||
            !CommonUtils.stringsEqualOrBothEmpty(profile.email, emailLiveData.g())

    override fun onCleared() {
        super.onCleared()
        sharedPersonalDetailsViewModel.composite.remove(this)
    }

    /**
     * titleIndex must lie within Title.values(), or the array access throws
     * ArrayIndexOutOfBoundsException.
     */
    fun formatTitle(titleIndex: Int?): String? = titleIndex?.let { PersonTitleUtils.getTitleString(PersonTitleUtils.Title.values()[titleIndex]) }

    override fun isInfoValid(): Boolean {
        firstNameErrorLiveData.p(firstNameLiveData.g().isNullOrEmpty())
        lastNameErrorLiveData.p(lastNameLiveData.g().isNullOrEmpty())
        // An empty or null email short-circuits, so the matcher never receives null.
        emailErrorLiveData.p(emailLiveData.g().isNullOrEmpty() || !Patterns.EMAIL_ADDRESS.matcher(emailLiveData.g()).matches())

        // Compared against false so a flag with no value counts as invalid.
        return firstNameErrorLiveData.g() == false && lastNameErrorLiveData.g() == false && emailErrorLiveData.g() == false
    }

    /**
     * Both null means unchanged, one null means changed; otherwise only what dateOfBirthParser
     * prints is compared, ignoring case.
     */
    fun isDateOfBirthChanged(profile: MyHrsProfile): Boolean {
        val oldDate = IsoDateUtils.parseDate(profile.dateOfBirth)
        val newDate = dateOfBirthCalendarLiveData.g()
        return if (oldDate == null || newDate == null) {
            oldDate != newDate
        } else {
            !dateOfBirthParser.format(newDate).equals(dateOfBirthParser.format(oldDate), true)
        }
    }
}
