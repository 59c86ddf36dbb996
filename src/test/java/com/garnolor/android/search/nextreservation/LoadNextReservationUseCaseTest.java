/*
 * Runs LoadNextReservationUseCase against a real MyHrsContentProvider that Robolectric creates.
 * setUp registers the provider, insert() writes reservation rows through it, and load() runs the
 * use case with an account stub that answers only the auto-login flag. The test expects the use
 * case to pick a single row by departure date and status, and to return nothing when auto-login is
 * off.
 */
package com.garnolor.android.search.nextreservation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;


import com.garnolor.android.common.model.reservation.BasicReservation;
import com.garnolor.android.common.modulehelpers.ModuleHelpers;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.myhrs.MyHrsContentProvider;
import com.garnolor.android.common.myhrs.MyHrsContentProvider.Reservation;
import com.garnolor.android.common.util.encryption.EncryptionManager;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadNextReservationUseCaseTest {

    private MyHrsContentProvider provider;

    @Before
    public void setUp() throws Exception {
        // No AndroidKeyStore under Robolectric: the provider gets an encryptor built without keys.
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        // allocateInstance skips every constructor, and this instance has to be set as the shared
        // one before the provider below is created.
        EncryptionManager.Companion.setInstance((EncryptionManager) unsafe.getClass()
                .getMethod("allocateInstance", Class.class).invoke(unsafe, EncryptionManager.class));
        ProviderInfo info = new ProviderInfo();
        info.authority = ModuleHelpers.AUTHORITY;
        provider = Robolectric.buildContentProvider(MyHrsContentProvider.class).create(info).get();
    }

    /**
     * Each row's hotel name is "Hotel " plus its key, so the asserted name "Hotel next" shows
     * which row was chosen.
     */
    private void insert(String processKey, String departure, String status) {
        ContentValues values = new ContentValues();
        values.put(Reservation.PROCESS_KEY, processKey);
        values.put(Reservation.HOTEL_NAME, "Hotel " + processKey);
        values.put(Reservation.DEPARTURE_DATE, departure);
        values.put(Reservation.RESERVATION_STATUS, status);
        values.put(Reservation.IS_NON_MYHRS, 1);
        provider.insert(MyHrsContentProvider.RESERVATIONS_URI, values);
    }

    private static BasicReservation load(boolean autoLogin) {
        // A dynamic proxy acts as the account: isAutoLogin returns the given flag and every other
        // method returns null.
        MyHrsAccountStore account = (MyHrsAccountStore) Proxy.newProxyInstance(
                MyHrsAccountStore.class.getClassLoader(), new Class<?>[]{MyHrsAccountStore.class},
                (proxy, method, args) -> "isAutoLogin".equals(method.getName()) ? autoLogin : null);
        return new LoadNextReservationUseCase(RuntimeEnvironment.getApplication(), account)
                .execute(Unit.INSTANCE);
    }

    @Test
    public void nextReservationIsTheEarliestUpcomingOneThatIsNotCanceled() {
        // Of these four rows, "past" has already departed and "canceled" has that status, which
        // leaves "later" and "next"; "next" departs earlier although it is inserted last, so
        // insertion order does not decide.
        insert("past", "2000-01-02", "reserved");
        insert("canceled", "2998-01-01", "canceled");
        insert("later", "2999-06-01", "reserved");
        insert("next", "2999-01-01", "reserved");

        assertEquals("Hotel next", load(true).getHotelName());
        // With auto-login off, the same rows give null.
        assertNull(load(false));
    }
}
