/*
 * Looks up a customer id in the account store for a customer key, using the corporate
 * configuration's main customer key when the given key is null or empty. A failed lookup that
 * throws HRSException is logged and returned as -1.
 */
package com.garnolor.android.corporatesetup

import android.content.Context
import com.garnolor.android.common.myhrs.MyHrsAccountStore
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException
import com.garnolor.android.common.usecase.SyncUseCase
import com.garnolor.android.common.util.Logger

class AccountStatusUseCase(
    private val context: Context,
    private val myHrsAccountManager: MyHrsAccountStore,
    private val corporateConfigurationProcessManager: CorporateConfigurationProcessManager
) : SyncUseCase<String?, Int?> {

    /**
     * The result type is a non-null Int, which narrows the interface's Int? result type.
     */
    override fun execute(customerKey: String?): Int {
        return try {
            when {
                customerKey.isNullOrEmpty() -> {
                    myHrsAccountManager.getCustomerId(
                        corporateConfigurationProcessManager.getMainCustomerKey(context)
                    )
                }
                else -> myHrsAccountManager.getCustomerId(customerKey)
            }
        } catch (e: HRSException) {
            Logger.logErrorThrowable(CorporateConfigurationTags.getTag(), "couldn't get account status", e)
            -1
        }
    }
}
