/*
 * Turns autocompletion and location items into display strings and DestinationType values.
 * describeDestination and resolveDestinationType dispatch on the item's concrete class. The type
 * resolvers map either a short category code or a type name, and both fall back to CITY for
 * unknown input. Subtitles are built by combineNames, which turns bracketed parts into
 * comma-separated text and wraps the result in parentheses. The country list is used only to turn
 * ISO3 codes into country names.
 */
package com.garnolor.android.search.location

import com.garnolor.android.common.domainutil.CountryList
import com.garnolor.android.common.model.autocompletion.AutoCompletionHotel
import com.garnolor.android.common.model.autocompletion.AutoCompletionLocation
import com.garnolor.android.common.model.autocompletion.DestinationItem
import com.garnolor.android.common.model.autocompletion.DestinationType
import com.garnolor.android.common.search.SearchParameterLocation
import com.garnolor.android.common.soapcore.baseclasses.HRSLocation

class DestinationMappingHelper(val countrySelectionHelper: CountryList) {
    fun describeDestination(destinationItem: DestinationItem): String {
        if (destinationItem is AutoCompletionHotel) {
            return describeHotel(destinationItem)
        } else if (destinationItem is AutoCompletionLocation) {
            return describeLocation(destinationItem)
        } else if (destinationItem is HRSLocation) {
            return describeHrsLocation(destinationItem)
        }
        // Any other DestinationItem class gets an empty subtitle, which DestinationArrayAdapter
        // hides.
        return ""
    }

    fun getDestinationName(destinationItem: DestinationItem): String {
        var displayName = destinationItem.getDisplayName() ?: ""
        if (destinationItem is HRSLocation) {
            // For HRSLocation the bracketed tail is cut from the title, so "Berlin (Mitte)"
            // becomes "Berlin", and describeHrsLocation shows that tail in the subtitle instead.
            // Requiring an index above 0 keeps a name that starts with "(" whole.
            val indexOfBracket = displayName.indexOf("(")
            if (indexOfBracket > 0) {
                displayName = displayName.substring(0, indexOfBracket).trim()
            }
        }
        return displayName
    }

    fun resolveDestinationType(destination: DestinationItem): DestinationType {
        return if (destination is AutoCompletionLocation) {
            mapLocationCode(destination.category, destination.poiType)
        } else if (destination is AutoCompletionHotel) {
            DestinationType.HOTEL
        } else if (destination is HRSLocation) {
            mapLocationTypeName(destination.locationType)
        } else {
            DestinationType.CITY
        }
    }

    fun resolveSearchParameterType(searchParameterLocation: SearchParameterLocation): DestinationType {
        val locationCode: String? = searchParameterLocation.locationCode
        // A non-empty location code takes priority over the type name.
        return if (locationCode.isNullOrEmpty()) {
            mapLocationTypeName(searchParameterLocation.locationType)
        } else {
            mapLocationCode(locationCode, searchParameterLocation.poiType)
        }
    }

    private fun describeHotel(hotel: AutoCompletionHotel): String {
        val city = hotel.city
        val country = hotel.country
        return combineNames(city, country)
    }

    private fun describeLocation(location: AutoCompletionLocation): String {
        // A missing ISO3 code gives an empty country, so only the identifier is shown.
        val countryName = location.iso3Country?.let { countrySelectionHelper.getCountryNameForKey(it) } ?: ""

        return combineNames(location.identifier, countryName)
    }

    private fun describeHrsLocation(location: HRSLocation): String {
        val countryName = location.iso3Country?.let { countrySelectionHelper.getCountryNameForKey(it) } ?: ""
        val indexOfBracket: Int = location.getDisplayName()?.indexOf("(") ?: -1
        // Keeps everything from the first "(" onward, so "Berlin (Mitte)" gives "(Mitte)". With no
        // bracket, or one at index 0, only the country remains.
        val bracketsName: String? = if (indexOfBracket > 0) location.getDisplayName()?.substring(indexOfBracket) else null
        return combineNames(bracketsName, countryName)
    }

    /**
     * "POI" is refined by poiType; null and unknown codes become CITY.
     */
    private fun mapLocationCode(code: String?, poiType: Int?): DestinationType {
        when (code) {
            "LOC" -> return DestinationType.CITY
            "REG" -> return DestinationType.REGION
            "DIST" -> return DestinationType.DISTRICT
            "POI" -> return mapPoiSubtype(poiType)
            "FPOI" -> return DestinationType.COMPANY_LOCATION
            else -> return DestinationType.CITY
        }
    }

    /**
     * "airport" and "iata" both map to AIRPORT, and "cityCenter" maps to CITY; null and unknown
     * names fall back to CITY.
     */
    private fun mapLocationTypeName(typeName: String?): DestinationType {
        when (typeName) {
            "city" -> return DestinationType.CITY
            "region" -> return DestinationType.REGION
            "district" -> return DestinationType.DISTRICT
            "cityCenter" -> return DestinationType.CITY
            "airport", "iata" -> return DestinationType.AIRPORT
            "fair" -> return DestinationType.TRADE_FAIR
            "trainStation" -> return DestinationType.TRAIN_STATION
            "poi" -> return DestinationType.POI
            "highway" -> return DestinationType.HIGHWAY
            "publicTransport" -> return DestinationType.PUBLIC_TRANSPORT
            "companyLocation" -> return DestinationType.COMPANY_LOCATION
            else -> return DestinationType.CITY
        }
    }

    /**
     * Null and unmatched subtypes give POI, the same as 60.
     */
    private fun mapPoiSubtype(subtype: Int?): DestinationType {
        when (subtype) {
            30 -> return DestinationType.AIRPORT
            20 -> return DestinationType.TRADE_FAIR
            10 -> return DestinationType.TRAIN_STATION
            40 -> return DestinationType.HIGHWAY
            50 -> return DestinationType.PUBLIC_TRANSPORT
            60 -> return DestinationType.POI
            else -> return DestinationType.POI
        }
    }

    /**
     * Strips one outer bracket at each end, then turns the inner brackets into commas. For
     * example, "(Mitte) (Berlin)" becomes "Mitte) (Berlin" and then "Mitte, Berlin", and "Berlin
     * (Mitte)" becomes "Berlin, Mitte".
     */
    fun normalizeLocationName(locationName: String): String {
        var result = locationName
        if (result.startsWith("(")) {
            result = result.substring(1)
        }
        if (result.endsWith(")")) {
            result = result.substring(0, result.length - 1)
        }
        // The two-character patterns must be replaced before the lone brackets. If ")" went first,
        // "Mitte) (Berlin" would become "Mitte,  , Berlin".
        return result
            .replace(")(", ", ")
            .replace(") (", ", ")
            .replace(" (", ", ")
            .replace("(", ", ")
            .replace(") ", ", ")
            .replace(")", ", ")
    }

    /**
     * Both inputs are trimmed and only the first is normalized. combineNames("(Mitte)", "Germany")
     * gives "(Mitte, Germany)", combineNames(null, "Germany") gives "(Germany)", and two blank
     * inputs give "".
     */
    fun combineNames(first: String?, last: String?): String {
        val locationName: String = normalizeLocationName(first?.trim() ?: "")
        val country = (last?.trim() ?: "")
        return if (locationName.isNotEmpty() || country.isNotEmpty()) {
            if (locationName.isEmpty()) {
                "($country)"
            } else if (country.isEmpty()) {
                "($locationName)"
            } else {
                "($locationName, $country)"
            }
        } else {
            ""
        }
    }
}
