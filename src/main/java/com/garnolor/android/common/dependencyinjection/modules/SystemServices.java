/*
 * Static providers that look up Android system services from a given Context and cast them to
 * their manager types.
 */
package com.garnolor.android.common.dependencyinjection.modules;

import android.app.NotificationManager;
import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Module of the system services the factories of this package provide.
 */
public final class SystemServices {

  /**
   * getSystemService may return null, and the cast passes that null on to the caller.
   */
  public static NotificationManager provideNotificationManager(Context context) {
    return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  public static TelephonyManager provideTelephonyManager(Context context) {
    return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
  }
}
