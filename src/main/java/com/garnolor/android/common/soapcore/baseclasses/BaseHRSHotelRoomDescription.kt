/*
 * Holds one room description for Simple XML mapping. @Default with FIELD maps every field and
 * requires none, so missing elements leave the value null.
 */
package com.garnolor.android.common.soapcore.baseclasses

import org.simpleframework.xml.Default
import org.simpleframework.xml.DefaultType

@Default(required = false, value = DefaultType.FIELD)
open class BaseHRSHotelRoomDescription(

    var roomDescriptionType: HRSHotelRoomDescriptionType? = null,

    var roomDescription: String? = null,

    var roomDescriptionDetailsLong: String? = null,

    var roomDescriptionDetailsShort: String? = null
)
