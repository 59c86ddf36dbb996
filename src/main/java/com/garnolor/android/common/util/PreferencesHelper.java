/*
 * Typed get and put wrapper over one SharedPreferences file. Each instance method delegates to a
 * static read or write twin, so callers can apply the same conversions to any SharedPreferences
 * object. PreferencesFactory opens named files in private mode. Writes go through apply(), so they
 * reach memory at once and reach disk later.
 */
package com.garnolor.android.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class PreferencesHelper {

    public static class PreferencesFactory {

        public final Context context;

        public PreferencesFactory(Context context) {
            this.context = context;
        }

        /**
         * Each call builds a new helper. Android returns the same SharedPreferences object for a
         * given name within a process, so helpers opened with one name share state.
         */
        public PreferencesHelper open(String name) {
            return new PreferencesHelper(context.getSharedPreferences(name, Context.MODE_PRIVATE));
        }
    }

    public final SharedPreferences preferences;

    /**
     * Uses the file named "preferences".
     */
    public PreferencesHelper(Context context) {
        this(context, "preferences");
    }

    public PreferencesHelper(Context context, String name) {
        this(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public PreferencesHelper(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }

    public String getString(String name, String defaultValue) {
        return readString(this.preferences, name, defaultValue);
    }

    public static String readString(SharedPreferences preferences, String name, String defaultValue) {
        return preferences.getString(name, defaultValue);
    }

    public void putString(String name, String value) {
        writeString(this.preferences, name, value);
    }

    /**
     * One edit per call, so several puts in a row each commit separately instead of as one batch.
     */
    public static void writeString(SharedPreferences preferences, String name, String value) {
        Editor editor = preferences.edit();
        editor.putString(name, value);
        editor.apply();
    }

    public int getInt(String name, int defaultValue) {
        return readInt(this.preferences, name, defaultValue);
    }

    public static int readInt(SharedPreferences preferences, String name, int defaultValue) {
        return preferences.getInt(name, defaultValue);
    }

    public void putInt(String name, int value) {
        writeInt(this.preferences, name, value);
    }

    public static void writeInt(SharedPreferences preferences, String name, int value) {
        Editor editor = preferences.edit();
        editor.putInt(name, value);
        editor.apply();
    }

    public double getDouble(String name, double defaultValue) {
        return readDouble(this.preferences, name, defaultValue);
    }

    public static double readDouble(SharedPreferences preferences, String name, double defaultValue) {
        // A double is kept as its raw 64-bit pattern in a long slot. The default goes through the
        // same conversion, so the value comes back exactly: writing 1.5 stores
        // doubleToLongBits(1.5), and reading restores 1.5. Reading such a key with getLong yields
        // the bit pattern, not the number, and getInt on it throws ClassCastException.
        return Double.longBitsToDouble(preferences.getLong(name, Double.doubleToLongBits(defaultValue)));
    }

    public void putDouble(String name, double value) {
        writeDouble(this.preferences, name, value);
    }

    public static void writeDouble(SharedPreferences preferences, String name, double value) {
        Editor editor = preferences.edit();
        editor.putLong(name, Double.doubleToLongBits(value));
        editor.apply();
    }

    public long getLong(String name, long defaultValue) {
        return readLong(this.preferences, name, defaultValue);
    }

    public static long readLong(SharedPreferences preferences, String name, long defaultValue) {
        return preferences.getLong(name, defaultValue);
    }

    public void putLong(String name, long value) {
        writeLong(this.preferences, name, value);
    }

    public static void writeLong(SharedPreferences preferences, String name, long value) {
        Editor editor = preferences.edit();
        editor.putLong(name, value);
        editor.apply();
    }

    public boolean getBoolean(String name, boolean defaultValue) {
        return readBoolean(this.preferences, name, defaultValue);
    }

    public static boolean readBoolean(SharedPreferences preferences, String name, boolean defaultValue) {
        return preferences.getBoolean(name, defaultValue);
    }

    public void putBoolean(String name, boolean value) {
        writeBoolean(this.preferences, name, value);
    }

    public static void writeBoolean(SharedPreferences preferences, String name, boolean value) {
        Editor editor = preferences.edit();
        editor.putBoolean(name, value);
        editor.apply();
    }

    public void remove(String name) {
        // The contains check skips opening an editor when the key is absent. Removing a missing
        // key would only be an edit that changes nothing.
        if (contains(name)) {
            this.preferences.edit().remove(name).apply();
        }
    }

    public boolean contains(String key) {
        return this.preferences.contains(key);
    }
}
