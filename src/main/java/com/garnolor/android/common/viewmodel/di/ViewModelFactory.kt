package com.garnolor.android.common.viewmodel.di

import androidx.lifecycle.ViewModelProvider

/**
 * The factory that creates the app's ViewModels; MapViewModelFactory is the implementation.
 */
interface ViewModelFactory : ViewModelProvider.Factory
