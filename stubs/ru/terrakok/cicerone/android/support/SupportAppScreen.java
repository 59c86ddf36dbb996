package ru.terrakok.cicerone.android.support;

import android.content.Context;
import android.content.Intent;

import ru.terrakok.cicerone.Screen;

/** Stand-in for the Cicerone navigation library's SupportAppScreen (not served): a screen shown as an activity. */
public abstract class SupportAppScreen extends Screen {
    public Intent getActivityIntent(Context context) {
        return null;
    }
}
