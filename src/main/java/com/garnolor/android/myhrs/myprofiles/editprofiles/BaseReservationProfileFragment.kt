/*
 * Base fragment for editing one part of a reservation profile. While attached, it registers itself
 * as a ProfileEditCallback on the shared ReservationEditorComposite and forwards each callback to
 * its presentation model, which holds the profile, checks validity and changes, and saves. Views
 * are bound to the model once the view is created.
 */
package com.garnolor.android.myhrs.myprofiles.editprofiles

import android.content.Context
import android.os.Bundle
import android.view.View
import com.garnolor.android.common.model.MyHrsReservationProfile
import com.garnolor.android.common.presentationmodel.BasicFragmentWithPresentationModel
import com.garnolor.android.common.presentationmodel.ViewBindings

abstract class BaseReservationProfileFragment<P : BaseReservationProfilesPresentationModel<*>> : BasicFragmentWithPresentationModel<P>(), ProfileEditCallback {

    lateinit var reservationEditorComposite: ReservationEditorComposite

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewsToModel(view, ViewBindings.PresentationModel2())
    }

    override fun bindViewsToModel(view: View, onPropertyChangedListener: ViewBindings.PresentationModel2) {
        super.bindViewsToModel(view, onPropertyChangedListener)
        presentationModel.registerListener(onPropertyChangedListener)
        onPropertyChangedListener.refreshUnflagged()
    }

    override fun onAttach(context: Context) {
        // inject() has to assign reservationEditorComposite before the addObserver call below,
        // because reading an unset lateinit property throws.
        inject()
        super.onAttach(context)
        reservationEditorComposite.addObserver(this)
    }

    override fun onDetach() {
        super.onDetach()
        // Unregistering here keeps the composite from calling this fragment on later save, change
        // or update requests after it is detached.
        reservationEditorComposite.removeObserver(this)
    }

    override fun dataUpdated(profile: MyHrsReservationProfile) {
        presentationModel.profile = profile
    }

    override fun isInfoValid() = presentationModel.areInfoValid()

    override fun isDataChanged(profile: MyHrsReservationProfile) = presentationModel.isProfileChanged(profile)

    override fun onAccountSaveRequested(profile: MyHrsReservationProfile) {
        presentationModel.saveProfile(profile)
    }
}
