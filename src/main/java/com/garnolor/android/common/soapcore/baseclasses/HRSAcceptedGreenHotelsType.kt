/*
 * Holds accepted green hotel strings, which Simple XML reads from repeated acceptedGreenHotel
 * elements placed inline without a wrapper; with none present the list stays empty.
 */
package com.garnolor.android.common.soapcore.baseclasses

import org.simpleframework.xml.Default
import org.simpleframework.xml.DefaultType
import org.simpleframework.xml.ElementList

@Default(required = false, value = DefaultType.FIELD)
data class HRSAcceptedGreenHotelsType(

    @field:ElementList(entry = "acceptedGreenHotel", inline = true, required = false)
    var acceptedGreenHotel: List<String> = ArrayList()
)
