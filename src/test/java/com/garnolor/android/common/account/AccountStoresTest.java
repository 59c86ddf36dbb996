/*
 * Checks that two account stores keep their values in persistent storage: a second instance over
 * the same preferences or context reads what the first wrote. The session test also shows that
 * clearing through one instance is seen by the other, and the corporate test that listeners hear
 * private-mode changes only while registered.
 */
package com.garnolor.android.common.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.garnolor.android.common.cognito.CognitoPreferences;
import com.garnolor.android.common.cognito.CognitoSessionStoreFactory;
import com.garnolor.android.common.corporate.CorporateUserSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountStoresTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void cognitoSessionIsKeptAcrossInstancesAndClearedOnSignOut() {
        SharedPreferences prefs = context.getSharedPreferences("cognito", Context.MODE_PRIVATE);
        // create takes a supplier of the preferences and the get on its result yields the store;
        // newInstance below builds one directly over the same preferences.
        CognitoPreferences session = CognitoSessionStoreFactory.create(() -> prefs).get();
        session.setUserPoolId("pool-1");
        session.setAppClientId("client-1");
        session.setCompanyName("ACME");
        session.setLoggingIn(true);

        CognitoPreferences reopened = CognitoSessionStoreFactory.newInstance(prefs);
        assertEquals("pool-1", reopened.getUserPoolId());
        assertEquals("client-1", reopened.getAppClientId());
        assertEquals("ACME", reopened.getCompanyName());
        // setLoggingIn(true) is what reads back as a pending login.
        assertTrue(reopened.isLoginPending());

        reopened.clear();
        assertNull(session.getUserPoolId());
        assertNull(session.getCompanyName());
        assertFalse(session.isLoginPending());
    }

    @Test
    public void corporatePrivateModeAndCustomerKeyPersistAndNotifyListeners() {
        CorporateUserSettings settings = new CorporateUserSettings(context);
        List<Boolean> seen = new ArrayList<>();
        CorporateUserSettings.PrivateModeListener listener = seen::add;
        settings.addListener(listener);
        settings.setPrivateMode(true);
        settings.setCustomerKey("CK-42");

        CorporateUserSettings reopened = new CorporateUserSettings(context);
        assertTrue(reopened.isPrivateMode());
        assertEquals("CK-42", reopened.getCustomerKey());
        // Only the private-mode change is reported, once and with true; setting the customer key
        // notifies no listener.
        assertEquals(1, seen.size());
        assertTrue(seen.get(0));

        settings.removeListener(listener);
        settings.setPrivateMode(false);
        // After removeListener the switch back to false is stored but not reported.
        assertEquals(1, seen.size());
        assertFalse(new CorporateUserSettings(context).isPrivateMode());
    }
}
