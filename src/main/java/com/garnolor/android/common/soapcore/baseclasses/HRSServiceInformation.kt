package com.garnolor.android.common.soapcore.baseclasses

import org.simpleframework.xml.Default
import org.simpleframework.xml.DefaultType
import org.simpleframework.xml.ElementList

/**
 * The further services of a business package; if none are present the list stays null.
 */
@Default(required = false, value = DefaultType.FIELD)
data class HRSServiceInformation(

    @field:ElementList(entry = "furtherService", required = false)
    var furtherServicesList: List<HRSServiceInformationService>? = null
)
