/*
 * Hosts the orderer edit form. It creates an OrdererPresentationModel, registers itself as that
 * model's callbacks and binds the phone widget in both directions. Through the callbacks it turns
 * stored phone strings into PhoneModel values with CountryCodeResolver. It also passes profile
 * names to ProfileNameChecker: the loaded name goes to name and each edit goes to savedName. The
 * loaded name is kept across recreation in the saved-instance bundle.
 */
package com.garnolor.android.myhrs.myprofiles.editprofiles.orderer

import android.os.Bundle
import android.view.View
import com.garnolor.android.common.presentationmodel.ViewBindings
import com.garnolor.android.common.util.CountryCodeResolver
import com.garnolor.android.common.widget.PhoneModel
import com.garnolor.android.common.widget.PhoneNumberView
import com.garnolor.android.myhrs.myprofiles.editprofiles.BaseReservationProfileFragment
import com.garnolor.android.myhrs.myprofiles.editprofiles.ProfileNameChecker
import com.garnolor.enterprise.R

internal class OrdererFragment : BaseReservationProfileFragment<OrdererPresentationModel>(),
		OrdererPresentationModel.OrdererCallbacks {
	/**
	 * Both are lateinit, so they must be assigned before the model calls back and before onCreate
	 * restores state. Reading them earlier throws UninitializedPropertyAccessException.
	 */
	lateinit var phoneNumberHelper: CountryCodeResolver
	lateinit var profileNameChecker: ProfileNameChecker

	override fun getLayoutRes() = R.layout.edit_profiles_orderer

	public override fun createPresentationModel() = OrdererPresentationModel()

	override fun setInitialProfileName(profileName: String?) {
		profileNameChecker.name = profileName
	}

	override fun profileNameUpdated(profileName: String?) {
		profileNameChecker.savedName = profileName
	}

	override fun transformPhoneNumber(phoneNumber: String?): PhoneModel = phoneNumberHelper.toPhoneModel(phoneNumber)

	override fun bindViewsToModel(view: View, onPropertyChangedListener: ViewBindings.PresentationModel2) {
		super.bindViewsToModel(view, onPropertyChangedListener)
		// The listener and callbacks are registered here so that model notifications reach the
		// view bindings and model callbacks reach this fragment.
		presentationModel.registerListener(onPropertyChangedListener)
		presentationModel.registerCallbacks(this)

		// The phone widget is bound in both directions: view to model and model to view.
		val ordererPhone = view.findViewById<PhoneNumberView>(R.id.phonenumber)
		ViewBindings.bindPhoneNumberChangesSetter(
				ordererPhone,
				"ordererPhone",
				{ phoneModel -> presentationModel.setOrdererPhone(phoneModel) },
				onPropertyChangedListener)
		ViewBindings.bindPhoneNumberValue(
				ordererPhone,
				"ordererPhone",
				{ presentationModel.getOrdererPhone() },
				onPropertyChangedListener)

		// Called last, once every binding above, including the phone ones, has been registered.
		onPropertyChangedListener.refreshUnflagged()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Runs only on recreation, when the bundle is non-null. The key must match the one written
		// in onSaveInstanceState.
		savedInstanceState?.let {
			profileNameChecker.name = it.getString("oldProfileNameKey")
		}
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putString("oldProfileNameKey", profileNameChecker.name)
	}
}
