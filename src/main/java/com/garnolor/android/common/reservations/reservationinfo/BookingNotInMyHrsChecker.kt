/*
 * Checks whether a booking, identified by its process key, is absent from the locally stored
 * reservations of an auto-login account. execute returns true only when auto-login is on, the key
 * is non-null, and the content-provider query finds no row whose process_key matches and whose
 * is_non_myhrs is 0.
 */
package com.garnolor.android.common.reservations.reservationinfo

import android.content.ContentResolver
import android.database.Cursor
import com.garnolor.android.common.myhrs.MyHrsAccountStore
import com.garnolor.android.common.myhrs.MyHrsContentProvider
import com.garnolor.android.common.usecase.SyncUseCase
import com.garnolor.android.common.util.ContentQueryHelper

class BookingNotInMyHrsChecker(
        private val myHrsAccountManager: MyHrsAccountStore,
        private val resolver: ContentResolver
) : SyncUseCase<String?, Boolean?> {

    override fun execute(processKey: String?): Boolean? {
        // a missing cursor counts as "not found"
        return myHrsAccountManager.isAutoLogin && processKey != null
                && queryByProcessKey(processKey)?.use { bookingIds -> bookingIds.moveToFirst() } != true
    }

    private fun queryByProcessKey(processKey: String): Cursor? {
        return ContentQueryHelper.newBuilder()
                .columns("*")
                .appendRaw("process_key")
                .equalTo(processKey)
                .and()
                .appendRaw("is_non_myhrs")
                .equalTo(0)
                .build()
                .query(resolver, MyHrsContentProvider.RESERVATIONS_URI)
    }
}
