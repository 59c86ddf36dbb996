/*
 * Feeds task results into LiveData: onResult sets the value at once, postResult posts it from any
 * thread, and lifecycle changes run the assignable handlers after the base class work.
 */
package com.garnolor.android.common.viewmodel.tasks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garnolor.android.common.util.ClassTagUtil
import com.garnolor.android.common.util.Logger

open class LiveDataCallback<Result> : MutableLiveData<Result>(), ResultCallback<Result> {
    var onActiveHandler: () -> Unit = {}
    var onInactiveHandler: () -> Unit = {}

    /**
     * The log records the value being replaced; setValue must be called on the main thread.
     */
    override fun onResult(value: Result) {
        Logger.logInfo(ClassTagUtil.getClassTag(this), "received a new value: $value, old one is: ${this.value}")
        setValue(value)
    }

    /** Like onResult, from any thread: the value reaches observers on the main thread. */
    fun postResult(value: Result) {
        postValue(value)
    }

    override fun onActive() {
        super.onActive()
        onActiveHandler()
    }

    override fun onInactive() {
        super.onInactive()
        onInactiveHandler()
    }

    /**
     * Returns the same instance typed as LiveData, which hides the setters from the caller's type.
     */
    fun asLiveData(): LiveData<Result> {
        return this
    }
}
