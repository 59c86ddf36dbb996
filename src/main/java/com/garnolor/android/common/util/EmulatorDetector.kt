package com.garnolor.android.common.util

import com.garnolor.android.common.prefs.SystemPropertyReader

/**
 * Detects whether the app runs on an emulator.
 */
class EmulatorDetector(private val systemPropertiesProvider: SystemPropertyReader) {

    /**
     * True if the ro.kernel.qemu property contains a 1 anywhere.
     */
    fun isRunningOnEmulator() = systemPropertiesProvider.getSystemProperty("ro.kernel.qemu")?.contains("1") == true
}
