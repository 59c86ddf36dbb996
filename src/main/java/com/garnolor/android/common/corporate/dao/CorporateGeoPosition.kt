/*
 * Holds an optional latitude and longitude with value-based equality. Two positions with the same
 * coordinates, including both unset, compare equal and hash alike.
 */
package com.garnolor.android.common.corporate.dao

import com.garnolor.android.common.util.Gsonable
import java.io.Serializable

class CorporateGeoPosition(var latitude: Double? = null, var longitude: Double? = null) : Gsonable, Serializable {
    companion object {
        /**
         * A fixed serialization id keeps Java-serialized instances readable while the class stays
         * compatible.
         */
        private const val serialVersionUID: Long = 1L
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CorporateGeoPosition) return false

        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false

        return true
    }

    override fun hashCode(): Int {
        // Null coordinates hash as 0, so a position with both unset hashes to 31 * 0 + 0 = 0.
        var result = latitude?.hashCode() ?: 0
        result = 31 * result + (longitude?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CorporateGeoPosition(latitude=$latitude, longitude=$longitude)"
    }
}
