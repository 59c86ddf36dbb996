/*
 * Passes log calls to android.util.Log under the given tag. Each call is gated on
 * ModuleHelpers.debugMode, so nothing is written when that flag is false. The error, info and
 * warning methods forward the message and any throwable to the matching Log level.
 */
package com.garnolor.android.common.util;

import android.annotation.SuppressLint;
import android.util.Log;

import com.garnolor.android.common.modulehelpers.ModuleHelpers;

/**
 * Logging util
 */
@SuppressLint("UseCustomLog")
public final class Logger {

    private Logger () { }

    public static void logVerbose(final String tag, final String message) {
        if (ModuleHelpers.debugMode) {
            // verbose output is disabled
        }
    }

    public static void logVerboseException(final String tag, final String message, final Exception ex) {
        if (ModuleHelpers.debugMode) {
            // verbose output is disabled
        }
    }

    /**
     * @param tag The identifying tag
     * @param message Message to log
     */
    public static void logError(final String tag, final String message) {
        if (ModuleHelpers.debugMode) {
            Log.e(tag, message);
        }
    }

    /**
     * Log.e appends the throwable's stack trace after the message.
     */
    public static void logErrorThrowable(final String tag, final String message, final Throwable ex) {
        if (ModuleHelpers.debugMode) {
            Log.e(tag, message, ex);
        }
    }

    public static void logInfo(final String tag, final String message) {
        if (ModuleHelpers.debugMode) {
            Log.i(tag, message);
        }
    }

    public static void logDebug(final String tag, final String message) {
        if (ModuleHelpers.debugMode) {
            // debug output is disabled
        }
    }

    public static void logWarning(final String tag, final String message) {
        if (ModuleHelpers.debugMode) {
            Log.w(tag, message);
        }
    }

    public static void logWarningThrowable(final String tag, final String message, final Throwable throwable) {
        if (ModuleHelpers.debugMode) {
            Log.w(tag, message, throwable);
        }
    }

    /**
     * Only the throwable is passed, so Log prints its stack trace with no message text.
     */
    public static void logWarningOnly(final String tag, final Throwable throwable) {
        if (ModuleHelpers.debugMode) {
            Log.w(tag, throwable);
        }
    }
}
