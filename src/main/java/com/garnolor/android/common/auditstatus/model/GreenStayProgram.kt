/*
 * Holds a green-stay program name and link and carries them through a Parcel or Java
 * serialization.
 */
package com.garnolor.android.common.auditstatus.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class GreenStayProgram(
    var name: String? = null,
    var link: String? = null
) : Parcelable, Serializable {

    /**
     * Both values are nullable strings, read back in the order writeToParcel writes them: name,
     * then link.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GreenStayProgram> {
        private const val serialVersionUID: Long = -90000116

        override fun createFromParcel(parcel: Parcel): GreenStayProgram {
            return GreenStayProgram(parcel)
        }

        /**
         * Supplies typed arrays of empty slots for the Parcelable machinery.
         */
        override fun newArray(size: Int): Array<GreenStayProgram?> {
            return arrayOfNulls(size)
        }
    }

}
