/*
 * Static booking hooks that, as written, change nothing: every void method has an empty body,
 * isChinaEnabled returns true, and each value-returning method hands back its first argument.
 * Requests, searches and room data passed through them come out unaffected.
 */
package com.garnolor.android.common.china;

import com.garnolor.android.common.model.newhoteldetails.RoomDescriptionModel;
import com.garnolor.android.common.model.newhoteldetails.RoomRatesModel;
import com.garnolor.android.common.search.SearchParameter;
import com.garnolor.android.common.searchresult.HotelAvailModel;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelRoomDescription;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelAvailRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest;
import com.garnolor.android.common.util.PreferencesHelper;
import com.garnolor.android.common.util.PriceCalculator;

public class ChinaBookingRules {

   public static void validateRequest(HRSRequest request) {
   }

   /**
    * Always true, with no condition checked.
    */
   public static boolean isChinaEnabled() {
      return true;
   }

   public static void adjustAvailRequest(HRSHotelAvailRequest request, float latDeviation, float lngDeviation) {
   }

   /**
    * featureFlag is not read, so the result equals value; for example, filterFlag(false, 7) is
    * false.
    */
   public static boolean filterFlag(boolean value, int featureFlag) {
      return value;
   }

   /**
    * Returns the same roomDescModel instance; hrsRoomDesc is not read.
    */
   public static RoomDescriptionModel adjustRoomDescription(RoomDescriptionModel roomDescModel,
                                                             HRSHotelRoomDescription hrsRoomDesc) {
      return roomDescModel;
   }

   public static void prepareSearch(PreferencesHelper preferencesHelper, SearchParameter currentSearch) {
   }

   public static void applySearchText(PreferencesHelper preferencesHelper, SearchParameter currentSearch, String destination) {
   }

   public static void applyAvailFlag(HotelAvailModel hotelAvailModel, boolean outdated) {
   }

   /**
    * Returns baseRate unchanged; rateModel is not read.
    */
   public static String adjustRoomRate(String baseRate, RoomRatesModel.RoomRateModel rateModel) {
      return baseRate;
   }

   public static void applyRoomLimit(HotelAvailModel result, PriceCalculator priceCalculator) {
   }
}
