/*
 * Reads an Android system property by reflection on the hidden
 * android.os.SystemProperties.get(String). Any failure, such as a missing class or method, is
 * logged and gives null.
 */
package com.garnolor.android.common.prefs

import android.annotation.SuppressLint
import com.garnolor.android.common.util.Logger
import com.garnolor.android.common.util.getClassTag

@SuppressLint("PrivateApi")
class SystemPropertyReader {

    // Reads a system property through the hidden android.os.SystemProperties API
    fun getSystemProperty(propertyName: String): String? {
        return try {
            val systemPropertiesClass = Class.forName("android.os.SystemProperties")
            val getMethod = systemPropertiesClass.getDeclaredMethod("get", String::class.java)
            // SystemProperties.get is static, so it is invoked with a null receiver.
            val propertyValueObject = getMethod.invoke(null, propertyName)
            // A result that is not a String becomes null instead of throwing.
            propertyValueObject as? String
        } catch (e: Exception) {
            Logger.logErrorThrowable(getClassTag(), "Failed to get property $propertyName", e)
            null
        }
    }
}
