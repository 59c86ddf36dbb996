/*
 * Connects LiveData to view-side callbacks. One-time actions and events are unwrapped so each
 * wrapper fires its handler at most once, plain values skip nulls, and two-way binding keeps a
 * MutableLiveData and a BoundProperty in sync in both directions.
 */
package com.garnolor.android.common.viewmodel.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.garnolor.android.common.viewbinder.BoundProperty

// Observers
// OneTimeAction
fun LiveData<OneTimeAction>.observeOneTimeAction(
    lifecycleOwner: LifecycleOwner,
    function: () -> Unit
) {

    // LiveData redelivers the same wrapper instance when observing resumes, and that wrapper is
    // already marked handled, so function does not run again.
    observe(lifecycleOwner, Observer { invokeOneTimeAction(function, it) })
}

private fun invokeOneTimeAction(f: () -> Unit, handledData: OneTimeAction?) =
    handledData?.invokeOnce(f)

// OneTimeEvent
fun <Data : Any> LiveData<OneTimeEvent<Data>>.observeOneTimeEvent(
    lifecycleOwner: LifecycleOwner,
    function: (Data) -> Unit
) {
    observe(lifecycleOwner, Observer { invokeOneTimeEvent(function, it) })
}

private fun <Data : Any> invokeOneTimeEvent(f: (Data) -> Unit, handledEvent: OneTimeEvent<Data>?) =
    handledEvent?.handleOnce(f)

// Property
fun <T> LiveData<T>.observeWithPropertyUpdate(
    lifecycleOwner: LifecycleOwner,
    propertyUpdate: (T) -> Unit
) {
    observe(lifecycleOwner, Observer { invokePropertyUpdate(propertyUpdate, it) })
}

/**
 * Null values are dropped, so the callback never receives null even when T is nullable.
 */
private fun <T> invokePropertyUpdate(f: (T) -> Unit, data: T?) =
    data?.let { f(it) }


fun <T> MutableLiveData<T>.bindToPropertyTwoWay(
    lifecycleOwner: LifecycleOwner,
    twoWayBindingField: BoundProperty<T>
) {
    observe(lifecycleOwner, Observer {
        pushTwoWayValue(twoWayBindingField, it)
    })

    twoWayBindingField.setOnChange {
        // This check keeps the two directions from looping: if pushing a value into the field
        // echoes back through onChange with an equal value, the LiveData is not set again.
        if (value != it)
            value = it
    }
}

private fun <T> pushTwoWayValue(twoWayBindingField: BoundProperty<T>, value: T) =
    twoWayBindingField.setValueAndRefresh(value)
