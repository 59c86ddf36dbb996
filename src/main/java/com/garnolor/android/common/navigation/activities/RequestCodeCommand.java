/*
 * Cicerone command that holds only an immutable request code, with no screen attached, for a
 * navigator to act on.
 */
package com.garnolor.android.common.navigation.activities;

public final class RequestCodeCommand implements ru.terrakok.cicerone.commands.Command {
  public final int requestCode;

  public RequestCodeCommand(int requestCode) {
    this.requestCode = requestCode;
  }

  public final int getRequestCode() {
    return requestCode;
  }
}
