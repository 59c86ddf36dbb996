package com.garnolor.android.common.viewmodel.livedata

/**
 * Wrapper to transport one time Events containing data to the view
 */
data class OneTimeEvent<Data>(val data: Data) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it; a copy starts
     * unhandled.
     */
    var handled = false

    fun handleOnce(handler: (Data) -> Unit) {
        if (!handled) {
            handled = true
            handler(data)
        }
    }
}
