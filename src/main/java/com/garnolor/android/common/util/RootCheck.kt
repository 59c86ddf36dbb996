package com.garnolor.android.common.util

import android.content.Context
import com.garnolor.android.common.prefs.SystemPropertyReader
import com.scottyab.rootbeer.RootBeer

class RootCheck(
    rootBeer: RootBeer,
    emulatorCheck: EmulatorDetector,
    rootCheckEnabled: Boolean
) {
    /**
     * Evaluated once at construction and short-circuits: when disabled, neither the emulator check
     * nor rootBeer.isRooted runs.
     */
    val rootCheckPassed = rootCheckEnabled && !emulatorCheck.isRunningOnEmulator() && rootBeer.isRooted

    companion object {
        @JvmStatic
        fun create(context: Context): RootCheck {
            // Instances built here always have the check disabled, so rootCheckPassed is false.
            return RootCheck(RootBeer(context), EmulatorDetector(SystemPropertyReader()), false)
        }
    }
}
