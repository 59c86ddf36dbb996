/*
 * Drives the account screen's log-out flow and exposes two flags that are read once, at
 * construction. Calling logOut emits on a trigger that is switch-mapped to a new one-time run of
 * the reset use case. The task's Boolean result then feeds two streams: a one-time action carrying
 * the result unchanged, and, for false results only, a one-time event carrying a warning message
 * resource. That message is picked when the false result arrives, by whether a corporate
 * configuration is active.
 */
package com.garnolor.android.myhrs.account

import androidx.lifecycle.MutableLiveData
import com.garnolor.android.common.cognito.AWSCognitoHelper
import com.garnolor.android.common.loyaltyprogram.LoyaltyProgramProvider
import com.garnolor.android.common.viewmodel.TaskViewModel
import com.garnolor.android.common.viewmodel.livedata.UnitLiveData
import com.garnolor.android.common.viewmodel.livedata.filterLiveData
import com.garnolor.android.common.viewmodel.livedata.mapLiveData
import com.garnolor.android.common.viewmodel.livedata.mapToOneTimeAction
import com.garnolor.android.common.viewmodel.livedata.mapToOneTimeEvent
import com.garnolor.android.common.viewmodel.livedata.switchMapLiveData
import com.garnolor.android.common.viewmodel.livedata.withInitialValue
import com.garnolor.android.common.viewmodel.tasks.toOneTimeTask
import com.garnolor.android.corporatesetup.CorporateConfigurationProcessManager
import com.garnolor.android.myhrs.account.usecase.ResetCorporateSetupUseCase
import com.garnolor.enterprise.R

class AccountFragmentViewModel(
    private val corporateConfigurationProcessManager: CorporateConfigurationProcessManager,
    loyaltyProgramsManager: LoyaltyProgramProvider,
    awsCognitoHelper: AWSCognitoHelper,
    private val logOutUseCase: ResetCorporateSetupUseCase
) : TaskViewModel() {

    private val logOutTrigger = UnitLiveData()

    /**
     * Computed once from the provider when the view model is created; nothing in this class sets
     * it afterwards.
     */
    val loyaltyProgramsEnabled = MutableLiveData<Boolean>()
            .withInitialValue(loyaltyProgramsManager.isLoyaltyEnabled())

    val loggedInState = MutableLiveData<Boolean>()
            .withInitialValue(!awsCognitoHelper.isLoggedIn())

    /**
     * Each trigger emission starts a new one-time run of the use case, and that run's result
     * becomes this LiveData's value.
     */
    private val logOutLiveData = logOutTrigger.switchMapLiveData {
        logOutUseCase.toOneTimeTask().toLiveData()
    }

    val showToastAfterLogoutEvent =
        logOutLiveData.mapToOneTimeAction { it }

    /**
     * Only false results pass the filter; each one is turned into the resource id of the warning
     * text and delivered once.
     */
    private val showLogOutWarningDialogEvent =
        logOutLiveData
                .filterLiveData { !it }
                .mapLiveData { getLogOutWarningMessageResId() }
                .mapToOneTimeEvent()

    /**
     * Example: with an active corporate this yields the config cancel message; with none, it
     * yields the company config delete message.
     */
    private fun getLogOutWarningMessageResId() = if (corporateConfigurationProcessManager.hasActiveCorporate()) {
        R.string.corp_closed_shop_logout_warning_dialog_config_cancel_message
    } else {
        R.string.corp_closed_shop_logout_warning_dialog_company_config_delete_message
    }

    fun getShowLogOutWarningDialogEvent() = showLogOutWarningDialogEvent

    /**
     * Called from the log-out card's click listener in the view binder.
     */
    fun logOut() {
        logOutTrigger.emit()
    }
}
