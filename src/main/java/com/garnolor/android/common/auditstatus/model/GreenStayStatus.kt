/*
 * Holds a green-stay audit status with class ratings, per-unit carbon, water and waste figures,
 * and an optional certification and program, filled by Gson and passed through a Parcel. The
 * nested certification and program are written by their own Parcelable code, so their field order
 * lives in those classes.
 */
package com.garnolor.android.common.auditstatus.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GreenStayStatus(
    private var type: String = "none",
    @SerializedName("status") var active: Boolean = false,
    var carbonClass: String? = null,
    var waterClass: String? = null,
    var wasteClass: String? = null,
    private var greenClass: String? = null,
    var kilogramCarbonPOC: Double? = null,
    var literWaterPOC: Double? = null,
    var kilogramWastePOC: Double? = null,
    var cert: GreenStayCertification? = null,
    var program: GreenStayProgram? = null
) : AuditStatus, Parcelable, Serializable {

    /**
     * The three Doubles are read with readValue so null survives the round trip, and as? Double
     * yields null for any other value; type falls back to "none" when null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "none",
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readParcelable(GreenStayCertification::class.java.classLoader),
        parcel.readParcelable(GreenStayProgram::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // type and greenClass are private but are still written, so a parceled copy keeps them.
        parcel.writeString(type)
        parcel.writeByte((if (active) 1 else 0).toByte())
        parcel.writeString(carbonClass)
        parcel.writeString(waterClass)
        parcel.writeString(wasteClass)
        parcel.writeString(greenClass)
        parcel.writeValue(kilogramCarbonPOC)
        parcel.writeValue(literWaterPOC)
        parcel.writeValue(kilogramWastePOC)
        // A null cert or program is written as a null marker and comes back as null from
        // readParcelable.
        parcel.writeParcelable(cert, flags)
        parcel.writeParcelable(program, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GreenStayStatus> {
        private const val serialVersionUID: Long = -90000118

        override fun createFromParcel(parcel: Parcel): GreenStayStatus {
            return GreenStayStatus(parcel)
        }

        override fun newArray(size: Int): Array<GreenStayStatus?> {
            return arrayOfNulls(size)
        }
    }
}
