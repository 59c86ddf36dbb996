/*
 * Dagger factory that builds a new LastFavoritesHolder on each get() from the context its provider
 * yields at that moment. The static create and newInstance let callers start either from a
 * provider or from an existing context.
 */
package com.garnolor.android.common.myhrs.favorites;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LastFavoritesHolderFactory implements Factory<LastFavoritesHolder> {
  public final Provider<Context> contextProvider;

  public LastFavoritesHolderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static LastFavoritesHolderFactory create(Provider<Context> contextProvider) {
    return new LastFavoritesHolderFactory(contextProvider);
  }

  public static LastFavoritesHolder newInstance(Context context) {
    return new LastFavoritesHolder(context);
  }

  @Override
  public LastFavoritesHolder get() {
    return newInstance(this.contextProvider.get());
  }
}
