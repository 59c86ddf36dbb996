package com.garnolor.android.common.soapcore.baseclasses

import org.simpleframework.xml.Default
import org.simpleframework.xml.DefaultType

/**
 * Which hotels to search: where, which kinds and amenities, which keys, names or chains.
 */
@Default(value = DefaultType.FIELD, required = false)
class HRSHotelSearchCriterion(
    var locationCriterion: HRSLocationCriterion? = null,
    var amenityCriterionGroups: MutableList<HRSHotelAmenityCriterionGroup>? = ArrayList(),
    var hotelTypes: MutableList<HRSHotelType>? = ArrayList(),
    var hotelKeys: MutableList<String>? = ArrayList(),
    var hotelNames: MutableList<String>? = ArrayList(),
    var hotelChains: MutableList<String>? = ArrayList(),
    var acceptedCreditCards: MutableList<HRSCreditCardOrganisationType>? = ArrayList(),
    var pageResults: Int? = null
)
