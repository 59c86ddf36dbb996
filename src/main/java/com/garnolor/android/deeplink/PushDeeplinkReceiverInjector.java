package com.garnolor.android.deeplink;

import com.garnolor.android.common.util.PreferencesHelper;

/**
 * Field setter for PushDeeplinkReceiver, run by the component before the receiver handles a push.
 */
public final class PushDeeplinkReceiverInjector {

    public static void injectPreferencesHelper(PushDeeplinkReceiver instance, PreferencesHelper preferencesHelper) {
        instance.preferencesHelper = preferencesHelper;
    }
}
