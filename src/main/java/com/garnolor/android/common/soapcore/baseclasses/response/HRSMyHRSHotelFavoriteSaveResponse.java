package com.garnolor.android.common.soapcore.baseclasses.response;

import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;

import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Default;

/**
 * The favorite-save response.
 */
@Default(required = false, value = DefaultType.FIELD)
public final class HRSMyHRSHotelFavoriteSaveResponse extends HRSResponse {
}
