/*
 * Loads deals through the loader and drops those of type OTHER; a null loader result stays null.
 */
package com.garnolor.android.common.deals

import android.content.Context

import com.garnolor.android.common.model.Deal

class DealRepository(val context: Context, val remoteAccess: DealsLoader) : DealsSource {

    override fun loadDeals(saveRandom: String?): List<Deal>? {
        return remoteAccess.loadAllDeals(saveRandom, context)
            ?.filter { it.dealType != Deal.DealType.OTHER }
    }
}
