/*
 * Base fragment that injects in onAttach, inflates layoutRes in onCreateView and binds the created
 * view through viewBinder in onViewCreated.
 */
package com.garnolor.android.common.viewbinder

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.garnolor.android.common.dependencyinjection.BaseDiFragment

abstract class BasicFragmentWithViewBinder<VB : ViewBinder<*>> : BaseDiFragment() {

    @get:LayoutRes
    abstract val layoutRes: Int

    /**
     * Not set in this class, so inject() must assign it before onViewCreated.
     */
    lateinit var viewBinder: VB

    override fun onAttach(context: Context) {

        inject()

        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinder.bind(view)
    }
}
