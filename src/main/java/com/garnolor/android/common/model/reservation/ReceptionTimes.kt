/*
 * Holds up to two weekday and two weekend reception time ranges as nullable strings and makes them
 * Parcelable. The parcel constructor reads the eight strings in exactly the order writeToParcel
 * writes them, so both must change together. CREATOR rebuilds instances through that constructor.
 */
package com.garnolor.android.common.model.reservation

import android.os.Parcel
import android.os.Parcelable

data class ReceptionTimes(
    val reception1From: String? = null,
    val reception1To: String? = null,
    val reception2From: String? = null,
    val reception2To: String? = null,
    val receptionWeekend1From: String? = null,
    val receptionWeekend1To: String? = null,
    val receptionWeekend2From: String? = null,
    val receptionWeekend2To: String? = null
) : Parcelable {

    /**
     * The read order here must match writeToParcel field for field. A null written by writeString
     * comes back as null.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(reception1From)
        dest.writeString(reception1To)
        dest.writeString(reception2From)
        dest.writeString(reception2To)
        dest.writeString(receptionWeekend1From)
        dest.writeString(receptionWeekend1To)
        dest.writeString(receptionWeekend2From)
        dest.writeString(receptionWeekend2To)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static CREATOR field to unparcel this type. newArray returns an array of
     * the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<ReceptionTimes> {
        override fun createFromParcel(parcel: Parcel): ReceptionTimes {
            return ReceptionTimes(parcel)
        }

        override fun newArray(size: Int): Array<ReceptionTimes?> {
            return arrayOfNulls(size)
        }
    }

}
