/*
 * Holds a pending corporate configuration in a private SharedPreferences file and mirrors it in
 * public fields. The constructor loads the file into the fields. update changes only the fields,
 * so save must follow before the values persist. clearPreferences wipes the file and reloads it,
 * which returns every field to its default. The process manager reads this class to decide whether
 * to resume a reminder dialog.
 */
package com.garnolor.android.corporatesetup;

import android.content.Context;
import android.content.SharedPreferences;

import com.garnolor.android.common.util.GsonProvider;

import java.util.Arrays;

/**
 * Purpose of the shared preferences is: as soon as the user opens a corporate link in browser
 * we have to store corporate parameter if the app is not started.
 * So the user does not have to click twice on the configuration button
 */
public class CorporateConfigurationPreferences {

    /**
     * Name of the backing preferences file. Changing it leaves data already saved under the old
     * name unread.
     */
    public static final String PREFS_NAME = "p";

    private static final String KEY_CORPORATE_MAIN_CUST_ID = "corporateMainCustomerId";
    private static final String KEY_CORPORATE_CUSTOMER_NAME = "corporateCustomerName";
    private static final String KEY_CORPORATE_VERIFY = "corporateVerify";
    private static final String KEY_ASK_FOR_CONFIGURATION = "askForConfiguration";
    private static final String KEY_ALREADY_ASKED_IN_THIS_INSTANCE = "askedInInstance";
    private static final String KEY_IS_AFTER_LOGIN = "isAfterLogin";
    private static final String KEY_SKIP_VERIFY = "skipVerify";

    /**
     * load, save and clearPreferences all read and write through this one file.
     */
    public final SharedPreferences sharedPreferences;
    //members
    public String corporateMainCustomerId;
    public String corporateCustomerName;
    public byte[] verify;
    public boolean askForConfiguration;
    public boolean askedInInstance;
    public boolean isAfterLogin;
    public boolean skipVerify;

    public CorporateConfigurationPreferences(final Context context) {
        sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        load();
    }

    //------------------------------------------------------------------------------------------------------------------
    //
    //  Quick helpers
    //
    //------------------------------------------------------------------------------------------------------------------
    public static String encodeVerify(byte[] verify) {
        // Produces Gson JSON text. The process manager stores its own verify value with
        // android.util.Base64 instead, so the two stored forms can't be swapped for each other.
        return GsonProvider.getGson().toJson(verify);
    }

    public static byte[] decodeVerify(String base64) {
        // Inverse of encodeVerify: parses the JSON array text written by save back into bytes.
        return GsonProvider.getGson().fromJson(base64, byte[].class);
    }

    public boolean isAskedInInstance() {
        return askedInInstance;
    }

    public void setAskedInInstance(boolean value) {
        askedInInstance = value;
    }

    public boolean isAskForConfiguration() {
        return askForConfiguration;
    }

    //------------------------------------------------------------------------------------------------------------------
    //
    //  Business methods
    //
    //------------------------------------------------------------------------------------------------------------------

    public void clearPreferences() {
        // apply writes to disk in the background. load right after still sees the cleared values,
        // because SharedPreferences updates its in-memory map at once.
        sharedPreferences.edit().clear().apply();
        load();
    }

    public String getCustomerName() {
        return corporateCustomerName;
    }

    public String getMainCustomerId() {
        return corporateMainCustomerId;
    }

    public byte[] getVerify() {
        // Returns a copy, so callers can't change the stored array.
        return (verify == null) ? null : verify.clone();
    }

    public boolean isAfterLogin() {
        return isAfterLogin;
    }


    public boolean isSkipVerify() {
        return skipVerify;
    }

    /**
     * Final, so the call from the constructor never reaches a subclass override. Missing string
     * keys read as null and missing flags as false.
     */
    public final void load() {
        corporateMainCustomerId = sharedPreferences.getString(KEY_CORPORATE_MAIN_CUST_ID, null);
        corporateCustomerName = sharedPreferences.getString(KEY_CORPORATE_CUSTOMER_NAME, null);
        verify = decodeVerify(sharedPreferences.getString(KEY_CORPORATE_VERIFY, ""));

        //Is current configuration already reminded or accepted
        askForConfiguration = sharedPreferences.getBoolean(KEY_ASK_FOR_CONFIGURATION, false);
        askedInInstance = sharedPreferences.getBoolean(KEY_ALREADY_ASKED_IN_THIS_INSTANCE, false);
        isAfterLogin = sharedPreferences.getBoolean(KEY_IS_AFTER_LOGIN, false);
        skipVerify = sharedPreferences.getBoolean(KEY_SKIP_VERIFY, false);
    }

    public void save() {
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        // edit() is guarded against null; with no editor, nothing is written.
        if (editor != null) {
            editor.putString(KEY_CORPORATE_MAIN_CUST_ID, corporateMainCustomerId);
            editor.putString(KEY_CORPORATE_CUSTOMER_NAME, corporateCustomerName);
            editor.putString(KEY_CORPORATE_VERIFY, encodeVerify(verify));
            editor.putBoolean(KEY_ASK_FOR_CONFIGURATION, askForConfiguration);
            editor.putBoolean(KEY_ALREADY_ASKED_IN_THIS_INSTANCE, askedInInstance);
            editor.putBoolean(KEY_IS_AFTER_LOGIN, isAfterLogin);
            editor.putBoolean(KEY_SKIP_VERIFY, skipVerify);
            // apply updates the shared in-memory map at once, so a new instance constructed right
            // after already loads these values, even before the disk write finishes.
            editor.apply();
        }
    }

    /**
     * Changes the fields only; nothing reaches storage until save is called. The verify array is
     * copied, so later changes to the caller's array don't leak in.
     */
    public void update(String mainCustomerId, String customerName, byte[] verify, boolean askForConfiguration, boolean alreadyAskedInThisInstance, boolean isAfterLogin, boolean skipVerify) {
        this.corporateMainCustomerId = mainCustomerId;
        this.corporateCustomerName = customerName;
        this.verify = (verify == null) ? null : verify.clone();
        this.askForConfiguration = askForConfiguration;
        this.askedInInstance = alreadyAskedInThisInstance;
        this.isAfterLogin = isAfterLogin;
        this.skipVerify = skipVerify;
    }

    @Override
    public String toString() {
        // Prints every field, including the raw verify bytes, so the output carries the whole
        // configuration.
        return "CorporateConfigurationPreferences{" +
                "corporateMainCustomerId='" + corporateMainCustomerId + '\'' +
                ", corporateCustomerName='" + corporateCustomerName + '\'' +
                ", verify=" + Arrays.toString(verify) +
                ", askForConfiguration=" + askForConfiguration +
                ", alreadyAskedInThisInstance=" + askedInInstance +
                ", corporatePreference=" + sharedPreferences +
                ", isAfterLogin=" + isAfterLogin +
                ", skipVerify=" + skipVerify +
                '}';
    }
}
