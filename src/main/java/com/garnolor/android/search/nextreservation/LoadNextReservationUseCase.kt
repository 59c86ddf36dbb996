/*
 * Loads, synchronously, the one upcoming reservation to show as the next trip by querying the
 * reservations content provider. execute returns null without querying when the account store
 * reports no auto-login. It also returns null when the query yields no cursor or no matching row.
 * Otherwise the first row is mapped column by column into a ParcelableBasicReservation. The filter
 * drops canceled reservations and past departures, and the ordering plus LIMIT 1 keeps only the
 * earliest departure.
 */
package com.garnolor.android.search.nextreservation

import android.content.Context
import com.garnolor.android.common.model.reservation.BasicReservation
import com.garnolor.android.common.model.reservation.ParcelableBasicReservation
import com.garnolor.android.common.model.reservation.ReceptionTimes
import com.garnolor.android.common.myhrs.MyHrsAccountStore
import com.garnolor.android.common.myhrs.MyHrsContentProvider
import com.garnolor.android.common.usecase.SyncUseCase
import com.garnolor.android.common.util.ContentQueryHelper
import com.garnolor.android.common.util.DateHelper
import java.util.Date

class LoadNextReservationUseCase(
        val context: Context,
        val myHrsAccountManager: MyHrsAccountStore
) : SyncUseCase<Unit, BasicReservation?> {

    /**
     * The input is Unit because the query needs no parameter; a null result tells the caller there
     * is no reservation to show.
     */
    override fun execute(param: Unit): BasicReservation? {

        // Without auto-login the provider is never queried, so a user who is not auto-logged-in
        // always gets null.
        if (!myHrsAccountManager.isAutoLogin) {
            return null
        }

        val contentResolver = context.contentResolver
        // This is the lower bound for departure_date in the filter below; the comparison is
        // greater-or-equal, so a stay that ends today still counts as upcoming.
        val today = DateHelper.formatDate(Date())

        // Besides all reservation columns, a correlated subquery counts the favorites rows that
        // share the reservation's hotel_key and exposes the count as is_favorite. LIMIT 1 rides
        // inside the orderBy clause, so at most one row comes back: the earliest departure_date,
        // and among equal departures the row whose process_key sorts last.
        val cursor = ContentQueryHelper.newBuilder()
                .columns("*",
                        "(SELECT count(*) FROM favorites WHERE favorites.hotel_key = reservations.hotel_key) as is_favorite"
                )
                .appendRaw("reservation_status").notEquals("canceled")
                .and().appendRaw("departure_date").greaterOrEqual(today)
                .and()
                .addGroup(ContentQueryHelper.newBuilder()
                        .appendRaw("is_non_myhrs").equalTo("1")
                        .or().appendRaw("is_non_myhrs").isNull()
                )
                .orderBy("departure_date ASC, process_key DESC LIMIT 1")
                .build()
                .query(contentResolver, MyHrsContentProvider.RESERVATIONS_URI)

        // use closes the cursor on every exit, including the return from inside the block; a null
        // cursor skips straight to the final null.
        cursor?.use {
            if (cursor.moveToFirst()) {

                // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent
                // instead of yielding -1, so a schema mismatch fails immediately here.
                val receptionTimes = ReceptionTimes(
                        cursor.getString(cursor.getColumnIndexOrThrow("reception1from")),
                        cursor.getString(cursor.getColumnIndexOrThrow("reception1to")),
                        cursor.getString(cursor.getColumnIndexOrThrow("reception2from")),
                        cursor.getString(cursor.getColumnIndexOrThrow("reception2to")),
                        cursor.getString(cursor.getColumnIndexOrThrow("receptionweekend1from")),
                        cursor.getString(cursor.getColumnIndexOrThrow("receptionweekend1to")),
                        cursor.getString(cursor.getColumnIndexOrThrow("receptionweekend2from")),
                        cursor.getString(cursor.getColumnIndexOrThrow("receptionweekend2to"))
                )

                // favorite becomes true when the subquery count equals 1, for example one
                // favorites row for this hotel. nonMyHrs is set to true for whatever row is
                // returned, independent of its is_non_myhrs value.
                return ParcelableBasicReservation.Builder()
                        .processKey(cursor.getString(cursor.getColumnIndexOrThrow("process_key")))
                        .processPassword(
                                cursor.getString(cursor.getColumnIndexOrThrow("process_password"))
                        )
                        .arrivalDate(cursor.getString(cursor.getColumnIndexOrThrow("arrival_date")))
                        .departureDate(cursor.getString(cursor.getColumnIndexOrThrow("departure_date")))
                        .hotelName(cursor.getString(cursor.getColumnIndexOrThrow("hotel_name")))
                        .hotelKey(cursor.getString(cursor.getColumnIndexOrThrow("hotel_key")))
                        .city(cursor.getString(cursor.getColumnIndexOrThrow("city")))
                        .district(cursor.getString(cursor.getColumnIndexOrThrow("district")))
                        .street(cursor.getString(cursor.getColumnIndexOrThrow("street")))
                        .mainMediaUrl(cursor.getString(cursor.getColumnIndexOrThrow("main_media_url")))
                        .category(cursor.getInt(cursor.getColumnIndexOrThrow("category")))
                        .receptionTimes(receptionTimes)
                        .favorite(cursor.getInt(cursor.getColumnIndexOrThrow("is_favorite")) == 1)
                        .conichiHotel(
                                cursor.getString(cursor.getColumnIndexOrThrow("conichi_hotel"))
                        )
                        .reservationStatus(cursor.getString(cursor.getColumnIndexOrThrow("reservation_status")))
                        .checkInEarliestTime(cursor.getString(cursor.getColumnIndexOrThrow("check_in_earliest_time")))
                        .nonMyHrs(true)
                        .build()
            }
        }

        // Reached when the cursor is null or holds no matching row.
        return null
    }
}
