/*
 * Base for fragments that need both a ViewModel and a ViewBinder: the subclass supplies viewModel
 * and a binding routine, and that routine runs once the fragment's view exists.
 */
package com.garnolor.android.common.viewmodel

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.garnolor.android.common.viewbinder.BasicFragmentWithViewBinder
import com.garnolor.android.common.viewbinder.ViewBinder

abstract class BasicFragmentWithViewModelAndBinder<VM : ViewModel, VB : ViewBinder<VM>> :
    BasicFragmentWithViewBinder<VB>() {

    abstract fun VM.bindLiveDataWithViewBinder(lifecycleOwner: LifecycleOwner)

    lateinit var viewModel: VM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding uses viewLifecycleOwner rather than the fragment, so observers are removed
        // when the view is destroyed. viewModel must be assigned by this point or the lateinit
        // access throws.
        viewModel.bindLiveDataWithViewBinder(viewLifecycleOwner)
    }
}
