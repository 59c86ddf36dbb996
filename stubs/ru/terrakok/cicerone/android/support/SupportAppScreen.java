package ru.terrakok.cicerone.android.support;

import android.content.Context;
import android.content.Intent;

import ru.terrakok.cicerone.g;

/** Stand-in for the Cicerone navigation library's SupportAppScreen (not served): a screen shown as an activity. */
public abstract class SupportAppScreen extends g {
    public Intent getActivityIntent(Context context) {
        return null;
    }
}
