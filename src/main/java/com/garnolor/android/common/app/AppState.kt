package com.garnolor.android.common.app

/**
 * State of the application.
 */
sealed class AppState {
    /**
     * Both states are singletons, so == checks against them compare identity.
     */
    object Background: AppState()
    object Foreground: AppState()
}
