/*
 * Single-method callback that receives one executor result value.
 */
package com.garnolor.android.common.usecase.executor;

public interface ExecutorCallback<ReturnValue> {
  void onResult(ReturnValue result);
}
