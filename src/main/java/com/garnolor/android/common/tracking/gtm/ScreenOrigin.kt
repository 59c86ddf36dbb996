/*
 * Keeps three screen-origin values in memory and mirrors each change into SharedPreferences, so a
 * new instance built by fromPreferences() starts from the last saved state. Each property is read
 * once at construction through read(). After that, only the setters and clear() change them,
 * updating memory and the stored string together.
 */
package com.garnolor.android.common.tracking.gtm

import android.content.SharedPreferences

/**
 * The origins of the current hotel details and hotel list screens, saved in the tracking
 * preferences. A stored name that matches no constant reads as UNSPECIFIED.
 */
class ScreenOrigin private constructor(private val preferences: SharedPreferences) {
    var detailsOrigin: HotelDetailsScreenOrigin = read(KEY_DETAILS_ORIGIN, HotelDetailsOriginParser::parseHotelDetailsOrigin, HotelDetailsScreenOrigin.UNSPECIFIED)
        private set
    var listOrigin: HotelListScreenOrigin = read(KEY_LIST_ORIGIN, HotelListOriginParser::parseHotelListOrigin, HotelListScreenOrigin.UNSPECIFIED)
        private set
    var listVariant: HotelListScreenType = read(KEY_LIST_TYPE, HotelListTypeParser::parseHotelListType, HotelListScreenType.UNSPECIFIED)
        private set

    val hotelListScreenOrigin: HotelListScreenOrigin
        get() = listOrigin

    private fun <T> read(key: String, parse: (String) -> T, default: T): T {
        // A missing key returns the default without calling the parser; a present value goes to
        // the parser, and an IllegalArgumentException from it also yields the default.
        val stored = preferences.getString(key, null) ?: return default
        return try {
            parse(stored)
        } catch (e: IllegalArgumentException) {
            default
        }
    }

    fun set(origin: HotelDetailsScreenOrigin) {
        detailsOrigin = origin
        // Stores origin.name, the string the parser is given on the next read; apply() writes in
        // the background, while the in-memory field is already updated.
        preferences.edit().putString(KEY_DETAILS_ORIGIN, origin.name).apply()
    }

    /**
     * setValue and setOrigin are plain aliases of the two set overloads.
     */
    fun setValue(origin: HotelDetailsScreenOrigin) = set(origin)

    fun set(origin: HotelListScreenOrigin) {
        listOrigin = origin
        preferences.edit().putString(KEY_LIST_ORIGIN, origin.name).apply()
    }

    fun setOrigin(origin: HotelListScreenOrigin) = set(origin)

    fun setListType(type: HotelListScreenType) {
        listVariant = type
        preferences.edit().putString(KEY_LIST_TYPE, type.name).apply()
    }

    fun clear() {
        detailsOrigin = HotelDetailsScreenOrigin.UNSPECIFIED
        listOrigin = HotelListScreenOrigin.UNSPECIFIED
        listVariant = HotelListScreenType.UNSPECIFIED
        // Removes the keys rather than writing UNSPECIFIED, so a later read takes the missing-key
        // path and gets the same defaults.
        preferences.edit().remove(KEY_DETAILS_ORIGIN).remove(KEY_LIST_ORIGIN).remove(KEY_LIST_TYPE).apply()
    }

    companion object {
        private const val KEY_DETAILS_ORIGIN = "hotelDetailsScreenOrigin"
        private const val KEY_LIST_ORIGIN = "hotelListScreenOrigin"
        private const val KEY_LIST_TYPE = "hotelListScreenType"

        @JvmStatic
        fun fromPreferences(preferences: SharedPreferences) = ScreenOrigin(preferences)
    }
}
