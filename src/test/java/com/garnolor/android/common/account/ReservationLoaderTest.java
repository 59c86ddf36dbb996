/*
 * Checks that ReservationLoader reads a stored reservation back by process key and password. setUp
 * installs a keyless EncryptionManager as the provider test does, builds MyHrsContentProvider
 * under ModuleHelpers.AUTHORITY and inserts two reservations. Both share a password and a hotel;
 * one is full and one is flagged as holding only basic information. Each load creates a loader on
 * the application and runs it on the test thread.
 */
package com.garnolor.android.common.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;

import com.garnolor.android.common.model.myhrs.ReservationItem;
import com.garnolor.android.common.modulehelpers.ModuleHelpers;
import com.garnolor.android.common.myhrs.MyHrsContentProvider;
import com.garnolor.android.common.myhrs.reservations.ReservationLoader;
import com.garnolor.android.common.util.encryption.EncryptionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReservationLoaderTest {

    @Before
    public void setUp() throws Exception {
        // as in MyHrsContentProviderTest: no AndroidKeyStore under Robolectric
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        // allocateInstance yields an EncryptionManager whose constructor never ran. It is set
        // before the provider is created.
        EncryptionManager.Companion.setInstance((EncryptionManager) unsafe.getClass()
                .getMethod("allocateInstance", Class.class).invoke(unsafe, EncryptionManager.class));
        ProviderInfo info = new ProviderInfo();
        info.authority = ModuleHelpers.AUTHORITY;
        MyHrsContentProvider provider = Robolectric.buildContentProvider(MyHrsContentProvider.class).create(info).get();
        // only_basic_information 0 marks the full reservation and 1 marks the basic one.
        provider.insert(MyHrsContentProvider.RESERVATIONS_URI, reservation("full", 0));
        provider.insert(MyHrsContentProvider.RESERVATIONS_URI, reservation("basic", 1));
    }

    /**
     * Uses raw column names and gives every row the password secret and hotel H1.
     */
    private static ContentValues reservation(String processKey, int onlyBasicInformation) {
        ContentValues values = new ContentValues();
        values.put("process_key", processKey);
        values.put("process_password", "secret");
        values.put("reservation_key", processKey + "-key");
        values.put("hotel_key", "H1");
        values.put("hotel_name", "Hotel One");
        values.put("only_basic_information", onlyBasicInformation);
        return values;
    }

    /**
     * Calls loadInBackground directly, so the result is returned synchronously with no loader
     * manager or background thread involved.
     */
    private static ReservationItem load(String processKey, String password) {
        return new ReservationLoader(RuntimeEnvironment.getApplication(), processKey, password).loadInBackground();
    }

    @Test
    public void loadsTheStoredReservationOfKeyAndPassword() {
        ReservationItem full = load("full", "secret");
        assertEquals("full", full.getReservationModel().getProcessKey());
        // The full row's reservation_key, built as the process key plus -key, comes back as
        // full-key.
        assertEquals("full-key", full.getReservationInformation().getReservationKey());
        assertEquals("H1", full.getHotelModel().getHotelKey());
        assertEquals("Hotel One", full.getHotelModel().getHotelName());

        // The basic row still yields hotel data, but no reservation information.
        ReservationItem basic = load("basic", "secret");
        assertEquals("H1", basic.getHotelModel().getHotelKey());
        assertNull(basic.getReservationInformation());

        // A wrong password or an unknown process key gives null rather than an item.
        assertNull(load("full", "wrong"));
        assertNull(load("unknown", "secret"));
    }
}
