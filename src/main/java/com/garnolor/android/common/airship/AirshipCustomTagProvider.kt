/*
 * Receives Google Tag Manager custom tag calls and turns their parameter maps into Airship
 * actions. execute reads airship_action, looks up the shared Airship instance, and then sets or
 * removes channel attributes, tracks a custom event or tracks a screen. Each other key carries a
 * type prefix such as string_, integer_ or datesplit_. removePrefixFromKey strips that prefix to
 * form the attribute or property name, and AirshipValueConverter converts the value to match. Keys
 * without a known prefix are skipped, and values that fail conversion are dropped. The exception
 * is unparsable timestamp_ and date_ attributes, which are stored as strings.
 */
package com.garnolor.android.common.airship

import androidx.annotation.Keep
import com.google.android.gms.tagmanager.CustomTagProvider
import com.garnolor.android.common.util.ClassTagUtil
import com.garnolor.android.common.util.Logger
import com.urbanairship.UAirship
import com.urbanairship.analytics.CustomEvent

/**
 * Keep stops code shrinking from removing or renaming the class, so Tag Manager can still create
 * it from its class name.
 */
@Keep
class AirshipCustomTagProvider : CustomTagProvider {

    private val airshipConverterHelper = AirshipValueConverter()
    /**
     * Holds the last instance that was found. If a later lookup throws, the earlier value stays
     * and is used.
     */
    var airship: UAirship? = null

    override fun execute(map: MutableMap<String, Any>) {
        if (map.isEmpty()) {
            Logger.logWarning(ClassTagUtil.getClassTag(this), "No parameters found")
            return
        }

        // The action is read as text cut to 255 characters. An action other than the four handled
        // below does nothing.
        val airshipAction = airshipConverterHelper.toLimitedString(map["airship_action"])
        if (airshipAction.isNullOrEmpty()) {
            Logger.logWarning(ClassTagUtil.getClassTag(this), "No Airship action found in parameters")
            return
        }

        try {
            UAirship.waitForTakeOff(0)
            airship = UAirship.shared()
        } catch (e: Exception) {
            Logger.logWarningThrowable(ClassTagUtil.getClassTag(this), "Airship SDK not initialized - no onetrust consent", e)
        }

        if (airship == null) {
            Logger.logWarning(ClassTagUtil.getClassTag(this), "Airship SDK not initialized")
            return
        }

        when (airshipAction) {
            "set_udi" -> setDeviceInformation(map)
            "delete_udi" -> deleteDeviceInformation(map)
            "track_event" -> trackEvent(map)
            "track_screen" -> trackScreen(map)
        }
    }

    private fun trackEvent(params: Map<String, Any>) {
        // The event name must be an actual String, otherwise nothing is tracked.
        val eventName = params["airship_event_name"] as? String ?: return

        val event = CustomEvent.newBuilder(eventName)
        val filteredMap = params
            .filterNot { it.key == "airship_action" || it.key == "airship_event_name" }
            .toMutableMap()

        // airship_value becomes the event value when it converts to a double, and every other key
        // becomes a typed property. Example: {airship_event_name=booking, airship_value="12.5",
        // integer_nights=3} tracks booking with value 12.5 and the property nights=3.
        for ((key, value) in filteredMap) {
            if (key == "airship_value") {
                val doubleValue = airshipConverterHelper.toDouble(value) ?: continue
                event.setEventValue(doubleValue)
            } else {
                addToEvent(key, value, event)
            }
        }

        event.build().track()
    }

    private fun trackScreen(params: Map<String, Any>) {
        // A missing airship_screen_name means no screen is tracked. Otherwise the name is cut to
        // 255 characters.
        val value = airshipConverterHelper.toLimitedString(params["airship_screen_name"]) ?: return
        airship?.analytics?.trackScreen(value)
    }

    /**
     * Each branch leaves the property out when conversion fails. Timestamps are sent in whole
     * seconds, so a parsed time of 90061500 ms becomes 90061. A datesplit_stay key adds stay_day,
     * stay_month and stay_year.
     */
    private fun addToEvent(key: String, value: Any, builder: CustomEvent.Builder) {
        val keyWithoutPrefix = removePrefixFromKey(key) ?: return

        if (key.startsWith("string_")) {
            val stringValue = airshipConverterHelper.toLimitedString(value) ?: return
            builder.addProperty(keyWithoutPrefix, stringValue)
        } else if (key.startsWith("integer_")) {
            val integerValue = airshipConverterHelper.toInteger(value) ?: return
            builder.addProperty(keyWithoutPrefix, integerValue)
        } else if (key.startsWith("double_")) {
            val doubleValue = airshipConverterHelper.toDouble(value) ?: return
            builder.addProperty(keyWithoutPrefix, doubleValue)
        } else if (key.startsWith("timestamp_")) {
            val dateValue = airshipConverterHelper.parseIsoDateTime(value) ?: return
            val timestamp = dateValue.time / 1000
            builder.addProperty(keyWithoutPrefix, timestamp)
        } else if (key.startsWith("date_")) {
            val dateValue = airshipConverterHelper.parseDateOnly(value) ?: return
            val timestamp = dateValue.time / 1000
            builder.addProperty(keyWithoutPrefix, timestamp)
        } else if (key.startsWith("encodedstring_")) {
            val encodedStringValue = airshipConverterHelper.toUrlEncodedString(value) ?: return
            builder.addProperty(keyWithoutPrefix, encodedStringValue)
        } else if (key.startsWith("datesplit_")) {
            val dateParts = airshipConverterHelper.toDateParts(value) ?: return
            builder.addProperty("${keyWithoutPrefix}_day", dateParts[0])
            builder.addProperty("${keyWithoutPrefix}_month", dateParts[1])
            builder.addProperty("${keyWithoutPrefix}_year", dateParts[2])
        }
    }

    private fun removePrefixFromKey(key: String) : String? {
        // Everything up to and including the first underscore is removed, so integer_room_count
        // becomes room_count. A key without a listed prefix returns null, and callers treat that
        // as a key to skip.
        val index = key.indexOf("_")
        return when {
            key.startsWith("string_") -> key.substring(index + 1)
            key.startsWith("integer_") -> key.substring(index + 1)
            key.startsWith("double_") -> key.substring(index + 1)
            key.startsWith("timestamp_") -> key.substring(index + 1)
            key.startsWith("date_") -> key.substring(index + 1)
            key.startsWith("datesplit_") -> key.substring(index + 1)
            key.startsWith("encodedstring_") -> key.substring(index + 1)
            else -> null
        }
    }

    /**
     * Only the keys are used. Each key is removed under its prefix-stripped name (a datesplit key
     * under its _day, _month and _year names), and its value is ignored.
     */
    private fun deleteDeviceInformation(params: Map<String, Any>) {
        val editor = airship?.channel?.editAttributes()

        val values = params
            .filterNot { it.key == "airship_action" }
            .toMutableMap()

        val keys = values.keys
        for (key in keys) {
            val keyWithoutPrefix = removePrefixFromKey(key) ?: continue
            if (key.startsWith("datesplit_")) {
                editor?.removeAttribute("${keyWithoutPrefix}_day")
                editor?.removeAttribute("${keyWithoutPrefix}_month")
                editor?.removeAttribute("${keyWithoutPrefix}_year")
            } else {
                editor?.removeAttribute(keyWithoutPrefix)
            }
        }

        // All removals are sent together in one apply after the loop.
        editor?.apply()
    }

    /**
     * Works like addToEvent but writes channel attributes, and moves on to the next key when a
     * conversion fails. The datesplit branch writes the day, month and year in the order
     * toDateParts returns them.
     */
    private fun setDeviceInformation(params: Map<String, Any>) {
        val editor = airship?.channel?.editAttributes()

        val values = params
            .filterNot { it.key == "airship_action" }
            .toMutableMap()

        for ((key, value) in values) {
            val keyWithoutPrefix = removePrefixFromKey(key) ?: continue // skip the iteration for this key, as it has no valid prefix

            if (key.startsWith("string_")) {
                val stringValue = airshipConverterHelper.toLimitedString(value) ?: continue
                editor?.setAttribute(keyWithoutPrefix, stringValue)
            } else if (key.startsWith("integer_")) {
                val integerValue = airshipConverterHelper.toInteger(value) ?: continue
                editor?.setAttribute(keyWithoutPrefix, integerValue)
            } else if (key.startsWith("double_")) {
                val doubleValue = airshipConverterHelper.toDouble(value) ?: continue
                editor?.setAttribute(keyWithoutPrefix, doubleValue)
            } else if (key.startsWith("timestamp_")) {
                val timestampObj = airshipConverterHelper.parseIsoDateTime(value)
                // setAttribute returns the editor, so attributeEditor is null only when parsing
                // failed or no editor exists.
                val attributeEditor = if (timestampObj != null) editor?.setAttribute(keyWithoutPrefix, timestampObj) else null
                if (attributeEditor == null) { // The date could not be parsed or the value was null.
                    // Therefore save as string
                    val stringValue = airshipConverterHelper.toLimitedString(value) ?: continue
                    editor?.setAttribute(keyWithoutPrefix, stringValue)
                }
            } else if (key.startsWith("date_")) {
                val timestampObj = airshipConverterHelper.parseDateOnly(value)
                val attributeEditor = if (timestampObj != null) editor?.setAttribute(keyWithoutPrefix, timestampObj) else null
                if (attributeEditor == null) { // The date could not be parsed or the value was null.
                    // Therefore save as string
                    val stringValue = airshipConverterHelper.toLimitedString(value) ?: continue
                    editor?.setAttribute(keyWithoutPrefix, stringValue)
                }
            } else if (key.startsWith("encodedstring_")) {
                val encodedStringValue = airshipConverterHelper.toUrlEncodedString(value) ?: continue
                editor?.setAttribute(keyWithoutPrefix, encodedStringValue)
            } else if (key.startsWith("datesplit_")) {
                val dateParts = airshipConverterHelper.toDateParts(value) ?: continue
                editor?.setAttribute("${keyWithoutPrefix}_day", dateParts[0])
                editor?.setAttribute("${keyWithoutPrefix}_month", dateParts[1])
                editor?.setAttribute("${keyWithoutPrefix}_year", dateParts[2])
            } else {
                Logger.logWarning(ClassTagUtil.getClassTag(this), "Key doesn't start with supported prefixes: $key")
            }
        }
        // All attributes from one call are written together in a single apply.
        editor?.apply()
    }
}
