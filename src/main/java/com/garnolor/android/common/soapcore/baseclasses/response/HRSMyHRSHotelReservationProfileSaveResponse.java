package com.garnolor.android.common.soapcore.baseclasses.response;

import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;

import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Default;

/**
 * The reservation-profile save response.
 */
@Default(required = false, value = DefaultType.FIELD)
public final class HRSMyHRSHotelReservationProfileSaveResponse extends HRSResponse {
}
