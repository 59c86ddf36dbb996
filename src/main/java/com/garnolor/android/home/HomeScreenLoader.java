package com.garnolor.android.home;

/**
 * Home-screen type the app component keeps a provider of; it is asked for nothing yet.
 */
public final class HomeScreenLoader {
    public static final class Factory {
    }
}
