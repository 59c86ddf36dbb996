package com.garnolor.android.common.viewmodel.livedata

import androidx.lifecycle.MutableLiveData

/** A trigger: each emit hands Unit to the observers. */
class UnitLiveData : MutableLiveData<Unit>() {
    fun emit() {
        value = Unit
    }
}
