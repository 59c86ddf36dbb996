/*
 * Runs the checker against a real content provider holding two reservations, one with the
 * non-account flag 0 and one with 1, and a proxy account store that answers only the auto-login
 * flag. The checker gets the application's content resolver, which reaches the provider through
 * its authority.
 */
package com.garnolor.android.common.account;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;

import com.garnolor.android.common.modulehelpers.ModuleHelpers;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.myhrs.MyHrsContentProvider;
import com.garnolor.android.common.myhrs.MyHrsContentProvider.Reservation;
import com.garnolor.android.common.reservations.reservationinfo.BookingNotInMyHrsChecker;
import com.garnolor.android.common.util.encryption.EncryptionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BookingNotInMyHrsCheckerTest {

    @Before
    public void setUp() throws Exception {
        // as in MyHrsContentProviderTest: no AndroidKeyStore under Robolectric
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        // allocateInstance creates the EncryptionManager without running any constructor, so its
        // fields stay at default values; it is installed as the shared instance before the
        // provider is created.
        EncryptionManager.Companion.setInstance((EncryptionManager) unsafe.getClass()
                .getMethod("allocateInstance", Class.class).invoke(unsafe, EncryptionManager.class));
        ProviderInfo info = new ProviderInfo();
        // The provider is created with this authority so that the resolver's URIs reach it.
        info.authority = ModuleHelpers.AUTHORITY;
        MyHrsContentProvider provider = Robolectric.buildContentProvider(MyHrsContentProvider.class).create(info).get();
        provider.insert(MyHrsContentProvider.RESERVATIONS_URI, reservation("stored", 0));
        provider.insert(MyHrsContentProvider.RESERVATIONS_URI, reservation("guest", 1));
    }

    private static ContentValues reservation(String processKey, int nonMyHrs) {
        ContentValues values = new ContentValues();
        values.put(Reservation.PROCESS_KEY, processKey);
        values.put("is_non_myhrs", nonMyHrs);
        return values;
    }

    private static BookingNotInMyHrsChecker checker(boolean autoLogin) {
        MyHrsAccountStore account = (MyHrsAccountStore) Proxy.newProxyInstance(
                MyHrsAccountStore.class.getClassLoader(), new Class<?>[]{MyHrsAccountStore.class},
                (proxy, method, args) -> method.getName().equals("isAutoLogin") ? autoLogin : null);
        return new BookingNotInMyHrsChecker(account,
                RuntimeEnvironment.getApplication().getContentResolver());
    }

    @Test
    public void onlyALoggedInUsersBookingsMissingFromTheAccountAreOffered() {
        BookingNotInMyHrsChecker loggedIn = checker(true);
        // Logged in: a booking stored with flag 0 is in the account, so false; flag 1 or no row at
        // all gives true; a null key gives false. Logged out gives false even for the flagged
        // booking.
        assertEquals(false, loggedIn.execute("stored"));
        assertEquals(true, loggedIn.execute("guest"));
        assertEquals(true, loggedIn.execute("unknown"));
        assertEquals(false, loggedIn.execute(null));
        assertEquals(false, checker(false).execute("guest"));
    }
}
