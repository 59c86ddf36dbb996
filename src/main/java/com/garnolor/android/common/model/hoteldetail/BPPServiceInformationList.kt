/*
 * Turns service information into display entries and keeps only services that are free of charge.
 * fromServiceInformation looks up each name in the label table. A known name becomes an entry
 * whose type is a string resource id, and an unknown one keeps its raw name with type 0. The comma
 * helpers flatten free services into one string and rebuild services, all marked free, from such a
 * string.
 */
package com.garnolor.android.common.model.hoteldetail

import com.garnolor.android.common.StringResources
import com.garnolor.android.common.soapcore.baseclasses.HRSServiceInformation
import com.garnolor.android.common.soapcore.baseclasses.HRSServiceInformationService

/**
 * A collection of [BPPServiceEntry]s. Can be constructed from a [HRSServiceInformation].
 */
class BPPServiceInformationList {

    companion object {

        /**
         * Keys are BPPServiceType constant names, so a lookup hits only when a service name
         * matches one exactly, case included; values are string resource ids.
         */
        private val serviceLabels: HashMap<String, Int> = hashMapOf(
                BPPServiceType.PARKING.name to StringResources.bpp_parking,
                BPPServiceType.WLAN.name to StringResources.bpp_wlan_in_room,
                BPPServiceType.INTERNET.name to StringResources.bpp_use_internet,
                BPPServiceType.BOTTLEOFWATER.name to StringResources.bpp_bottle_of_water,
                BPPServiceType.TRANSFERAIRPORT.name to StringResources.bpp_shuttle_from_airport,
                BPPServiceType.PAYTV.name to StringResources.bpp_paytv,
                BPPServiceType.TRANSFERTOAIRPORT.name to StringResources.bpp_airport,
                BPPServiceType.TRANSFERFROMTRAINSTATION.name to StringResources.bpp_transfer_from_train,
                BPPServiceType.TRANSFERTOTRAINSTATION.name to StringResources.bpp_transfer_to_train,
                BPPServiceType.CONSUMPTIONHEATING.name to StringResources.bpp_heating_acc_consumption,
                BPPServiceType.BUSINESSLOUNGE.name to StringResources.bpp_business_lounge,
                BPPServiceType.CONSUMPTIONWASTE.name to StringResources.bpp_waste_acc_consumption,
                BPPServiceType.CONSUMPTIONGAS.name to StringResources.bpp_gas_acc_consumption,
                BPPServiceType.FITNESSROOMUSAGE.name to StringResources.bpp_fitness_room,
                BPPServiceType.BEDCLOTHES.name to StringResources.bpp_bed_clothes,
                BPPServiceType.FINALCLEANING.name to StringResources.bpp_final_cleaning,
                BPPServiceType.TRANSFEROFFICE.name to StringResources.bpp_transfer_office,
                BPPServiceType.CONSUMPTIONWATER.name to StringResources.bpp_water_acc_consumption,
                BPPServiceType.INTERNETWIRED.name to StringResources.bpp_wired_internet,
                BPPServiceType.CONSUMPTIONELECTRICITY.name to StringResources.bpp_electricity_acc_consumption
        )

        /**
         * A null info or a null services list yields an empty list rather than null.
         */
        fun fromServiceInformation(
                info: HRSServiceInformation?): BPPServiceInformationList =
                BPPServiceInformationList().apply {
                    info?.furtherServicesList
                            ?.filter { it.freeOfCharge }
                            ?.forEach {
                                // 0 is the not-found marker, so a resource id of 0 in the table
                                // would be treated like an unknown name.
                                val label = serviceLabels.getOrDefault(it.name, 0)
                                if (label == 0) {
                                    items.add(BPPServiceEntry(name = it.name))
                                } else {
                                    // Known names keep only the resource id in type and leave name
                                    // null, so readers must check type before name.
                                    items.add(BPPServiceEntry(type = label))
                                }
                            }
                }

        /**
         * Inverse of [parseCommaSeparatedServices].
         */
        fun createCommaSeparatedListFromServices(list: List<HRSServiceInformationService>?) =
                list?.filter { it.freeOfCharge == true }
                        ?.map { it.name ?: "" }
                        ?.joinToString(",")

        /**
         * Inverse of [createCommaSeparatedListFromServices].
         */
        fun parseCommaSeparatedServices(list: String?): List<HRSServiceInformationService> =
            list?.split(",")?.filter { it.isNotEmpty() }?.map {
                // A round trip loses data. Services [Parking free, Sauna not free, unnamed free]
                // become "Parking," and parse back to just [Parking]: non-free entries are
                // dropped, and null names turn into empty strings that the split filter discards.
                // A null string parses to an empty list, while a null list produces null in the
                // other direction.
                HRSServiceInformationService(
                    name = it,
                    freeOfCharge = true
                )
            } ?: arrayListOf()
    }

    /**
     * Filled by fromServiceInformation in the services' original order; mutable so callers can
     * replace or extend it.
     */
    var items: MutableList<BPPServiceEntry> = ArrayList()
}
