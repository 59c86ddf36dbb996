package com.garnolor.android.common.myhrs.reservations;

import android.content.Context;
import android.database.Cursor;

import androidx.loader.content.AsyncTaskLoader;

import com.garnolor.android.common.model.myhrs.HotelModel;
import com.garnolor.android.common.model.myhrs.ReservationInformation;
import com.garnolor.android.common.model.myhrs.ReservationItem;
import com.garnolor.android.common.model.myhrs.ReservationModel;
import com.garnolor.android.common.myhrs.MyHrsContentProvider;
import com.garnolor.android.common.util.ContentQueryHelper;

/**
 * Loads the stored reservation with the given process key and password, or null when none is
 * stored. A row kept with only its basic information gives an item without reservation details.
 */
public class ReservationLoader extends AsyncTaskLoader<ReservationItem> {

    public final String processKey;
    public final String processPassword;

    public ReservationLoader(Context context, String processKey, String processPassword) {
        super(context);
        this.processKey = processKey;
        this.processPassword = processPassword;
    }

    @Override
    protected void onStartLoading() {
        forceLoad();
    }

    @Override
    public ReservationItem loadInBackground() {
        try (Cursor cursor = ContentQueryHelper.newBuilder()
                .appendRaw("process_key").equalTo(processKey)
                .and().appendRaw("process_password").equalTo(processPassword)
                .build().query(getContext().getContentResolver(), MyHrsContentProvider.RESERVATIONS_URI)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            ReservationModel model = new ReservationModel(processKey, processPassword, null,
                    string(cursor, "reservation_status"), string(cursor, "arrival_date"), string(cursor, "departure_date"), null);
            HotelModel hotel = new HotelModel();
            hotel.setHotelKey(string(cursor, "hotel_key"));
            hotel.setHotelName(string(cursor, "hotel_name"));
            hotel.setStreet(string(cursor, "street"));
            hotel.setPostalCode(string(cursor, "postalcode"));
            hotel.setCity(string(cursor, "city"));
            hotel.setConichiVenueId(string(cursor, "conichi_hotel"));
            ReservationInformation information = null;
            if (cursor.getInt(cursor.getColumnIndexOrThrow("only_basic_information")) == 0) {
                information = new ReservationInformation();
                information.setReservationKey(string(cursor, "reservation_key"));
                information.setDates(new ReservationInformation.Dates(string(cursor, "booking_date")));
            }
            return new ReservationItem(model, information, hotel);
        }
    }

    private static String string(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }
}
