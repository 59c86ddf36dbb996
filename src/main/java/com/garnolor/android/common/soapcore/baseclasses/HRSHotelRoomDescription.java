/*
 * Declares no members of its own; its XML content comes entirely from BaseHRSHotelRoomDescription.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

@Default(value = DefaultType.FIELD, required = false)
public final class HRSHotelRoomDescription extends BaseHRSHotelRoomDescription {
}
