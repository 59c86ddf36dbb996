package com.garnolor.android.common.viewmodel.livedata

/**
 * Wrapper to transport one time Actions to the view
 */
class OneTimeAction {
    private var handled = false

    fun invokeOnce(handler: () -> Unit) {
        if (!handled) {
            handled = true
            handler()
        }
    }

    companion object {
        /**
         * A fresh instance for true, so each true value fires once; false reuses done, which never
         * fires.
         */
        fun create(value: Boolean) = if (value) OneTimeAction() else done

        val done = OneTimeAction().apply {
            handled = true
        }
    }
}
