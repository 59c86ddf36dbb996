/*
 * Cicerone screen base that leaves building the activity intent to subclasses through
 * createIntent.
 */
package com.garnolor.android.common.navigation;

import android.content.Context;
import android.content.Intent;

public abstract class ActivityNavigationCommand extends ru.terrakok.cicerone.android.support.SupportAppScreen {
  @Override
  public Intent getActivityIntent(Context c) {
    // A null context returns null, so createIntent is never called with null.
    return c == null ? null : createIntent(c);
  }

  public abstract Intent createIntent(Context c);
}
