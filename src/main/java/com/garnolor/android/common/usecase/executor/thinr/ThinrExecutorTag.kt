/*
 * Holds a log tag derived from the ThinrUseCaseExecutor class, used for its warnings.
 */
package com.garnolor.android.common.usecase.executor.thinr

import com.garnolor.android.common.util.ClassTagUtil

internal object ThinrExecutorTag {
    val tag = ClassTagUtil.getClassTag(ThinrUseCaseExecutor::class)
}
