/*
 * Wraps the application context so that code holding it gets a package manager wrapped in
 * SafePackageManager, and sees the wrapper itself as its application context. The parent
 * ContextWrapper always receives an Application. baseContext keeps the innermost real application
 * context, taken from an already installed wrapper when there is one.
 */
package com.garnolor.android.common.app;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

/**
 * Wrapper around the Application context for use outside android components.
 * Its package manager is wrapped in a SafePackageManager.
 */

public class AppContextWrapper extends ContextWrapper {

  public final Context baseContext;

  public AppContextWrapper(Context base) {
    // A non-Application context such as an activity is swapped for its application context, so the
    // wrapper keeps no reference to it.
    super(base instanceof Application ? base : base.getApplicationContext());
    baseContext = unwrapContext(base);
  }

  public static Context unwrapContext(Context context) {

    Context applicationContext = context.getApplicationContext();

    // getApplicationContext below returns the wrapper itself, so this branch keeps nested wrappers
    // from storing another wrapper as the original.
    if (applicationContext instanceof AppContextWrapper) {
      return ((AppContextWrapper) applicationContext).getOriginalContext();
    } else if (context instanceof Application) {
      return context;
    } else {
      return applicationContext;
    }
  }

  public Context getOriginalContext() {
    return baseContext;
  }

  @Override public PackageManager getPackageManager() {
    PackageManager packageManager = super.getPackageManager();
    // A new SafePackageManager is built around the parent's manager on every call.
    return new SafePackageManager(packageManager);
  }

  @Override public Context getApplicationContext() {
    // Callers asking for the application context stay inside the wrapper and its package manager.
    return this;
  }
}
