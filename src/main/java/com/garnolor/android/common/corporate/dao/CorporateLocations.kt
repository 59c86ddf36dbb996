package com.garnolor.android.common.corporate.dao

import com.garnolor.android.common.util.Gsonable
import java.io.Serializable

/**
 * One node of a company's location tree, as the locations sync maps it. Nodes of type "location"
 * are the ones a user can pick; the root also holds all of them in flatLocations.
 */
class CorporateLocations(
        var nodeType: String? = null,
        var nodeName: String? = null,
        var street: String? = null,
        var zip: String? = null,
        var locationName: String? = null,
        var language: CorporateLanguage? = null,
        var iso3Country: String? = null,
        var locationId: Int? = null,
        var poiId: String? = null,
        var geoPosition: CorporateGeoPosition? = null,
        var children: ArrayList<CorporateLocations>? = null,
        var flatLocations: ArrayList<CorporateLocations>? = null,
        /** The building of the address; the locations sync gives none, so it stays null. */
        var building: String? = null
) : Gsonable, Serializable {
    /** The names other callers give the node name, the zip and the country (not stored twice). */
    val name: String? get() = nodeName
    val postCode: String? get() = zip
    val countryCode: String? get() = iso3Country
    val countryKey: String? get() = iso3Country
    val city: String? get() = locationName
    val locationList: ArrayList<CorporateLocations>? get() = flatLocations
    val items: ArrayList<CorporateLocations>? get() = flatLocations

    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
