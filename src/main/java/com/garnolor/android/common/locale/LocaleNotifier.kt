/*
 * Delivers locale-change events from ObserverRegistry to a LocaleChangeListener; the Unit status
 * carries no data.
 */
package com.garnolor.android.common.locale

import com.garnolor.android.common.app.ObserverRegistry

class LocaleNotifier : ObserverRegistry<LocaleChangeListener, Unit>() {

    /**
     * Dispatch the event to an observer
     *
     */
    override fun dispatch(callback: LocaleChangeListener, status: Unit) {
        callback.onLocaleChanged()
    }
}
