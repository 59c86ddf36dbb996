/*
 * Picks the media entry to show for a hotel. It returns the first entry whose main-media flag is
 * true, where a null flag counts as false, and otherwise the first entry. It returns null when the
 * hotel is null or has no media.
 */
package com.garnolor.android.common.domainutil;

import com.garnolor.android.common.soapcore.baseclasses.HRSHotel;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelMedia;
import com.garnolor.android.common.util.CommonUtils;

import java.util.List;

public final class HotelMediaSelector {
	public static HRSHotelMedia findMainMedia(HRSHotel hotel) {
		if (hotel != null) {
			List<HRSHotelMedia> media = hotel.getMedia();
			if (!CommonUtils.isCollectionEmpty(media)) {
				for (HRSHotelMedia m : media) {
					if (CommonUtils.firstNonNull(m.getMainMedia(), Boolean.FALSE).booleanValue()) {
						return m;
					}
				}
				return media.get(0);
			}
		}
		return null;
	}
}
