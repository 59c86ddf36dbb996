/*
 * Holds a green-stay certification, with cert_id mapped to certificationId for Gson, and makes it
 * Parcelable and Serializable.
 */
package com.garnolor.android.common.auditstatus.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GreenStayCertification(
    @SerializedName("cert_id") var certificationId: String? = null,
    var url: String? = null,
    var issuer: String? = null
) : Parcelable, Serializable {

    /**
     * Reads the three strings in the order writeToParcel writes them; Parcel is positional, so
     * changing either order swaps fields, e.g. url would land in certificationId.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(certificationId)
        parcel.writeString(url)
        parcel.writeString(issuer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GreenStayCertification> {
        /**
         * Version id for Java serialization of this class.
         */
        private const val serialVersionUID: Long = -90000117

        override fun createFromParcel(parcel: Parcel): GreenStayCertification {
            return GreenStayCertification(parcel)
        }

        override fun newArray(size: Int): Array<GreenStayCertification?> {
            return arrayOfNulls(size)
        }
    }

}
