/*
 * Exercises MyHrsContentProvider directly, without going through a ContentResolver. setUp installs
 * a keyless EncryptionManager singleton and then builds the provider under
 * ModuleHelpers.AUTHORITY. One test takes a favorite through insert, query by row URI, update by
 * selection and delete by row URI. The other checks that the reservations view lists the current
 * stay before the others and marks a reservation whose hotel is a favorite.
 */
package com.garnolor.android.common.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

import com.garnolor.android.common.modulehelpers.ModuleHelpers;
import com.garnolor.android.common.myhrs.MyHrsContentProvider;
import com.garnolor.android.common.myhrs.MyHrsContentProvider.Favorite;
import com.garnolor.android.common.myhrs.MyHrsContentProvider.Reservation;
import com.garnolor.android.common.util.encryption.EncryptionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyHrsContentProviderTest {

    private MyHrsContentProvider provider;

    @Before
    public void setUp() throws Exception {
        // Robolectric has no AndroidKeyStore: hand the provider an encryptor built without keys
        // (only database upgrades encrypt).
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        // The singleton field of sun.misc.Unsafe is private, so access has to be opened before
        // get(null) can read the static value.
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        // allocateInstance creates an EncryptionManager without running any constructor, so its
        // fields keep their default values. The call goes through reflection, so the test has no
        // compile-time reference to sun.misc.Unsafe. It runs before create(info) below starts the
        // provider.
        EncryptionManager.Companion.setInstance((EncryptionManager) unsafe.getClass()
                .getMethod("allocateInstance", Class.class).invoke(unsafe, EncryptionManager.class));
        ProviderInfo info = new ProviderInfo();
        // Robolectric registers the built provider under this authority.
        info.authority = ModuleHelpers.AUTHORITY;
        provider = Robolectric.buildContentProvider(MyHrsContentProvider.class).create(info).get();
    }

    /**
     * Builds a reservation row with only key, hotel, departure date and status, which are the
     * columns the view test varies.
     */
    private ContentValues reservation(String processKey, String hotelKey, String departure, String status) {
        ContentValues values = new ContentValues();
        values.put(Reservation.PROCESS_KEY, processKey);
        values.put(Reservation.HOTEL_KEY, hotelKey);
        values.put(Reservation.DEPARTURE_DATE, departure);
        values.put(Reservation.RESERVATION_STATUS, status);
        return values;
    }

    @Test
    public void storesRowsAndReturnsThemByTableAndById() {
        ContentValues favorite = new ContentValues();
        favorite.put(Favorite.HOTEL_KEY, "4711");
        favorite.put(Favorite.HOTEL_NAME, "Hotel Rhein");
        // insert returns the URI of the new row, and the later query and delete address the row
        // through it.
        Uri row = provider.insert(MyHrsContentProvider.FAVORITES_URI, favorite);
        assertNotNull(row);

        // A query on the row URI yields just that row, so the count is 1.
        try (Cursor byId = provider.query(row, null, null, null, null)) {
            assertEquals(1, byId.getCount());
            byId.moveToFirst();
            assertEquals("Hotel Rhein", byId.getString(byId.getColumnIndexOrThrow(Favorite.HOTEL_NAME)));
        }

        ContentValues renamed = new ContentValues();
        renamed.put(Favorite.HOTEL_NAME, "Hotel Main");
        // The update goes to the table URI with a selection on the hotel key. The returned count
        // of 1 shows that the one inserted favorite matched.
        assertEquals(1, provider.update(MyHrsContentProvider.FAVORITES_URI, renamed, Favorite.HOTEL_KEY + "=?", new String[]{"4711"}));
        try (Cursor all = provider.query(MyHrsContentProvider.FAVORITES_URI, null, null, null, null)) {
            all.moveToFirst();
            assertEquals("Hotel Main", all.getString(all.getColumnIndexOrThrow(Favorite.HOTEL_NAME)));
        }
        // Deleting through the row URI needs no selection. Afterwards the table query returns no
        // rows.
        assertEquals(1, provider.delete(row, null, null));
        try (Cursor all = provider.query(MyHrsContentProvider.FAVORITES_URI, null, null, null, null)) {
            assertEquals(0, all.getCount());
        }
    }

    @Test
    public void reservationsViewListsCurrentBeforePastAndMarksFavorites() {
        // There are three stays: one departing in 2000, one confirmed and departing in 2999, and
        // one departing in 2999 but canceled.
        provider.insert(MyHrsContentProvider.RESERVATIONS_URI, reservation("past", "1", "2000-01-02T00:00:00", "confirmed"));
        provider.insert(MyHrsContentProvider.RESERVATIONS_URI, reservation("future", "2", "2999-01-02T00:00:00", "confirmed"));
        provider.insert(MyHrsContentProvider.RESERVATIONS_URI, reservation("canceled", "3", "2999-01-02T00:00:00", "canceled"));
        ContentValues favorite = new ContentValues();
        favorite.put(Favorite.HOTEL_KEY, "2");
        // Only hotel key 2, the hotel of the confirmed future stay, is a favorite.
        provider.insert(MyHrsContentProvider.FAVORITES_URI, favorite);

        try (Cursor view = provider.query(MyHrsContentProvider.RESERVATIONS_VIEW_URI, null, null, null, null)) {
            // The view keeps all three reservations, including the canceled one.
            assertEquals(3, view.getCount());
            view.moveToFirst();
            assertEquals("future", view.getString(view.getColumnIndexOrThrow(Reservation.PROCESS_KEY)));
            // The confirmed future stay comes first, with is_current 1 and is_favorite 1.
            assertEquals(1, view.getInt(view.getColumnIndexOrThrow("is_current")));
            assertEquals(1, view.getInt(view.getColumnIndexOrThrow("is_favorite")));
            view.moveToNext();
            // Both remaining rows, the past stay and the canceled future stay, have is_current 0,
            // so cancellation outweighs a future departure. Their order relative to each other is
            // not checked.
            assertEquals(0, view.getInt(view.getColumnIndexOrThrow("is_current")));
            view.moveToNext();
            assertEquals(0, view.getInt(view.getColumnIndexOrThrow("is_current")));
        }
    }
}
