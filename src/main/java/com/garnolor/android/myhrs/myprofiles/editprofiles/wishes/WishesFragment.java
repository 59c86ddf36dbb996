/*
 * Wishes page of the reservation profile editor: it supplies the shared
 * BaseReservationProfileFragment base with a new WishesPresentationModel and the
 * edit_profiles_wishes layout resource. Its other two overrides are empty.
 */
package com.garnolor.android.myhrs.myprofiles.editprofiles.wishes;

import com.garnolor.android.myhrs.myprofiles.editprofiles.BaseReservationProfileFragment;
import com.garnolor.enterprise.R;
import com.newrelic.agent.android.tracing.Trace;

public final class WishesFragment extends BaseReservationProfileFragment<WishesPresentationModel> {

    public void _$_clearFindViewByIdCache() {
    }

    @Override
    public WishesPresentationModel createPresentationModel() {
        return new WishesPresentationModel();
    }

    @Override
    public void _nr_setTrace(Trace trace) {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.edit_profiles_wishes;
    }
}
