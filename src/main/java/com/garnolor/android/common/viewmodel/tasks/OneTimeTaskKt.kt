/*
 * Turns use cases into OneTimeTasks and turns a OneTimeTask into LiveData. Each body reports
 * through its ResultCallback. toLiveData starts the task on the executor right away, so values
 * reach the returned LiveData whenever the body calls onResult.
 */
@file:JvmName("OneTimeTaskKt")

package com.garnolor.android.common.viewmodel.tasks

import androidx.lifecycle.LiveData
import com.garnolor.android.common.usecase.Failure
import com.garnolor.android.common.usecase.Outcome
import com.garnolor.android.common.usecase.ResultUseCase
import com.garnolor.android.common.usecase.Success
import com.garnolor.android.common.usecase.SuspendUseCase
import com.garnolor.android.common.usecase.UseCase

fun<Result> OneTimeTask<Result>.toLiveData(taskExecutor: TaskExecutor): LiveData<Result> {
    return LiveDataCallback<Result>().let {
        executeOn(taskExecutor, it)
        it.asLiveData()
    }
}

fun<Result> SuspendUseCase<Result>.toOneTimeTask(): OneTimeTask<Result> {
    // Unit fills the params slot, so a SuspendUseCase is used as a UseCase taking Unit.
    return toOneTimeTaskWithParams(Unit)
}

fun<Params, Result> UseCase<Params, Result>.toOneTimeTaskWithParams(params: Params): OneTimeTask<Result> {
    return OneTimeTask { resultCallback ->
        resultCallback.onResult(execute(params))
    }
}

fun<Params, Result, Error> ResultUseCase<Params, Result, Error>.toOneTimeTaskWithError(params: Params): OneTimeTask<Outcome<Result, Error>> {
    return OneTimeTask { resultCallback ->
        resultCallback.onResult(Outcome.Empty())

        // Empty is sent before execute runs, so observers see Empty first and then at most one
        // Error or Value.
        when (val result = execute(params)) {
            is Failure -> {
                resultCallback.onResult(Outcome.Error(result.value))
            }

            is Success -> {
                resultCallback.onResult(Outcome.Value(result.value))
            }
        }
    }
}
