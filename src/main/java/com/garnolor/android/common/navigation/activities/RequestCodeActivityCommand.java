/*
 * Activity navigation command that carries an immutable request code alongside the intent its
 * subclasses build.
 */
package com.garnolor.android.common.navigation.activities;

import com.garnolor.android.common.navigation.ActivityNavigationCommand;

public abstract class RequestCodeActivityCommand extends ActivityNavigationCommand {
  public final int requestCode;

  /**
   * The code is stored as given, with no range check.
   */
  public RequestCodeActivityCommand(int requestCode) {
    this.requestCode = requestCode;
  }

  public final int getRequestCode() {
    return requestCode;
  }
}
