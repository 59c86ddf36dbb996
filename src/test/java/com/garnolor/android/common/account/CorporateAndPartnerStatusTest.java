/*
 * Covers two small state holders. CorporateAccountStatusHandler maps each status object sent to
 * its observers onto one listener method; PreinstallCustomerKeyPreferences keeps a customer key
 * and a once-only checked flag in shared preferences, where a second instance can load them.
 */
package com.garnolor.android.common.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.garnolor.android.common.corporate.CorporateAccountListener;
import com.garnolor.android.common.corporate.CorporateAccountStatusHandler;
import com.garnolor.android.common.partner.PreinstallCustomerKeyPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CorporateAndPartnerStatusTest {

    @Test
    public void eachCorporateStatusReachesItsListenerMethodUntilRemoved() {
        List<String> heard = new ArrayList<>();
        // Each callback appends a tag, so the list records both which method ran and in what
        // order.
        CorporateAccountListener listener = new CorporateAccountListener() {
            @Override public void onCorporateAccountActivated() { heard.add("activated"); }
            @Override public void onCorporateAccountDeactivated() { heard.add("deactivated"); }
            @Override public void onCorporateAccountError(int errorCode) { heard.add("error " + errorCode); }
        };
        CorporateAccountStatusHandler handler = new CorporateAccountStatusHandler();
        handler.addObserver(listener);
        handler.notifyObservers(CorporateAccountStatusHandler.Status.Activated.INSTANCE);
        // A Failed status carries its code through to onCorporateAccountError, here -7000.
        handler.notifyObservers(new CorporateAccountStatusHandler.Status.Failed(-7000));
        handler.notifyObservers(CorporateAccountStatusHandler.Status.Deactivated.INSTANCE);
        handler.removeObserver(listener);
        // Sent after removeObserver, so it must not appear in the list.
        handler.notifyObservers(CorporateAccountStatusHandler.Status.Activated.INSTANCE);
        assertEquals(List.of("activated", "error -7000", "deactivated"), heard);
    }

    @Test
    public void preinstalledPartnerKeyAndItsOneTimeCheckAreKept() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("partner", Context.MODE_PRIVATE);
        PreinstallCustomerKeyPreferences first = new PreinstallCustomerKeyPreferences(prefs);
        first.loadPreinstallCustomerKey();
        // Before anything is saved the key reads as empty text, not null, and the flag is false.
        assertEquals("", first.getCustomerKey());
        assertFalse(first.isAllTimeOnceChecked());
        first.setCustomerKey("PARTNER-1");
        first.savePreinstallCustomerKey();
        // The flag is set after the save call, yet the reopened instance sees it, so marking it is
        // stored on its own.
        first.markAllTimeOnceChecked();

        PreinstallCustomerKeyPreferences reopened = new PreinstallCustomerKeyPreferences(prefs);
        reopened.loadPreinstallCustomerKey();
        assertEquals("PARTNER-1", reopened.getCustomerKey());
        assertTrue(reopened.isAllTimeOnceChecked());
    }
}
