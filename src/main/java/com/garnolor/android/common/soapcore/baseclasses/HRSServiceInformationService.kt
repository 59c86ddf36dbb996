package com.garnolor.android.common.soapcore.baseclasses

import org.simpleframework.xml.Default
import org.simpleframework.xml.DefaultType

/**
 * An extra service of a business package; only free ones are shown.
 */
@Default(required = false, value = DefaultType.FIELD)
data class HRSServiceInformationService(

    var name: String? = null,

    var freeOfCharge: Boolean = false
)
