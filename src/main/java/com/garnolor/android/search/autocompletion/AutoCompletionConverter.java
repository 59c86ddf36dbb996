/*
 * Converts the HRSAutoCompletion source models into the app's own AutoCompletionResult types:
 * convertResults walks a list, sends each element by its runtime type to convertLocation or
 * convertHotel, and collects the copies in input order. Each converter passes the source getters
 * one by one into the target constructor, so the argument order must match that constructor's
 * parameter order.
 */
package com.garnolor.android.search.autocompletion;

import com.garnolor.android.common.autocompletion.model.HRSAutoCompletionHotel;
import com.garnolor.android.common.autocompletion.model.HRSAutoCompletionLocation;
import com.garnolor.android.common.autocompletion.model.HRSAutoCompletionResult;
import com.garnolor.android.common.model.autocompletion.AutoCompletionHotel;
import com.garnolor.android.common.model.autocompletion.AutoCompletionLocation;
import com.garnolor.android.common.model.autocompletion.AutoCompletionResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AutoCompletionConverter {
   /**
    * Nine values are copied positionally; none is checked for null here.
    */
   public final AutoCompletionHotel convertHotel(HRSAutoCompletionHotel hRSAutoCompletionHotel) {
      return new AutoCompletionHotel(hRSAutoCompletionHotel.getHotelId(), hRSAutoCompletionHotel.getHotelName(), hRSAutoCompletionHotel.getCity(), hRSAutoCompletionHotel.getCountry(), hRSAutoCompletionHotel.getLanguageIso3(), hRSAutoCompletionHotel.getLatitude(), hRSAutoCompletionHotel.getLongitude(), hRSAutoCompletionHotel.getCategory(), hRSAutoCompletionHotel.getScore());
   }

   public final AutoCompletionLocation convertLocation(HRSAutoCompletionLocation hRSAutoCompletionLocation) {
      // Eleven values are copied positionally, with location id first and score last.
      return new AutoCompletionLocation(hRSAutoCompletionLocation.getLocationId(), hRSAutoCompletionLocation.getLocationName(), hRSAutoCompletionLocation.getIdentifier(), hRSAutoCompletionLocation.getPoiType(), hRSAutoCompletionLocation.getLatitude(), hRSAutoCompletionLocation.getLongitude(), hRSAutoCompletionLocation.getPoiId(), hRSAutoCompletionLocation.getLanguage(), hRSAutoCompletionLocation.getIso3Country(), hRSAutoCompletionLocation.getCategory(), hRSAutoCompletionLocation.getScore());
   }

   /**
    * A null list yields an empty list rather than null, and elements that are neither a location
    * nor a hotel, including null elements, are dropped without notice.
    */
   public final List<AutoCompletionResult> convertResults(List<? extends HRSAutoCompletionResult> autoCompletionResults) {
      List<AutoCompletionResult> converted = new ArrayList<>();
      if(autoCompletionResults != null) {
         Iterator<? extends HRSAutoCompletionResult> iterator = autoCompletionResults.iterator();

         while(iterator.hasNext()) {
            HRSAutoCompletionResult result = iterator.next();
            if(result instanceof HRSAutoCompletionLocation) {
               converted.add(this.convertLocation((HRSAutoCompletionLocation)result));
            } else if(result instanceof HRSAutoCompletionHotel) {
               converted.add(this.convertHotel((HRSAutoCompletionHotel)result));
            }
         }
      }

      return converted;
   }
}
