package com.garnolor.android.common.viewmodel.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * The viewmodel factory responsible for ViewModelCreation.
 * All viewmodel creators are passed in and then looked up by their class.
 */
class MapViewModelFactory(
    val creators: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelFactory {

    /**
     * Keys must match modelClass exactly, not a superclass. A missing key or a null from the
     * provider throws IllegalStateException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        creators[modelClass]?.get()?.let { it as? T }
            ?: throw IllegalStateException("There is no provider for " + modelClass.simpleName)
}
