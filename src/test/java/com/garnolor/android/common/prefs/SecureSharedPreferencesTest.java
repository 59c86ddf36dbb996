/*
 * Checks the encrypting SharedPreferences wrapper over a plain preferences file named "secure".
 * Values written through one wrapper are read back by a second wrapper that has its own new
 * AesCrypto, and the raw file must not hold the string in clear text. A value written to the file
 * directly reads as the given default, and a null put after a value makes the read return the null
 * default.
 */
package com.garnolor.android.common.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.garnolor.android.common.util.encryption.AesCrypto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecureSharedPreferencesTest {

    private static SharedPreferences file() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("secure", Context.MODE_PRIVATE);
    }

    @Test
    public void encryptedStringsSurviveANewInstanceAndAreNotStoredInPlain() {
        // Both puts go through one editor and a single commit, and the int must read back
        // unchanged through the new wrapper.
        new SecureSharedPreferences(file(), new AesCrypto()).edit()
                .putString("token", "secret-token").putInt("count", 2).commit();

        SecureSharedPreferences reopened = new SecureSharedPreferences(file(), new AesCrypto());
        assertEquals("secret-token", reopened.getString("token", null));
        assertEquals(2, reopened.getInt("count", 0));
        // The raw file is read without the wrapper, so the stored form of the token must not
        // contain its plain text.
        assertFalse(file().getString("token", "").contains("secret-token"));
    }

    @Test
    public void aValueStoredUnencryptedOrANullPutGivesTheDefault() {
        // This value is written straight into the file and was never encrypted, so the wrapper
        // returns the fallback instead of the raw text.
        file().edit().putString("plain", "not encrypted").commit();
        SecureSharedPreferences prefs = new SecureSharedPreferences(file(), new AesCrypto());
        assertEquals("fallback", prefs.getString("plain", "fallback"));

        prefs.edit().putString("token", "x").commit();
        prefs.edit().putString("token", null).commit();
        // The second put of null overrides the earlier "x", so the read falls back to the null
        // default.
        assertNull(prefs.getString("token", null));
    }
}
