package com.garnolor.android.common.usecase;

import kotlin.coroutines.Continuation;

public interface UseCase<Params, Result> {
  /**
   * Kotlin suspend signature: returns the result or a suspension marker, and resumes through the
   * continuation.
   */
  Object execute(Params params, Continuation<? super Result> continuation);
}
