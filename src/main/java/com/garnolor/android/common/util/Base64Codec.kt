package com.garnolor.android.common.util

import android.util.Base64

/** Contains utility methods for decoding Base64 strings. */
object Base64Codec {

    /** Decodes a Base64 encoded string into a string. */
    @JvmStatic
    fun decodeBase64String(encodedString: String?): String? {
        return decodeBase64(encodedString)?.let { String(it, utf8Charset) }
    }

    /** Decodes a Base64 encoded String into a ByteArray. */
    @JvmStatic
    fun decodeBase64(encodedString: String?): ByteArray? {
        if (encodedString == null) return null
        return try {
            Base64.decode(encodedString, Base64.NO_WRAP)
        } catch (iae: IllegalArgumentException) {
            logErrorThrowable(classTag, "Cannot decode from Base64 $encodedString", iae)
            // Invalid input yields an empty array rather than null, so null only comes from null
            // input; decodeBase64String then returns an empty string.
            byteArrayOf()
        }
    }
}
