/*
 * Unlike its HRSRequest siblings, this extends HRSCIRequest and adds no members.
 */
package com.garnolor.android.common.soapcore.baseclasses.request;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

@Default(value = DefaultType.FIELD, required = false)
public final class HRSMyHRSHotelReservationProfilesRequest extends HRSCIRequest {
}
