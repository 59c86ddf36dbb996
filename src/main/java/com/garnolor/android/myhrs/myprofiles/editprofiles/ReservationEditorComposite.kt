/*
 * Passes a reservation profile out to every registered ProfileEditCallback and combines their
 * answers: updates, change and validity checks, and save requests. Each of these goes through the
 * observers in registration order.
 */
package com.garnolor.android.myhrs.myprofiles.editprofiles

import com.garnolor.android.common.model.MyHrsReservationProfile

class ReservationEditorComposite {

    private val observers = ArrayList<ProfileEditCallback>()
    private var profile = MyHrsReservationProfile()

    fun addObserver(observer: ProfileEditCallback) {
        observers.add(observer)
    }

    fun removeObserver(observer: ProfileEditCallback) {
        observers.remove(observer)
    }

    fun collectSavedProfile(): MyHrsReservationProfile {
        val profileCopy = profile.copy()
        observers.forEach {
            it.onAccountSaveRequested(profileCopy)
        }
        return profileCopy
    }

    fun hasChanges(): Boolean {
        val profileCopy = profile.copy()
        var hasChanges = false
        observers.forEach {
            // A plain or, with no short-circuit, so every observer is still asked after one
            // reports changes; with no observers the result is false.
            hasChanges = hasChanges or it.isDataChanged(profileCopy)
        }
        return hasChanges
    }

    fun areInfoValid(): Boolean {
        var profileInfoIsValid = true
        observers.forEach {
            // With no observers this stays true.
            profileInfoIsValid = profileInfoIsValid and it.isInfoValid()
        }
        return profileInfoIsValid
    }

    /**
     * A null profile is ignored: the stored profile is kept and no observer is notified.
     */
    fun updateProfile(profile: MyHrsReservationProfile?) {
        if (profile != null) {
            this.profile = profile.copy()
            observers.forEach {
                it.dataUpdated(this.profile)
            }
        }
    }
}
