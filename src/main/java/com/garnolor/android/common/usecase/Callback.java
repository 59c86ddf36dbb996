/*
 * Single-method callback that receives one result of type S.
 */
package com.garnolor.android.common.usecase;

public interface Callback<S> {
  void onResult(S result);
}
