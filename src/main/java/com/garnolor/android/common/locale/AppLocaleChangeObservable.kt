package com.garnolor.android.common.locale

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.garnolor.android.common.util.Logger

/**
 * BroadcastReceiver to receive any locale change and of the **System**
 * When a change in the device locale occurs all the observers will be notified.
 */
internal class AppLocaleChangeObservable(localeChangedObservers: Set<LocaleChangeListener>,
                                         private val localeProvider: LocaleProvider) : BroadcastReceiver() {

    private val localeNotifier = LocaleNotifier()

    /**
     * Observers given at construction are registered before any broadcast can arrive.
     */
    init {
        //Register the observers
        localeChangedObservers.forEach { addObserver(it) }
    }

    /**
     * Register a BroadcastReceiver to receive LOCALE_CHANGE
     */
    fun register(context: Context) {
        // Nothing is delivered until this is called; construction alone does not listen.
        context.registerReceiver(this, IntentFilter(Intent.ACTION_LOCALE_CHANGED))
    }

    /**
     * Method triggered when the locale of the device changes.
     * @param context The Context in which the receiver is running.
     * @param intent The Intent being received.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        // The intent contents are never read. Observers are only told that a change happened, and
        // the new locale is read from the provider just for the log.
        Logger.logVerbose(LocaleTags.TAG, "Locale changed to ${localeProvider.currentLocale}")
        //Notify all the observers
        dispatchStatus(Unit)
    }

    /**
     * Calls the [LocaleNotifier.dispatchStatus] method with selected status
     * @param status The status to attached to the registered observer.
     */
    private fun dispatchStatus(status: Unit) = localeNotifier.notifyObservers(status)

    /**
     * Register a [LocaleChangeListener] to get notified on locale changes
     * @param observer The observer to add.
     */
    fun addObserver(observer: LocaleChangeListener) {
        localeNotifier.addObserver(observer)
    }
}
