/*
 * Static injection helper that assigns the given ReservationEditorComposite to a
 * BaseReservationProfileFragment's field, for any presentation model type; it only writes the
 * field and does no checks.
 */
package com.garnolor.android.myhrs.myprofiles.editprofiles;

public final class BaseReservationProfileFragmentMembersInjector<P extends BaseReservationProfilesPresentationModel<?>> {

    public static <P extends BaseReservationProfilesPresentationModel<?>> void injectReservationEditorComposite(BaseReservationProfileFragment<P> baseReservationProfileFragment, ReservationEditorComposite reservationEditorComposite) {
        baseReservationProfileFragment.reservationEditorComposite = reservationEditorComposite;
    }
}
