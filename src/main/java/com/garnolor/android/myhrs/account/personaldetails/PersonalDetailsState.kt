/*
 * Defines six singleton outcomes for saving personal details. fromSaveStatus maps a save task's
 * TaskState onto one of them.
 */
package com.garnolor.android.myhrs.account.personaldetails

import com.garnolor.android.myhrs.account.personaldetails.shared.usecases.SaveChangesInMyHrsProfileTask.TaskState

sealed class PersonalDetailsState {

    object SavedState: PersonalDetailsState()

    object DismissedState: PersonalDetailsState()

    object FailedState: PersonalDetailsState()

    object UnknownErrorState: PersonalDetailsState()

    object ReloginRequiredState: PersonalDetailsState()

    object ExitRequiredState: PersonalDetailsState()

    companion object {
        /**
         * The checks run top to bottom, and each TaskState subtype gets its own branch. A state of
         * any other type throws NoWhenBranchMatchedException.
         */
        fun fromSaveStatus(status: TaskState) =
            when {
                status is TaskState.InProgress -> SavedState
                status is TaskState.NoChanges -> FailedState
                status is TaskState.InvalidInfo -> DismissedState
                // A Failure whose code is null or anything other than -7000 (for example -500)
                // becomes UnknownErrorState.
                status is TaskState.Failure -> {
                    // error code -7000 requires the user to log in again
                    if (status.code != null && -7000 == status.code) ReloginRequiredState
                    else UnknownErrorState
                }
                // Only a true result leads to ExitRequiredState. A Success carrying false is
                // treated as an unknown error.
                status is TaskState.Success -> {
                    if (status.result) ExitRequiredState
                    else UnknownErrorState
                }

                else -> throw NoWhenBranchMatchedException()
            }
    }
}
