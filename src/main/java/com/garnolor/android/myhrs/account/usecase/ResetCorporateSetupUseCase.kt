package com.garnolor.android.myhrs.account.usecase

import android.app.NotificationManager
import android.content.Context
import com.garnolor.android.common.myhrs.MyHrsAccountStore
import com.garnolor.android.common.usecase.SuspendUseCase
import com.garnolor.android.corporatesetup.CorporateConfigurationProcessManager

/**
 * This use case manages the reset of corporate set up.
 * If any remaining corporate set up process is still running, this use case will return False.
 * Otherwise, it returns True.
 */
class ResetCorporateSetupUseCase(
    private val corporateConfigurationProcessManager: CorporateConfigurationProcessManager,
    private val context: Context,
    private val myHrsAccountManager: MyHrsAccountStore
) : SuspendUseCase<Boolean> {

    /**
     * Check with [CorporateConfigurationProcessManager] any ongoing process.
     * If process is running the use case returns False and nothing else.
     * Otherwise, the use case updates [MyHrsAccountStore] and cancels all notifications.
     *
     * @return False if any corporate set up process is running.
     * True otherwise.
     */
    override suspend fun execute(): Boolean {
        // Nothing is changed while a configuration process is active.
        val isRunning = corporateConfigurationProcessManager.isConfigurationActive(context)
        if (!isRunning) {
            // Auto-login is enabled and notifications are cleared only when no process is running.
            myHrsAccountManager.setAutoLogin(true)
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancelAll()
        }
        // True means the reset was applied; false means it was skipped because a process was
        // running.
        return !isRunning
    }
}
