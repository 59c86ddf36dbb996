/*
 * Keeps the first guest's first and last name of a reservation profile as bindable text for the
 * guest edit form. loadFromProfile copies the names in, hasChanges compares the current values
 * with the profile, and saveToProfile writes them back as the profile's first guest.
 */
package com.garnolor.android.myhrs.myprofiles.editprofiles.guest

import com.garnolor.android.common.model.MyHrsReservationProfile
import com.garnolor.android.common.presentationmodel.PresentationAnnotations
import com.garnolor.android.common.util.CommonUtils
import com.garnolor.android.myhrs.myprofiles.editprofiles.BaseReservationProfilesPresentationModel
import com.garnolor.enterprise.R

internal class GuestPresentationModel : BaseReservationProfilesPresentationModel<Any>() {

	/**
	 * Each setter notifies with the same property string that its BindText annotation names, so
	 * the view with that id picks up the new value.
	 */
	var guestFirstname: String? = null
		@PresentationAnnotations.BindText(property = "guestFirstname", id = R.id.editprofile_guest_firstname)
		get
		@PresentationAnnotations.BindText(property = "guestFirstname", id = R.id.editprofile_guest_firstname)
		set(value) {
			field = value
			notifyPropertyChanged("guestFirstname")
		}
	var guestLastName: String? = null
		@PresentationAnnotations.BindText(property = "guestLastName", id = R.id.editprofile_guest_lastname)
		get
		@PresentationAnnotations.BindText(property = "guestLastName", id = R.id.editprofile_guest_lastname)
		set(value) {
			field = value
			notifyPropertyChanged("guestLastName")
		}

	/**
	 * Only the first guest is read. With a null or empty list, both fields keep whatever they held
	 * before.
	 */
	override fun loadFromProfile(profile: MyHrsReservationProfile) {
		profile.guests?.firstOrNull()?.let { guest ->
			this.guestFirstname = guest.firstName
			this.guestLastName = guest.lastName
		}
	}

	/**
	 * With no stored guest, any non-empty name counts as a change. Otherwise each name is compared
	 * through CommonUtils.stringsEqualOrBothEmpty.
	 */
	override fun hasChanges(profile: MyHrsReservationProfile): Boolean {
		val guest = profile.guests!!.firstOrNull()
		return if (guest == null) {
			!CommonUtils.isEmptyText(this.guestFirstname) || !CommonUtils.isEmptyText(this.guestLastName)
		} else {
			!CommonUtils.stringsEqualOrBothEmpty(this.guestFirstname, guest.firstName)
					|| !CommonUtils.stringsEqualOrBothEmpty(this.guestLastName, guest.lastName)
		}
	}

	override fun saveToProfile(profile: MyHrsReservationProfile) {
		val guest = MyHrsReservationProfile.Guest().apply {
			this.firstName = guestFirstname
			this.lastName = guestLastName
		}
		// The new guest replaces index 0, or is inserted there when the list is empty, and later
		// guests stay as they are: [A, B] becomes [new, B], and [] becomes [new].
		if (profile.guests!!.size > 0) {
			profile.guests!!.removeAt(0)
		}
		profile.guests!!.add(0, guest)
	}
}
