/*
 * Describes one reservation input field read by Simple XML from field elements, none of them
 * required. Absent values stay null, and showOnBookingPage stays false.
 */
package com.garnolor.android.common.soapcore.baseclasses

import org.simpleframework.xml.Default
import org.simpleframework.xml.DefaultType

@Default(required = false, value = DefaultType.FIELD)
data class CIReservationInputFieldDescriptionExtensionType(

    var attributeName: String? = null,

    var type: String? = null,

    var minLength: Int? = null,

    var maxLength: Int? = null,

    var formatPattern: String? = null,

    var defaultValue: String? = null,

    var showOnBookingPage: Boolean = false
)
