/*
 * Dagger factory that builds a new CognitoPreferences on each get, taking the SharedPreferences
 * from the provider at that moment. create is the static form of the constructor.
 */
package com.garnolor.android.common.cognito;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new CognitoPreferences from the given provider on each get().
 */
public final class CognitoPreferencesFactory implements Factory<CognitoPreferences> {
  private final Provider<SharedPreferences> dependencyProvider;

  public CognitoPreferencesFactory(Provider<SharedPreferences> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static CognitoPreferencesFactory create(Provider<SharedPreferences> dependencyProvider) {
    return new CognitoPreferencesFactory(dependencyProvider);
  }

  @Override
  public CognitoPreferences get() {
    // Nothing is cached here, so two calls give two separate wrappers.
    return new CognitoPreferences(dependencyProvider.get());
  }
}
