/*
 * Cancels a reservation by passing the process key, process password and customer notifications of
 * a nullable ReservationItem to the repository, with the call run through UseCaseRunner.
 */
package com.garnolor.android.reservationinfo

import com.garnolor.android.common.model.myhrs.ReservationItem
import com.garnolor.android.common.reservations.ReservationRepository
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException
import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse
import com.garnolor.android.common.usecase.SuccessOrFailure
import com.garnolor.android.common.usecase.SyncUseCase
import com.garnolor.android.common.util.UseCaseRunner

class CancelReservationUseCase(private val reservationsRemoteAccess: ReservationRepository) : SyncUseCase<ReservationItem?, SuccessOrFailure<HRSResponse?, HRSException>> {
    /**
     * The runner is given HRSException as the expected exception class. A null params skips the
     * repository call and the lambda yields null, and so does any missing reservationModel or
     * reservationInformation field, which is passed on as a null argument.
     */
    override fun execute(params: ReservationItem?): SuccessOrFailure<HRSResponse?, HRSException> = UseCaseRunner.runCatchingExpected<HRSException, ReservationRepository, HRSResponse?>(reservationsRemoteAccess, HRSException::class.java, { access -> params?.let { params ->
            access.cancelReservation(
                    params.reservationModel?.processKey,
                    params.reservationModel?.processPassword,
                    params.reservationInformation?.customerNotifications
            )
        } })
}
