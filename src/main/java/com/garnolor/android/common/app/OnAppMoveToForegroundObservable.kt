package com.garnolor.android.common.app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * Observable class that informs registered observers when the app was moved to the foreground/background.
 */
class OnAppMoveToForegroundObservable : ObserverRegistry<AppStateListener, AppState>(), LifecycleObserver {

    /**
     * Every ON_STOP notifies all registered listeners with Background.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        notifyObservers(AppState.Background)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        notifyObservers(AppState.Foreground)
    }

    /**
     * Called by the registry once per observer; forwards the state unchanged.
     */
    override fun dispatch(callback: AppStateListener, status: AppState) {
        callback.onStateChanged(status)
    }
}
