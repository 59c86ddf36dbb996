package com.garnolor.android.common.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SuspendUseCase<Result> extends UseCase<Unit, Result> {
  final class SuspendUseCaseHelper {
    /**
     * Adapts the UseCase two-argument call to the no-parameter form; the Unit argument is ignored.
     */
    public static <Result> Object execute(SuspendUseCase<Result> suspendUseCase, Unit unit, Continuation<? super Result> continuation) {
      return suspendUseCase.execute(continuation);
    }
  }

  Object execute(Continuation<? super Result> continuation);
}
