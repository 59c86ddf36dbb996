/*
 * Callback handed the current AppState when it changes.
 */
package com.garnolor.android.common.app;

public interface AppStateListener {
  void onStateChanged(AppState currentState);
}
