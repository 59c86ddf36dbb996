/*
 * Turns two view-driven triggers, a change check and a save, into LiveData streams and derives the
 * screen's one-time events from them. A save runs SaveChangesInMyHrsProfileTask on the shared
 * editor composite and maps its status to a PersonalDetailsState, and each save-related event
 * filters that one stream by state type. Relogin events come from the callback as LiveData and
 * give logout and relogin-success events. The callback is unregistered in onCleared.
 */
package com.garnolor.android.myhrs.account.personaldetails

import androidx.lifecycle.LiveData
import com.garnolor.android.common.myhrs.relogin.ReloginEventsCallback
import com.garnolor.android.common.viewmodel.TaskViewModel
import com.garnolor.android.common.viewmodel.livedata.OneTimeAction
import com.garnolor.android.common.viewmodel.livedata.UnitLiveData
import com.garnolor.android.common.viewmodel.livedata.mapLiveData
import com.garnolor.android.common.viewmodel.livedata.mapToOneTimeAction
import com.garnolor.android.common.viewmodel.livedata.merge
import com.garnolor.android.common.viewmodel.livedata.switchMapLiveData
import com.garnolor.android.common.viewmodel.tasks.OneTimeTask
import com.garnolor.android.myhrs.account.personaldetails.shared.SharedPersonalDetailsViewModel
import com.garnolor.android.myhrs.account.personaldetails.shared.usecases.SaveChangesInMyHrsProfileTask

class PersonalDetailsActivityViewModel(
        private val sharedPersonalDetailsViewModel: SharedPersonalDetailsViewModel,
        private val reloginBroadcastReceiverObservable: ReloginEventsCallback,
        private val saveChangesInMyHrsProfileTask: SaveChangesInMyHrsProfileTask
) : TaskViewModel() {

    /**
     * The logout and relogin-success events below both read this one stream, and onCleared
     * unregisters its source.
     */
    private val reloginState: LiveData<ReloginEventsCallback.ReloginEvent> =
            reloginBroadcastReceiverObservable.asLiveData()

    private val dataChangedTrigger: UnitLiveData = UnitLiveData()

    private val saveTrigger: UnitLiveData = UnitLiveData()

    /**
     * The block reads the shared editor composite when it runs, so the answer reflects edits made
     * before the triggering check. A true result drives showExitDialogEventLiveData and a false
     * result drives closeScreenEventLiveData, so each result feeds exactly one of them.
     */
    private val isDataChangedLiveData: LiveData<Boolean> =
            dataChangedTrigger.switchMapLiveData {
                OneTimeTask<Boolean> {
                    it.onResult(sharedPersonalDetailsViewModel.myHrsAccountEditorComposite.anySectionHasChanges())
                }.toLiveData()
            }

    /**
     * Every save-related event in this class filters this single stream by state type, so a new
     * PersonalDetailsState subtype reaches the screen only if one of them matches it.
     */
    private val saveMyHrsProfileChangesLiveData: LiveData<PersonalDetailsState> =
            saveTrigger.switchMapLiveData {
                saveChangesInMyHrsProfileTask.getTask(sharedPersonalDetailsViewModel.myHrsAccountEditorComposite).toLiveData()
            }.mapLiveData { PersonalDetailsState.fromSaveStatus(it) }

    /**
     * True only for SavedState and false for every other save state. The view binder uses this
     * flag to switch the loading indicator and the save button.
     */
    val isRequestInProgressLiveData: LiveData<Boolean> =
            saveMyHrsProfileChangesLiveData.mapLiveData { it is PersonalDetailsState.SavedState }

    /**
     * The screen closes when the shared initial status is false, when a change check finds no
     * changes, or when a save ends in DismissedState.
     */
    val closeScreenEventLiveData: LiveData<OneTimeAction> =
            merge(
                    sharedPersonalDetailsViewModel.initialStatus.mapToOneTimeAction { !it },
                    isDataChangedLiveData.mapToOneTimeAction { !it },
                    saveMyHrsProfileChangesLiveData.mapToOneTimeAction { it is PersonalDetailsState.DismissedState }
            )

    val closeScreenAfterLogoutEventLiveData: LiveData<OneTimeAction> =
            reloginState.mapToOneTimeAction {
                it is ReloginEventsCallback.ReloginEvent.Logout
            }

    /**
     * Only a relogin whose actions contain the save-failed action counts here, and every other
     * relogin event is ignored.
     */
    val reloginSuccessfulEventLiveData: LiveData<OneTimeAction> =
            reloginState.mapToOneTimeAction {
                it is ReloginEventsCallback.ReloginEvent.Relogin &&
                        it.actions.contains("ACTION_SAVE_FAILED_RELOGIN")
            }

    val showReloginDialogEventLiveData: LiveData<OneTimeAction> =
            saveMyHrsProfileChangesLiveData.mapToOneTimeAction {
                it is PersonalDetailsState.ReloginRequiredState
            }

    val saveSucceededEventLiveData: LiveData<OneTimeAction> =
            saveMyHrsProfileChangesLiveData.mapToOneTimeAction {
                it is PersonalDetailsState.ExitRequiredState
            }

    val saveFailedEventLiveData: LiveData<OneTimeAction> =
            saveMyHrsProfileChangesLiveData.mapToOneTimeAction {
                it is PersonalDetailsState.UnknownErrorState
            }

    val showExitDialogEventLiveData: LiveData<OneTimeAction> =
            isDataChangedLiveData.mapToOneTimeAction { it }

    override fun onCleared() {
        super.onCleared()

        reloginBroadcastReceiverObservable.unregister()
    }

    /**
     * Each call reruns the change check against the current editor state.
     */
    fun triggerDataChangedCheck() {
        dataChangedTrigger.emit()
    }

    fun triggerSave() {
        saveTrigger.emit()
    }
}
