/*
 * Runs the customer key resolver under device locales set through Robolectric qualifiers and
 * checks which SOAP customer key each one gets. A German locale gets its own key, while a Japanese
 * locale and a Swedish one both get the same default key.
 */
package com.garnolor.android.common.prefs;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.garnolor.android.common.locale.LocaleProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomerKeyResolverTest {

    /**
     * Each call builds a new resolver from the current application, so it sees the locale set by
     * the running test's qualifier.
     */
    private static String soapKey() {
        return new CustomerKeyResolver(new LocaleProvider(RuntimeEnvironment.getApplication()),
                new SamsungDeviceChecker(new SystemPropertyReader())).getSoapCustomerKey();
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void aCountryWithItsOwnKeyGetsIt() {
        assertEquals("424316557", soapKey());
    }

    @Test
    @Config(qualifiers = "ja-rJP")
    public void aListedCountryWithoutItsOwnKeyGetsTheDefault() {
        assertEquals("1007882002", soapKey());
    }

    @Test
    @Config(qualifiers = "sv-rSE")
    public void anUnlistedCountryGetsTheDefault() {
        assertEquals("1007882002", soapKey());
    }
}
