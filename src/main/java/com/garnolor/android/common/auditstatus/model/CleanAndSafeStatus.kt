/*
 * Holds a clean-and-safe audit status that Gson fills from JSON, with status mapped to active and
 * program_name to programName, and that can pass through a Parcel or Java serialization.
 */
package com.garnolor.android.common.auditstatus.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CleanAndSafeStatus(
    var type: String = "none",
    @SerializedName("status") var active: Boolean = false,
    @SerializedName("program_name") var programName: String? = null,
    var link: String? = null
) : AuditStatus, Parcelable, Serializable {

    /**
     * Reads fields in the order writeToParcel writes them; a null type falls back to "none", and
     * active comes from one byte where any non-zero value is true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "none",
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeByte((if (active) 1 else 0).toByte())
        parcel.writeString(programName)
        parcel.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CleanAndSafeStatus> {
        private const val serialVersionUID: Long = -90000118

        override fun createFromParcel(parcel: Parcel): CleanAndSafeStatus {
            return CleanAndSafeStatus(parcel)
        }

        override fun newArray(size: Int): Array<CleanAndSafeStatus?> {
            return arrayOfNulls(size)
        }
    }

}
