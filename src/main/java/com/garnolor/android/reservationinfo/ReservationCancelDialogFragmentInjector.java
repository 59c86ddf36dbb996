/*
 * Assigns a HotlineDialer to the telephonyHelper field of ReservationCancelDialogFragment; the
 * fragment must be non-null.
 */
package com.garnolor.android.reservationinfo;

import com.garnolor.android.common.domainutil.hotline.HotlineDialer;

public final class ReservationCancelDialogFragmentInjector
{

    public static void setTelephonyHelper(ReservationCancelDialogFragment fragment, HotlineDialer telephonyHelper)
    {
        fragment.telephonyHelper = telephonyHelper;
    }
}
