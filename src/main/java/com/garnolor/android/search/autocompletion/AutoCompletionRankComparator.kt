/*
 * Orders autocompletion results by rank, highest first, with a null result counted as rank 0. For
 * example, ranks 5 and 3 compare so that 5 comes first.
 */
package com.garnolor.android.search.autocompletion

import com.garnolor.android.common.model.autocompletion.AutoCompletionResult

class AutoCompletionRankComparator : Comparator<AutoCompletionResult> {
    override fun compare(autoCompletionResult1: AutoCompletionResult?, autoCompletionResult2: AutoCompletionResult?): Int {
        return (autoCompletionResult2?.rank ?: 0).compareTo(autoCompletionResult1?.rank ?: 0)
    }
}
