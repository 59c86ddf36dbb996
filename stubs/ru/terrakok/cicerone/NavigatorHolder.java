package ru.terrakok.cicerone;

/**
 * Stand-in for the Cicerone navigation library's NavigatorHolder (not served): setNavigator sets,
 * removeNavigator removes the navigator.
 */
public interface NavigatorHolder {
    void setNavigator(Navigator navigator);

    void removeNavigator();
}
