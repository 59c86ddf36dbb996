/*
 * Dagger-style factory that builds the SyncDispatcher through AppModule, which forwards to
 * SyncManager.getInstance. It resolves the Context on each get() but passes the
 * CustomWarningReporter provider on unresolved, so the reporter is only created when the sync code
 * asks for it. A null result throws a NullPointerException with the non-@Nullable message.
 */
package com.garnolor.android.common.dependencyinjection.modules;

import android.content.Context;

import com.garnolor.android.common.remoteaccess.SyncDispatcher;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteAccessFactory implements Factory<SyncDispatcher> {
  public final Provider<Context> contextProvider;
  /**
   * Kept as a Provider and passed on as-is; this class never calls get() on it.
   */
  public final Provider<CustomWarningReporter> customWarningProvider;

  public RemoteAccessFactory(Provider<Context> contextProvider, Provider<CustomWarningReporter> customWarningProvider) {
    this.contextProvider = contextProvider;
    this.customWarningProvider = customWarningProvider;
  }

  public static RemoteAccessFactory create(Provider<Context> contextProvider, Provider<CustomWarningReporter> customWarningProvider) {
    return new RemoteAccessFactory(contextProvider, customWarningProvider);
  }

  public static SyncDispatcher provideRemoteAccess(Context context,
      Provider<CustomWarningReporter> customWarningProvider) {
    return Preconditions.checkNotNull(AppModule.provideRemoteAccess(context, customWarningProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SyncDispatcher get() {
    return provideRemoteAccess(contextProvider.get(), customWarningProvider);
  }
}
