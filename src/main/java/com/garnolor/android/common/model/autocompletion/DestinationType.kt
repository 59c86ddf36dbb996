/*
 * Enumerates destination kinds, from airports to train stations, plus UNKNOWN.
 */
package com.garnolor.android.common.model.autocompletion

enum class DestinationType {
    AIRPORT, CITY, COMPANY_LOCATION, DISTRICT, HIGHWAY, HOTEL, POI, PUBLIC_TRANSPORT, REGION, TRADE_FAIR, TRAIN_STATION, UNKNOWN
}
