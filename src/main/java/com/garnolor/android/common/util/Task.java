/*
 * Callback contract with a single no-argument run method returning nothing.
 */
package com.garnolor.android.common.util;

public interface Task {
    void run();
}
