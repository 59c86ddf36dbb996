package com.garnolor.android.myhrs.myprofiles.editprofiles

import com.garnolor.android.common.model.MyHrsReservationProfile
import com.garnolor.android.common.presentationmodel.PresentationListener
import com.garnolor.android.common.presentationmodel.PresentationModel
import com.garnolor.android.common.presentationmodel.PropertyListener

/**
 * One section of the profile editor: loads its fields from a profile, compares, validates and
 * writes them back. [C] is the host's callback type the section asks for what it can't do itself.
 */
abstract class BaseReservationProfilesPresentationModel<C> : PresentationModel<Any>() {

    @Transient
    var callbacks: C? = null

    val context: PresentationListener
        get() = uiListener

    var profile: MyHrsReservationProfile? = null
        set(value) {
            field = value
            if (value != null) {
                loadFromProfile(value)
            }
        }

    fun registerCallbacks(callbacks: C) {
        this.callbacks = callbacks
    }

    fun registerListener(listener: PropertyListener) {
        propertyListener = listener
    }

    fun isProfileChanged(profile: MyHrsReservationProfile) = hasChanges(profile)

    fun areInfoValid() = validate()

    fun saveProfile(profile: MyHrsReservationProfile) = saveToProfile(profile)

    protected abstract fun loadFromProfile(profile: MyHrsReservationProfile)

    protected abstract fun hasChanges(profile: MyHrsReservationProfile): Boolean

    protected open fun validate() = true

    protected abstract fun saveToProfile(profile: MyHrsReservationProfile)
}
