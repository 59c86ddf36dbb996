package com.garnolor.android.common.viewbinder

class BoundProperty<T>(
    private val viewBinder: ViewBinder<*>,
    private var onChange: ((T) -> Unit)? = null,
    vararg val boundPropertyKeys: String
) {

    var value: T? = null
        private set

    fun setOnChange(onChange: ((T) -> Unit)?) {
        this.onChange = onChange
    }

    /**
     * Sets value and executes [onChange] listener without triggering refresh of linked view.
     */
    fun setValueWithListener(value: T) {
        // Equal values are ignored, so neither the listener nor a refresh fires twice for one
        // value.
        if (this.value != value) {
            this.value = value
            onChange?.invoke(value)
        }
    }

    /**
     * Sets value and triggers refresh of linked view.
     */
    fun setValueAndRefresh(value: T) {
        if (this.value != value) {
            this.value = value
            // Every key is refreshed; onChange is not called on this path.
            boundPropertyKeys.forEach { viewBinder.refresh(it) }
        }
    }
}
