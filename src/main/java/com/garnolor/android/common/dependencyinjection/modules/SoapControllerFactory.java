/*
 * Dagger-style factory that resolves a WebserviceMessageCache and a WebserviceCaller from its two
 * providers on each get() and passes them to AppModule, which returns
 * SoapRequestManager.getInstance for them. On every call both providers are asked in the same
 * order, cache first. A null manager throws a NullPointerException with the non-@Nullable message.
 */
package com.garnolor.android.common.dependencyinjection.modules;

import com.garnolor.android.common.soapcore.controllings.SoapRequestManager;
import com.garnolor.android.common.soapcore.controllings.WebserviceCaller;
import com.garnolor.android.common.soapcore.controllings.WebserviceMessageCache;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SoapControllerFactory implements Factory<SoapRequestManager> {
  /**
   * Source of the message cache, passed as the first argument.
   */
  public final Provider<WebserviceMessageCache> controllerProvider;

  /**
   * Source of the caller, passed as the second argument.
   */
  public final Provider<WebserviceCaller> dependencyProvider;

  public SoapControllerFactory(
      Provider<WebserviceMessageCache> controllerProvider, Provider<WebserviceCaller> dependencyProvider) {
    this.controllerProvider = controllerProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static SoapControllerFactory create(Provider<WebserviceMessageCache> controllerProvider,
      Provider<WebserviceCaller> dependencyProvider) {
    return new SoapControllerFactory(controllerProvider, dependencyProvider);
  }

  public static SoapRequestManager provideSoapController(WebserviceMessageCache controller,
      WebserviceCaller dependency) {
    return Preconditions.checkNotNull(AppModule.provideSoapController(controller, dependency), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SoapRequestManager get() {
    return provideSoapController(controllerProvider.get(), dependencyProvider.get());
  }
}
