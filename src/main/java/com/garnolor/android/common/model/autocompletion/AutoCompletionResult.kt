package com.garnolor.android.common.model.autocompletion

abstract class AutoCompletionResult : DestinationItem() {

    abstract val category: String?

    abstract val score: Int?

    /** The score orders the results. */
    val rank: Int?
        get() = score
}
