/*
 * Looks up a stored reservation by its integer key and converts it into ReservationFormData for
 * the booking form.
 */
package com.garnolor.android.reservationmask

import com.garnolor.android.common.myhrs.MyHrsReservationStore
import com.garnolor.android.common.usecase.SyncUseCase
import com.garnolor.android.reservationmask.model.ReservationFormData

class ReservationProfileMapper(private val profilesManager: MyHrsReservationStore) : SyncUseCase<Int, ReservationFormData?> {
    override fun execute(params: Int): ReservationFormData? {
        // When the store has no entry for the key, fromProfile is never called and the result is
        // null.
        return profilesManager.getReservation(params)?.run {
            ReservationFormData.fromProfile(this)
        }
    }
}
