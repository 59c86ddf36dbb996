package com.garnolor.android.common.util

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * Creates a deep copy by writing the object to a [Parcel] and reading it back.
 */
@SuppressLint("Recycle")
fun <T : Parcelable> T.deepCopy(): T = let {
    val parcel = Parcel.obtain()
    try {
        parcel.writeParcelable(this, 0)
        // Rewinds to the start so the read sees what was just written, using the object's own
        // class loader.
        parcel.setDataPosition(0)
        parcel.readParcelable<T>(this.javaClass.classLoader)!!
    } finally {
        // Recycled in finally, even when writing or reading throws.
        parcel.recycle()
    }
}
