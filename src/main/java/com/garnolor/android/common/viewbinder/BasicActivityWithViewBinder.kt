/*
 * Base activity that injects dependencies, inflates layoutRes and passes the inflated root to
 * viewBinder.bind.
 */
package com.garnolor.android.common.viewbinder

import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import com.garnolor.android.common.dependencyinjection.DependencyRootProvider
import com.garnolor.android.common.navigation.BasicActivityWithNavigation

abstract class BasicActivityWithViewBinder<VB : ViewBinder<*>> : BasicActivityWithNavigation() {

    protected abstract fun getDiComponent(): DependencyRootProvider

    @get:LayoutRes
    protected abstract val layoutRes: Int

    /**
     * Not set in this class, so injection must assign it before onCreate reaches bind.
     */
    lateinit var viewBinder: VB

    public override fun onCreate(savedInstanceState: Bundle?) {

        // Runs before super.onCreate so injected members already exist during the superclass's
        // onCreate.
        inject2(getDiComponent())

        super.onCreate(savedInstanceState)

        val view = LayoutInflater.from(this).inflate(layoutRes, null)
        setContentView(view)
        viewBinder.bind(view)
    }
}
