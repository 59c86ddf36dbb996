/*
 * Base for booking-mask fragments that ties each created view to its presentation model.
 * onViewCreated makes a fresh binding set, the base class binds the view to it, the model takes
 * that set as its property listener, and then the unflagged bindings are refreshed. It also offers
 * lazy creation of the model and a helper that places a child fragment.
 */
package com.garnolor.android.reservationmask.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.garnolor.android.common.presentationmodel.BasicFragmentWithPresentationModel;
import com.garnolor.android.common.presentationmodel.PresentationModel;
import com.garnolor.android.common.presentationmodel.ViewBindings;

public abstract class BookingMaskBaseFragment<P extends PresentationModel>
        extends BasicFragmentWithPresentationModel<P> {

    @Override
    public void bindViewsToModel(View view, ViewBindings.PresentationModel2 bindings) {
        super.bindViewsToModel(view, bindings);
        presentationModel.setPropertyListener(bindings);
        bindings.refreshUnflagged();
    }

    public void createAndAddFragment(View view, int placeholderId, Fragment fragment) {
        // Nothing happens when the placeholder is absent from this view. The tag is the id as
        // text, so an id of 7 gives the tag "7".
        if (view.findViewById(placeholderId) != null) {
            getChildFragmentManager().beginTransaction()
                    .replace(placeholderId, fragment, placeholderId + "").commit();
        }
    }

    public P getPresentationModel() {
        if (presentationModel == null) {
            presentationModel = createPresentationModel();
        }
        return presentationModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViewsToModel(view, new ViewBindings.PresentationModel2());
    }
}
