package com.garnolor.android.myhrs.account.personaldetails.shared.usecases

import com.garnolor.android.common.myhrs.SaveMyHrsAccountWithCoroutinesUseCase
import com.garnolor.android.common.usecase.Failure
import com.garnolor.android.common.usecase.Success
import com.garnolor.android.common.viewmodel.tasks.OneTimeTask
import com.garnolor.android.myhrs.account.personaldetails.shared.PersonalDetailsSectionRegistry

/**
 * Processes data from the registered [PersonalDetailsSectionRegistry] and saves them using [SaveMyHrsAccountWithCoroutinesUseCase].
 */
class SaveChangesInMyHrsProfileTask(private val saveMyHrsAccountUseCase: SaveMyHrsAccountWithCoroutinesUseCase) {

    /**
     * Uses the given [myHrsAccountEditorComposite] to [collect its sections' data][PersonalDetailsSectionRegistry.collectProfile] and transmits
     * the same using the managed [saveMyHrsAccountUseCase][SaveMyHrsAccountWithCoroutinesUseCase]. The resulting [TaskState] describes
     * representative task status at different stages of execution.
     *
     * @param myHrsAccountEditorComposite The storage object from which the profile data is collected.
     *
     * @return A [TaskState]-based one-time task.
     */
    fun getTask(myHrsAccountEditorComposite: PersonalDetailsSectionRegistry) = OneTimeTask<TaskState> {
        when {
            !myHrsAccountEditorComposite.anySectionHasChanges() -> it.onResult(TaskState.InvalidInfo)
            !myHrsAccountEditorComposite.areAllSectionsValid() -> it.onResult(TaskState.NoChanges)
            else -> {
                // InProgress is emitted before the profile is collected, so observers see progress
                // while the save call runs.
                it.onResult(TaskState.InProgress)
                // The profile is assembled from all registered sections only after both checks
                // have passed.
                val updatedMyHrsProfile = myHrsAccountEditorComposite.collectProfile()
                // Exactly one final state follows InProgress: Success with the use case's value,
                // or Failure with its error code.
                it.onResult(
                    when (val saveResult = saveMyHrsAccountUseCase.execute(updatedMyHrsProfile)) {
                        is Success -> TaskState.Success(saveResult.value)
                        is Failure -> TaskState.Failure(saveResult.value.code)
                    }
                )
            }
        }
    }

    /**
     * The early returns emit a single state and no InProgress, so callers must not expect
     * InProgress before every result.
     */
    sealed class TaskState {
        object InProgress : TaskState()
        object InvalidInfo : TaskState()
        object NoChanges : TaskState()
        data class Success(val result: Boolean) : TaskState()
        /**
         * A null code means no error code was supplied.
         */
        data class Failure(val code: Int? = null) : TaskState()
    }
}
