/*
 * Static member injector that assigns the AppRouter to a RouterHolder's field.
 */
package com.garnolor.android.common.navigation;

public final class RouterInjector {
  public static void injectRouter(RouterHolder instance, AppRouter __router){
    instance.router = __router;
  }
}
