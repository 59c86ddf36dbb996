/*
 * Wraps a refresh of the smart-hotel whitelist cache as a synchronous use case; the parameter is
 * ignored.
 */
package com.garnolor.android.common.smarthotel

import com.garnolor.android.common.usecase.SyncUseCase

class SmartHotelWhitelistUseCase(
        private val smartHotelWhitelist: SmartHotelWhitelist
) : SyncUseCase<Unit?, Unit> {

    override fun execute(param: Unit?) {
        smartHotelWhitelist.refreshCache()
    }
}
