/*
 * Wraps another SharedPreferences so that strings go through AES on their way in and out, while
 * every other read, write, listener and removal goes straight to the wrapped store. edit hands out
 * a SecureEditor around the delegate's editor, and getString decrypts what the delegate holds. A
 * value that does not decrypt reads back as the caller's default.
 */
package com.garnolor.android.common.prefs;

import android.content.SharedPreferences;

import com.garnolor.android.common.util.Logger;
import com.garnolor.android.common.util.encryption.AesCrypto;

import java.util.Map;
import java.util.Set;

/**
 * Secure version of the SharedPreferences.
 * String values are stored encrypted; all other types are passed through unchanged.
 */
public class SecureSharedPreferences implements SharedPreferences {

    /**
     * The wrapped store holds the real data; reads other than getString return its contents as
     * stored.
     */
    public final SharedPreferences delegate;
    public final AesCrypto stringEncryptor;

    public SecureSharedPreferences(final SharedPreferences delegate, final AesCrypto stringEncryptor) {
        this.delegate = delegate;
        this.stringEncryptor = stringEncryptor;
    }

    @Override
    public boolean contains(final String key) {
        return delegate.contains(key);
    }

    @Override
    public Editor edit() {
        // Each call wraps a new editor from the delegate and shares the same encryptor with it.
        return new SecureEditor(delegate.edit(), stringEncryptor);
    }

    @Override
    public Map<String, ?> getAll() {
        // Returns the delegate's raw map, so string entries appear in their encrypted form.
        return delegate.getAll();
    }

    @Override
    public boolean getBoolean(final String key, final boolean defValue) {
        return delegate.getBoolean(key, defValue);
    }

    @Override
    public float getFloat(final String key, final float defValue) {
        return delegate.getFloat(key, defValue);
    }

    @Override
    public int getInt(final String key, final int defValue) {
        return delegate.getInt(key, defValue);
    }

    @Override
    public long getLong(final String key, final long defValue) {
        return delegate.getLong(key, defValue);
    }

    @Override
    public String getString(final String key, final String defValue) {
        // we don't know, what was put there, so lets try to decrypt and return original
        try {
            String encryptedValue = delegate.getString(key, null);
            // An absent key returns defValue without calling the encryptor; any exception from
            // decryption, for example on a value stored unencrypted, is logged with the key name
            // and also yields defValue.
            if (encryptedValue != null) {
                return stringEncryptor.decrypt(encryptedValue);
            }
            return defValue;
        } catch (Exception e) {
            Logger.logError("SecurePrefs", "Problem decrypting secure value for " + key);
            return defValue;
        }
    }

    @Override
    public Set<String> getStringSet(final String key, final Set<String> defValues) {
        // String sets are neither encrypted on write nor decrypted here.
        return delegate.getStringSet(key, defValues);
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(final OnSharedPreferenceChangeListener listener) {
        // Listeners are registered on the delegate, so reading changed values from the store they
        // are handed gives them encrypted strings.
        delegate.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(final OnSharedPreferenceChangeListener listener) {
        delegate.unregisterOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Wraps the delegate's editor so putString encrypts; the other put and remove methods forward
     * and return this wrapper, keeping chained calls inside it.
     */
    public static class SecureEditor implements Editor {

        public final Editor delegate;
        public final AesCrypto encryptor;

        public SecureEditor(final Editor delegate, final AesCrypto encryptor) {
            this.delegate = delegate;
            this.encryptor = encryptor;
        }

        @Override
        public void apply() {
            // Both apply and commit write whatever the wrapped editor has pending, including
            // strings already encrypted.
            delegate.apply();
        }

        @Override
        public Editor clear() {
            delegate.clear();
            return this;
        }

        @Override
        public boolean commit() {
            return delegate.commit();
        }

        @Override
        public Editor putBoolean(final String key, final boolean value) {
            delegate.putBoolean(key, value);
            return this;
        }

        @Override
        public Editor putFloat(final String key, final float value) {
            delegate.putFloat(key, value);
            return this;
        }

        @Override
        public Editor putInt(final String key, final int value) {
            delegate.putInt(key, value);
            return this;
        }

        @Override
        public Editor putLong(final String key, final long value) {
            delegate.putLong(key, value);
            return this;
        }

        @Override
        public Editor putString(final String key, final String value) {
            String encryptedValue;
            try {
                // A null value is forwarded unencrypted, which Android treats as removing the key;
                // an encryption failure is logged and rethrown as a RuntimeException, and earlier
                // puts on the same editor stay pending.
                if (value != null) {
                    encryptedValue = encryptor.encrypt(value);
                    delegate.putString(key, encryptedValue);
                } else {
                    delegate.putString(key, null);
                }
                return this;
            } catch (Exception e) {
                Logger.logError("SecurePrefs", "Problem encrypting secure value for " + key);
                throw new RuntimeException("Problem encrypting secure value for " + key);
            }
        }

        @Override
        public Editor putStringSet(final String key, final Set<String> values) {
            // Stored as given, matching getStringSet, which reads them back unchanged.
            delegate.putStringSet(key, values);
            return this;
        }

        @Override
        public Editor remove(final String key) {
            delegate.remove(key);
            return this;
        }
    }
}
