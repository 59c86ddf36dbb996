/*
 * Holds a suspending body that reports its results through a ResultCallback.
 */
package com.garnolor.android.common.viewmodel.tasks

open class Task<Result>(val task: suspend (ResultCallback<Result>) -> Unit)
