/*
 * Backs the password-change form, with the view calling onInputChanged and submit and Unit
 * triggers feeding derived LiveData chains that become view state or one-shot events. submit
 * validates the current fields and only then hides the keyboard and starts the password-change
 * task. That task's outcome is mapped through ChangePasswordState into loading, success, failure
 * and old-password-error outputs.
 */
package com.garnolor.android.myhrs.account.logindetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.garnolor.android.common.myhrs.MyHrsAccountStore
import com.garnolor.android.common.util.PasswordRules
import com.garnolor.android.common.viewmodel.TaskViewModel
import com.garnolor.android.common.viewmodel.livedata.OneTimeAction
import com.garnolor.android.common.viewmodel.livedata.UnitLiveData
import com.garnolor.android.common.viewmodel.livedata.castMapLiveData
import com.garnolor.android.common.viewmodel.livedata.filterLiveData
import com.garnolor.android.common.viewmodel.livedata.mapLiveData
import com.garnolor.android.common.viewmodel.livedata.mapToOneTimeAction
import com.garnolor.android.common.viewmodel.livedata.switchMapLiveData
import com.garnolor.android.common.viewmodel.livedata.withInitialValue
import com.garnolor.android.common.viewmodel.tasks.toOneTimeTaskWithError

class LoginDetailsViewModel(
    myHrsAccountManager: MyHrsAccountStore,
    private val changeMyHrsPasswordUseCase: ChangeMyHrsPasswordWithCoroutinesUseCase,
) : TaskViewModel() {

    // Inputs from User
    val oldPassword = MutableLiveData<String>()
    val newPassword = MutableLiveData<String>()

    /**
     * Read once when the view model is built; a null user name shows as an empty string.
     */
    val userName: LiveData<String> = MutableLiveData<String>().withInitialValue(myHrsAccountManager.userName ?: "")

    // For controlling some features of the view

    val oldPasswordValid: MediatorLiveData<Boolean> = MutableLiveData<Boolean>().withInitialValue(false)
    val newPasswordError: MediatorLiveData<Boolean> = MutableLiveData<Boolean>().withInitialValue(false)

    val validationTriggered: MediatorLiveData<Boolean> = MutableLiveData<Boolean>().withInitialValue(false)

    private val inputChangeTrigger = UnitLiveData()

    /** Signals that one of the input values changed. */
    fun onInputChanged() = inputChangeTrigger.emit()

    private val submitTrigger = UnitLiveData()
    private val hideKeyboardTrigger = UnitLiveData()

    /** Whether the old or the new password field holds any text. */
    private val isDataAvailable: LiveData<Boolean> = inputChangeTrigger.mapLiveData { oldPassword.value.isNullOrEmpty().not() || newPassword.value.isNullOrEmpty().not() }

    /**
     * Both events come from the same availability value with opposite conditions: typed text leads
     * toward the exit dialog, and both fields empty leads toward closing the screen.
     */
    val showExitDialogEvent: LiveData<OneTimeAction> = isDataAvailable.mapToOneTimeAction { it }
    val closeScreenEvent: LiveData<OneTimeAction> = isDataAvailable.mapToOneTimeAction { !it }

    val hideKeyboardEvent: LiveData<OneTimeAction> = hideKeyboardTrigger.mapToOneTimeAction { true }

    // Output Events
    private val changePasswordResult: LiveData<ChangePasswordState> = submitTrigger.switchMapLiveData {
        // Each submit builds a fresh task from the passwords held at that moment, so later edits
        // do not affect a request already sent.
        changeMyHrsPasswordUseCase.toOneTimeTaskWithError(
                MyHrsPasswordHolder(oldPassword.value, newPassword.value),
            ).toLiveData()
    }
        .mapLiveData { ChangePasswordState.toState(it) }

    // Output ViewState
    val showLoading: LiveData<Boolean> = changePasswordResult.mapLiveData { it is ChangePasswordState.Loading }

    // Output Events
    val changePasswordSucceededEvent: LiveData<OneTimeAction> = changePasswordResult.mapToOneTimeAction { it is ChangePasswordState.Success }
    val changePasswordFailedEvent: LiveData<OneTimeAction> = changePasswordResult.mapToOneTimeAction { it is ChangePasswordState.Failure }
    /**
     * Mutable because validateInputs also writes it directly when the old password is empty; from
     * the server result it only ever receives true.
     */
    val oldPasswordError: MutableLiveData<Boolean> = changePasswordResult.filterLiveData { it is ChangePasswordState.OldPasswordError }.castMapLiveData { true }

    /**
     * Worked cases: with the old password empty and the new one valid, newPasswordError becomes
     * false and oldPasswordValid true. With the old password set and the new one failing
     * PasswordRules, newPasswordError becomes true and oldPasswordValid false. With both bad,
     * newPasswordError becomes false and oldPasswordValid true.
     */
    fun validateInputs(): Boolean {
        var isValidData = true

        var isOldPasswordValid = true
        var isNewPasswordValid = false

        if (oldPassword.value.isNullOrEmpty()) {
            isOldPasswordValid = false
            isValidData = false

            oldPasswordError.value = !isOldPasswordValid
        }

        if (!PasswordRules.isValidPassword(newPassword.value)) {
            isNewPasswordValid = isOldPasswordValid
            isValidData = false
        }

        // When both inputs pass, neither flag is written, so values from an earlier failed attempt
        // remain.
        if (isValidData.not()) {
            newPasswordError.value = isNewPasswordValid
            oldPasswordValid.value = !isOldPasswordValid
        }

        return isValidData
    }

    fun submit() {
        // Set before validating so the view can start showing field errors even if this attempt
        // fails.
        validationTriggered.value = true
        if (validateInputs()) {
            hideKeyboardTrigger.emit()
            submitTrigger.emit()
        }
    }
}
