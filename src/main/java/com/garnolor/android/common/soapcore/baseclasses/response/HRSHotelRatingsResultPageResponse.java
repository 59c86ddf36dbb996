/*
 * Final subtype of HRSHotelRatingsResponse with no new members; Simple XML maps fields, none
 * required.
 */
package com.garnolor.android.common.soapcore.baseclasses.response;

import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Default;

@Default(required = false, value = DefaultType.FIELD)
public final class HRSHotelRatingsResultPageResponse extends HRSHotelRatingsResponse {
}
