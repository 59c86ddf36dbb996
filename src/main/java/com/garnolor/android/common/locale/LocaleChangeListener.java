package com.garnolor.android.common.locale;

/**
 * This interface will be triggered on Locale changes.
 */
public interface LocaleChangeListener {

    /**
     * This method is invoked whenever the locale has been changed.
     */
    void onLocaleChanged();
}
