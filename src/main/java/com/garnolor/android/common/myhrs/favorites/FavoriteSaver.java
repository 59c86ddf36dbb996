/*
 * Sends a favorite add or remove request for one hotel through the SOAP request manager and turns
 * the outcome into a FavoriteResult. Both public methods go through saveFavorite, which catches
 * HRSException and reports the failure through the result code instead of throwing.
 */
package com.garnolor.android.common.myhrs.favorites;

import com.garnolor.android.common.myhrs.FavoriteResult;
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSMyHRSHotelFavoriteSaveRequest;
import com.garnolor.android.common.soapcore.controllings.SoapRequestManager;
import com.garnolor.android.common.util.Logger;

public class FavoriteSaver {

    public final SoapRequestManager service;

    public FavoriteSaver(SoapRequestManager service) {
        this.service = service;
    }

    public FavoriteResult addFavorite(String hotelKey, boolean companyFavorite) {
        return saveFavorite(hotelKey, companyFavorite, true);
    }

    public FavoriteResult removeFavorite(String hotelKey, boolean companyFavorite) {
        return saveFavorite(hotelKey, companyFavorite, false);
    }

    public final FavoriteResult saveFavorite(final String hotelKey,
                                             final boolean companyFavorite,
                                             final boolean isFavorite) {
        // The company flag chooses the list type string sent in the request: "company" or
        // "private".
        String type = companyFavorite ? "company" : "private";
        HRSMyHRSHotelFavoriteSaveRequest request = new HRSMyHRSHotelFavoriteSaveRequest(type, hotelKey, isFavorite);
        try {
            service.send(request);
            // Code 0 means send returned without throwing. The favorite field echoes the requested
            // state rather than a value read back from the server.
            return new FavoriteResult(0, isFavorite);
        } catch (HRSException e) {
            Logger.logError("Favorite/Access", "Exception while removing favorite for " + hotelKey);
            // getCode is null-checked first because comparing a null Integer with -7000 would
            // unbox it and throw.
            boolean maxReached = e.getCode() != null
                    && e.getCode() == -7000;
            // For example, an exception with code -7000 gives result code 2, while any other code,
            // or none, gives 1.
            int code = maxReached ? 2 : 1;
            return new FavoriteResult(code, isFavorite);
        }
    }
}
