/*
 * Supplies the app's ViewModelFactory to Dagger by wrapping the subcomponent's class-to-provider
 * map in a MapViewModelFactory.
 */
package com.garnolor.android.common.viewmodel.di;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a MapViewModelFactory over the view model providers of one subcomponent on each get().
 */
public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  /**
   * Map from each ViewModel class to the provider that creates it; it is read at each get(), not
   * at construction.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public ViewModelFactory_Factory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static ViewModelFactory_Factory create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new ViewModelFactory_Factory(creatorsProvider);
  }

  @Override
  public ViewModelFactory get() {
    return new MapViewModelFactory(creatorsProvider.get());
  }
}
