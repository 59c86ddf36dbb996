/*
 * Keeps the corporate private-mode flag both in a field and in the "corporate_user_prefs"
 * preferences, and tells registered listeners each time it is set; the customer key is stored in
 * the same preferences. Construction reads the stored flag back through setPrivateMode, which
 * writes it again and notifies, though no listener can be registered yet at that point.
 */
package com.garnolor.android.common.corporate;

import android.content.Context;

import com.garnolor.android.common.util.PreferencesHelper;

import java.util.Iterator;
import java.util.WeakHashMap;

public class CorporateUserSettings {
    public static final Object PRESENT = new Object();
    /**
     * Only the keys matter and PRESENT is a dummy value; because the keys are weak, a listener
     * that nothing else references can disappear without removeListener being called.
     */
    public WeakHashMap<PrivateModeListener, Object> listeners = new WeakHashMap<>();
    public PreferencesHelper prefs;
    public boolean privateMode;

    public interface PrivateModeListener {
        void onPrivateModeChanged(boolean enabled);
    }

    public CorporateUserSettings(Context context) {
        this.prefs = new PreferencesHelper(context, "corporate_user_prefs");
        loadPrivateMode();
    }

    /**
     * Persists and notifies on every call, even when the value does not change.
     */
    public void setPrivateMode(boolean enabled) {
        this.privateMode = enabled;
        this.prefs.putBoolean("corporate_user_private_mode", enabled);
        notifyPrivateModeChanged(enabled);
    }

    public boolean isPrivateMode() {
        return this.privateMode;
    }

    public void setCustomerKey(String customerKey) {
        this.prefs.putString("corporate.costcenters.customerkey.key", customerKey);
    }

    public String getCustomerKey() {
        // Yields an empty string when no key was ever stored.
        return this.prefs.getString("corporate.costcenters.customerkey.key", "");
    }

    public void addListener(PrivateModeListener listener) {
        synchronized (this) {
            this.listeners.put(listener, PRESENT);
        }
    }

    public void removeListener(PrivateModeListener listener) {
        synchronized (this) {
            this.listeners.remove(listener);
        }
    }

    public final void loadPrivateMode() {
        setPrivateMode(this.prefs.getBoolean("corporate_user_private_mode", false));
    }

    public final void notifyPrivateModeChanged(boolean enabled) {
        synchronized (this) {
            Iterator<PrivateModeListener> it = this.listeners.keySet().iterator();
            while (it.hasNext()) {
                it.next().onPrivateModeChanged(enabled);
            }
        }
    }
}
