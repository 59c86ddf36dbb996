/*
 * Property delegate that stores each assigned value and calls observer with it, even when
 * unchanged; reading before the first assignment throws IllegalStateException.
 */
package com.garnolor.android.common.viewbinder

import kotlin.reflect.KProperty

class ObservableProperty<T : Any>(private val observer: (T) -> Unit) {

    private var value: T? = null

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return value
            ?: throw IllegalStateException("Property ${property.name} should be initialized before get.")
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, newValue: T) {
        value = newValue
        observer(newValue)
    }
}
