package com.garnolor.android.common.viewmodel

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.garnolor.android.common.viewbinder.BasicActivityWithViewBinder
import com.garnolor.android.common.viewbinder.ViewBinder

/**
 * Serves as a base for all your activities in case you need both a ViewModel and a ViewBinder.
 */
abstract class BasicActivityWithViewModelAndBinder<VM : ViewModel, VB : ViewBinder<VM>> :
    BasicActivityWithViewBinder<VB>() {

    abstract fun VM.bindLiveDataWithViewBinder(lifecycleOwner: LifecycleOwner)

    lateinit var viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // viewModel must be assigned before this call, as reading an unset lateinit throws
        // UninitializedPropertyAccessException; the activity itself is the lifecycle owner.
        viewModel.bindLiveDataWithViewBinder(this)
    }
}
