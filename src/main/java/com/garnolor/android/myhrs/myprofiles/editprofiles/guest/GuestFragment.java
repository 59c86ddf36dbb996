/*
 * Guest page of the reservation profile editor: it supplies the shared
 * BaseReservationProfileFragment base with a new GuestPresentationModel and the
 * edit_profiles_guest layout resource. Its other two overrides are empty.
 */
package com.garnolor.android.myhrs.myprofiles.editprofiles.guest;

import com.garnolor.android.myhrs.myprofiles.editprofiles.BaseReservationProfileFragment;
import com.garnolor.enterprise.R;
import com.newrelic.agent.android.tracing.Trace;

public final class GuestFragment extends BaseReservationProfileFragment<GuestPresentationModel> {

    public void _$_clearFindViewByIdCache() {
    }

    @Override
    public GuestPresentationModel createPresentationModel() {
        return new GuestPresentationModel();
    }

    @Override
    public void _nr_setTrace(Trace trace) {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.edit_profiles_guest;
    }
}
