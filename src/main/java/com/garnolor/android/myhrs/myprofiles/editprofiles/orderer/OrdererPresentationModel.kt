/*
 * Holds the orderer form's values (profile name, orderer names, email and phone) and one error
 * text per field. loadFromProfile copies a profile into these properties and has the callbacks
 * convert the stored phone string. hasChanges compares the properties with a profile, validate
 * fills the error texts, and saveToProfile writes the values back. Every setter notifies by
 * property name, and the profileName setter also reports to the callbacks. Callbacks registered
 * after loadFromProfile miss the phone conversion and the initial name.
 */
package com.garnolor.android.myhrs.myprofiles.editprofiles.orderer

import com.garnolor.android.common.domainutil.Validators
import com.garnolor.android.common.model.MyHrsReservationProfile
import com.garnolor.android.common.presentationmodel.PresentationAnnotations
import com.garnolor.android.common.util.CommonUtils
import com.garnolor.android.common.widget.PhoneModel
import com.garnolor.android.myhrs.myprofiles.editprofiles.BaseReservationProfilesPresentationModel
import com.garnolor.enterprise.R

class OrdererPresentationModel : BaseReservationProfilesPresentationModel<OrdererPresentationModel.OrdererCallbacks>() {

	var profileName: String? = null
		@PresentationAnnotations.BindText(property = "profileName", id = R.id.editprofile_profilename)
		get
		@PresentationAnnotations.BindText(property = "profileName", id = R.id.editprofile_profilename)
		set(value) {
			field = value
			notifyPropertyChanged("profileName")
			// Every assignment is forwarded, including the one made by loadFromProfile. With no
			// callbacks registered, only the notification happens.
			callbacks?.profileNameUpdated(value)
		}
	var ordererFirstname: String? = null
		@PresentationAnnotations.BindText(property = "ordererFirstname", id = R.id.editprofile_orderer_firstname)
		get
		@PresentationAnnotations.BindText(property = "ordererFirstname", id = R.id.editprofile_orderer_firstname)
		set(value) {
			field = value
			notifyPropertyChanged("ordererFirstname")
		}
	var ordererLastname: String? = null
		@PresentationAnnotations.BindText(property = "ordererLastname", id = R.id.editprofile_orderer_lastname)
		get
		@PresentationAnnotations.BindText(property = "ordererLastname", id = R.id.editprofile_orderer_lastname)
		set(value) {
			field = value
			notifyPropertyChanged("ordererLastname")
		}
	var ordererEmail: String? = null
		@PresentationAnnotations.BindText(property = "ordererEmail", id = R.id.editprofile_orderer_email)
		get
		@PresentationAnnotations.BindText(property = "ordererEmail", id = R.id.editprofile_orderer_email)
		set(value) {
			field = value
			notifyPropertyChanged("ordererEmail")
		}

	/**
	 * The error properties are set only by validate, each with a message for its field, or null
	 * when that field is valid.
	 */
	var profileNameError: String? = null
		@PresentationAnnotations.BindableErrorProperty(property = "profileNameError", id = 2131297853)
		get
		@PresentationAnnotations.BindableErrorProperty(property = "profileNameError", id = 2131297853)
		set(value) {
			field = value
			notifyPropertyChanged("profileNameError")
		}

	var ordererFirstnameError: String? = null
		@PresentationAnnotations.BindableErrorProperty(property = "ordererFirstnameError", id = 2131297133)
		get
		@PresentationAnnotations.BindableErrorProperty(property = "ordererFirstnameError", id = 2131297133)
		set(value) {
			field = value
			notifyPropertyChanged("ordererFirstnameError")
		}

	var ordererLastnameError: String? = null
		@PresentationAnnotations.BindableErrorProperty(property = "ordererLastnameError", id = 2131298345)
		get
		@PresentationAnnotations.BindableErrorProperty(property = "ordererLastnameError", id = 2131298345)
		set(value) {
			field = value
			notifyPropertyChanged("ordererLastnameError")
		}

	var ordererEmailError: String? = null
		@PresentationAnnotations.BindableErrorProperty(property = "ordererEmailError", id = 2131297074)
		get
		@PresentationAnnotations.BindableErrorProperty(property = "ordererEmailError", id = 2131297074)
		set(value) {
			field = value
			notifyPropertyChanged("ordererEmailError")
		}

	var ordererPhoneError: String? = null
		@PresentationAnnotations.BindableErrorProperty(property = "ordererPhoneError", id = R.id.editprofile_orderer_phonenumber)
		get
		@PresentationAnnotations.BindableErrorProperty(property = "ordererPhoneError", id = R.id.editprofile_orderer_phonenumber)
		set(value) {
			field = value
			notifyPropertyChanged("ordererPhoneError")
		}

	/**
	 * The phone is exposed through explicit functions instead of an annotated property. The setter
	 * notifies "ordererPhone", the name the fragment's phone bindings use.
	 */
	fun getOrdererPhone(): PhoneModel = ordererPhone

	/**
	 * Non-null and starts as an empty PhoneModel, so the getter always has a value to return.
	 */
	private var ordererPhone = PhoneModel()

	fun setOrdererPhone(ordererPhone: PhoneModel) {
		this.ordererPhone = ordererPhone
		notifyPropertyChanged("ordererPhone")
	}

	// region application logic
	override fun loadFromProfile(profile: MyHrsReservationProfile) {
		profileName = profile.profileName
		ordererFirstname = profile.ordererFirstName
		ordererLastname = profile.ordererLastName
		ordererEmail = profile.ordererEmail
		// Without registered callbacks, the phone becomes an empty PhoneModel instead of a
		// converted number.
		setOrdererPhone(callbacks?.transformPhoneNumber(profile.ordererPhone) ?: PhoneModel())
		// Runs after profileName has been assigned, so the callback receives the loaded name. The
		// profileName setter has already sent that same name through profileNameUpdated.
		callbacks?.setInitialProfileName(profileName)
	}

	/**
	 * The phone is compared by completeNumber against the stored string, which is the same value
	 * that saveToProfile writes.
	 */
	override fun hasChanges(profile: MyHrsReservationProfile): Boolean = !CommonUtils.stringsEqualOrBothEmpty(this.profileName, profile.profileName)
			|| !CommonUtils.stringsEqualOrBothEmpty(this.ordererFirstname, profile.ordererFirstName)
			|| !CommonUtils.stringsEqualOrBothEmpty(this.ordererLastname, profile.ordererLastName)
			|| !CommonUtils.stringsEqualOrBothEmpty(this.ordererEmail, profile.ordererEmail)
			|| !CommonUtils.stringsEqualOrBothEmpty(this.ordererPhone.completeNumber, profile.ordererPhone)

	override fun validate(): Boolean {
		var anyErrors = false
		// All error texts are cleared first, so a field that has been fixed since the last call
		// loses its message. Every check below then runs, and several messages can show at once.
		profileNameError = null
		ordererFirstnameError = null
		ordererLastnameError = null
		ordererEmailError = null
		ordererPhoneError = null
		// isNullOrBlank means that whitespace alone, such as "   ", counts as missing.
		if (profileName.isNullOrBlank()) {
			profileNameError = context.getString(R.string.edit_profile_error_profile_name_required)
			anyErrors = true
		}
		if (ordererFirstname.isNullOrBlank()) {
			ordererFirstnameError = context.getString(R.string.edit_profile_error_orderer_first_name_required)
			anyErrors = true
		}
		if (ordererLastname.isNullOrBlank()) {
			ordererLastnameError = context.getString(R.string.edit_profile_error_orderer_last_name_required)
			anyErrors = true
		}
		// A blank email gets the "required" message, and a non-blank one that
		// Validators.isValidEmail rejects gets the "invalid" message. At most one of the two is
		// set.
		if (ordererEmail.isNullOrBlank()) {
			ordererEmailError = context.getString(R.string.edit_profile_error_orderer_email_required)
			anyErrors = true
		} else if (!Validators.isValidEmail(ordererEmail)) {
			ordererEmailError = context.getString(R.string.edit_profile_error_orderer_email_invalid)
			anyErrors = true
		}
		// The required check reads phoneNumber, while hasChanges and saveToProfile use
		// completeNumber.
		if (ordererPhone.phoneNumber.isNullOrBlank()) {
			ordererPhoneError = context.getString(R.string.edit_profile_error_orderer_phone_required)
			anyErrors = true
		}
		// True only when none of the checks above set an error.
		return !anyErrors
	}

	/**
	 * Writes the values without calling validate; that check is left to the caller.
	 */
	public override fun saveToProfile(profile: MyHrsReservationProfile) {
		profile.profileName = profileName
		profile.ordererFirstName = ordererFirstname
		profile.ordererLastName = ordererLastname
		profile.ordererPhone = ordererPhone.completeNumber
		profile.ordererEmail = ordererEmail
	}
	// endregion

	interface OrdererCallbacks {
		/**
		 * The fragment implements this interface. transformPhoneNumber turns the stored phone
		 * string into the widget's model, and the two name methods receive the loaded profile name
		 * and each edited one.
		 */
		fun transformPhoneNumber(phoneNumber: String?): PhoneModel
		fun setInitialProfileName(profileName: String?)
		fun profileNameUpdated(profileName: String?)
	}
}
