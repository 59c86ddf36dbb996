/*
 * Synchronous use case: execute returns its result directly.
 */
package com.garnolor.android.common.usecase;

public interface SyncUseCase<Params, Result> {
  Result execute(Params params);
}
