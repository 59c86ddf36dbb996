package ru.terrakok.cicerone;

/** Stand-in for the Cicerone navigation library's NavigatorHolder (not served), under its own name. */
public interface NavigatorHolder extends e {
}
