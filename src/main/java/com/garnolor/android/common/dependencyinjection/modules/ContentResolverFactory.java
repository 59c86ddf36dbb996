/*
 * Dagger-style factory that turns the Context from its provider into that Context's
 * ContentResolver through AppModule, and resolves the Context anew on each get().
 */
package com.garnolor.android.common.dependencyinjection.modules;

import android.content.ContentResolver;
import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentResolverFactory implements Factory<ContentResolver> {
  public final Provider<Context> contextProvider;

  public ContentResolverFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContentResolverFactory create(Provider<Context> contextProvider) {
    return new ContentResolverFactory(contextProvider);
  }

  public static ContentResolver provideContentResolver(Context context) {
    return Preconditions.checkNotNull(AppModule.provideContentResolver(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ContentResolver get() {
    return provideContentResolver(contextProvider.get());
  }
}
