/*
 * Builds derived LiveData by filtering, mapping to plain values or one-time wrappers, switching
 * sources, seeding an initial value, or merging. Each result forwards values only while it is
 * itself observed.
 */
package com.garnolor.android.common.viewmodel.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations

fun <A> LiveData<A>.filterLiveData(condition: (A) -> Boolean): LiveData<A> =
    MediatorLiveData<A>().apply {
        addSource(this@filterLiveData, Observer { applyFilter(condition, this, it) })
    }

/**
 * Null source values are never forwarded. A value failing the condition leaves the last passing
 * value in place.
 */
private fun <A> applyFilter(condition: (A) -> Boolean, filtered: MediatorLiveData<A>, value: A?) =
    value?.let {
        if (condition(it)) {
            filtered.value = it
        }
    }


fun <A, B> LiveData<A>.mapLiveData(function: (A) -> B): LiveData<B> = Transformations.map(this, function)

fun <A, B> LiveData<A>.castMapLiveData(function: (A) -> B) = mapLiveData(function) as MutableLiveData<B>

/**
 * A true condition yields a fresh unhandled action. A false one yields the shared done instance,
 * which observers ignore.
 */
fun <A> LiveData<A>.mapToOneTimeAction(condition: (A) -> Boolean) =
    this.mapLiveData { OneTimeAction.create(condition(it)) }

fun <A : Any> LiveData<A>.mapToOneTimeEvent() = this.mapLiveData(::OneTimeEvent)


fun <A, B> LiveData<A>.switchMapLiveData(function: (A) -> LiveData<B>): LiveData<B> =
    Transformations.switchMap(this, function)

fun <A> LiveData<A>.withInitialValue(initialValue: A) =
    MediatorLiveData<A>().apply {
        value = initialValue
        addSource(this@withInitialValue, ::setValue)
    }

fun <A> merge(vararg liveDatas: LiveData<A>): LiveData<A> =
    MediatorLiveData<A>().apply {
        liveDatas.forEach {
            // Whichever source emitted last wins, and nothing is emitted until one does.
            addSource(it, ::setValue)
        }
    }
