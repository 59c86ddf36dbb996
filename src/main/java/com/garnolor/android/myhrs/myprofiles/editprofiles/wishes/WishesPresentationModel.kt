/*
 * Holds the reservation wishes text of a profile and keeps the bound view in sync with it.
 * loadFromProfile copies the text in, hasChanges compares it with the profile, and saveToProfile
 * writes it back.
 */
package com.garnolor.android.myhrs.myprofiles.editprofiles.wishes

import com.garnolor.android.common.model.MyHrsReservationProfile
import com.garnolor.android.common.presentationmodel.PresentationAnnotations
import com.garnolor.android.common.util.CommonUtils
import com.garnolor.android.myhrs.myprofiles.editprofiles.BaseReservationProfilesPresentationModel
import com.garnolor.enterprise.R

class WishesPresentationModel :
    BaseReservationProfilesPresentationModel<Any>() {

    @get:PresentationAnnotations.BindText(id = R.id.wishes_text, property = "wishes")
    @set:PresentationAnnotations.BindText(id = R.id.wishes_text, property = "wishes")
    var wishes: String? = null
        set(value) {
            // The field is assigned before the notification, so any binding that reads "wishes" on
            // notification sees the new text.
            field = value
            notifyPropertyChanged("wishes")
        }

    override fun loadFromProfile(profile: MyHrsReservationProfile) {
        // Assigning through the setter fires the change notification, so a loaded profile shows up
        // in the bound view at once.
        wishes = profile.reservationWishes
    }

    /**
     * Reports a change only when CommonUtils.stringsEqualOrBothEmpty fails for the edited and
     * stored text.
     */
    override fun hasChanges(profile: MyHrsReservationProfile): Boolean =
        !CommonUtils.stringsEqualOrBothEmpty(wishes, profile.reservationWishes)

    override fun saveToProfile(profile: MyHrsReservationProfile) {
        profile.reservationWishes = wishes
    }
}
