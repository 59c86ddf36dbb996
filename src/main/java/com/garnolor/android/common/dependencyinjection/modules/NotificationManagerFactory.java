/*
 * Dagger-style factory that resolves a Context on each get() and returns the NotificationManager
 * that SystemServices.provideNotificationManager gives for it. It throws a NullPointerException
 * carrying the non-@Nullable message if that value is null.
 */
package com.garnolor.android.common.dependencyinjection.modules;

import android.app.NotificationManager;
import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationManagerFactory implements Factory<NotificationManager> {
  public final Provider<Context> contextProvider;

  public NotificationManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Static path used when a Context is already at hand.
   */
  public static NotificationManager provideNotificationManager(Context context) {
    return Preconditions.checkNotNull(SystemServices.provideNotificationManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NotificationManager get() {
    return provideNotificationManager(contextProvider.get());
  }
}
