/*
 * Static member injectors that write the router and the Cicerone navigator holder straight into a
 * BasicActivityWithNavigation's fields.
 */
package com.garnolor.android.common.navigation;

public final class BasicActivityInjector {
  public static void injectRouter(BasicActivityWithNavigation instance, AppRouter __router){
    instance.router = __router;
  }

  public static void injectCicerone(BasicActivityWithNavigation instance, ru.terrakok.cicerone.NavigatorHolder __cicerone){
    instance.navigatorHolder = __cicerone;
  }
}
