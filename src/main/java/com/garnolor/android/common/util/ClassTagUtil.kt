package com.garnolor.android.common.util

/** Useful for class tag extraction. Disclaimer: invoke the value of this field only once. */
val Any.classTag: String
    get() = this.javaClass.simpleName
