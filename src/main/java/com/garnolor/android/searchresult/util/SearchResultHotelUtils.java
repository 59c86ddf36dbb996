/*
 * Static lookups over search result offers: findHotelById finds an offer by its hotel key, and
 * containsHotelId checks whether a model's offers include a given price label id. Both return null
 * or false for a null id, model or list, and for an empty list.
 */
package com.garnolor.android.searchresult.util;

import com.garnolor.android.common.searchresult.HotelAvailModel;
import com.garnolor.android.common.searchresult.SearchResultHotelModel;
import com.garnolor.android.common.util.CommonUtils;

import java.util.ArrayList;

public final class SearchResultHotelUtils {
	
	public static SearchResultHotelModel findHotelById(ArrayList<SearchResultHotelModel> offers, String hotelId) {
		if (hotelId == null) {
			return null;
		}
		
		if (CommonUtils.isCollectionEmpty(offers)) {
			return null;
		}
		
		for (SearchResultHotelModel offer : offers) {
			// Calling equals on hotelId means an offer with a null key never matches; the first
			// match wins.
			if (hotelId.equals(offer.getHotelKey())) {
				return offer;
			}
		}
		
		return null;
	}
	
	public static boolean containsHotelId(int priceLabelId, HotelAvailModel model) {
		if (model == null) {
			return false;
		}
		
		ArrayList<SearchResultHotelModel> availModels = model.getOfferViews();
		
		if (availModels == null) {
			return false;
		}
		
		for (SearchResultHotelModel availModel : availModels) {
			// This matches on the offer's price label id and returns at the first hit.
			if (priceLabelId == availModel.getPriceLabelId()) {
				return true;
			}
		}
		
		return false;
	}
}
