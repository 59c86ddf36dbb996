package com.garnolor.android.common.viewbinder

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property whose every assignment refreshes the given binding properties; reading it before the
 * first assignment throws.
 */
fun <T : Any> ViewBinder<*>.propertyBinder(vararg properties: String): ReadWriteProperty<Any?, T> =
    object : ReadWriteProperty<Any?, T> {
        private var value: T? = null

        override fun getValue(thisRef: Any?, property: KProperty<*>): T =
            value ?: throw IllegalStateException("Property ${property.name} should be set before get.")

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            this.value = value
            properties.forEach { refresh(it) }
        }
    }
