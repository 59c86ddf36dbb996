/*
 * Builds an id-to-ISO lookup once from two parallel string-array resources, pairing entries by
 * position.
 */
package com.garnolor.android.common.util.country

import android.content.Context
import com.garnolor.android.common.R

/**
 * Country id to ISO code lookup table.
 */
class CountryIdMap(context: Context) {

    private val countryIdToIso = LinkedHashMap<String, String>()

    init {
        val idKeys = context.resources.getStringArray(R.array.country_ids)
        val locIsos = context.resources.getStringArray(R.array.country_id_to_iso)

        for ((index, locId) in idKeys.withIndex()) {
            // Ids past the end of the ISO array are skipped, and a repeated id keeps the later ISO
            // code.
            if (locIsos.size > index) {
                countryIdToIso[locId] = locIsos[index]
            }
        }
    }

    fun getIsoCode(countryId: String?): String? {
        return countryIdToIso[countryId]
    }
}
