/*
 * Declares one call that yields deals for a saveRandom argument, or null.
 */
package com.garnolor.android.common.deals

import com.garnolor.android.common.model.Deal

interface DealsSource {
    fun loadDeals(saveRandom: String?): List<Deal>?
}
