/*
 * Holds the UTM campaign parameters plus intCmp and ceid, all nullable. toString prints the name
 * "UTMCampaign" while keeping data-class equality and copy.
 */
package com.garnolor.android.common.trackingkotlin

data class UtmCampaign(
        val utmSource: String?,
        val utmMedium: String?,
        val utmCampaign: String?,
        val utmContent: String?,
        val utmTerm: String?,
        val utmId: String?,
        val intCmp: String?,
        val ceid: String?
) {
    override fun toString(): String =
            "UTMCampaign(utmSource=$utmSource, utmMedium=$utmMedium, utmCampaign=$utmCampaign, " +
                    "utmContent=$utmContent, utmTerm=$utmTerm, utmId=$utmId, intCmp=$intCmp, ceid=$ceid)"

}
