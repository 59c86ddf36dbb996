package com.garnolor.android.home;

import android.app.Application;

import com.garnolor.android.common.dependencyinjection.AppDependencyRoot;
import com.garnolor.android.common.dependencyinjection.DependencyRootHolder;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.android.common.util.ExecutionLimiterState;
import com.garnolor.android.common.util.PreferencesHelper;
import com.garnolor.start.Served;

import org.robolectric.RuntimeEnvironment;

/**
 * The app's dependency root lives once per process, but all tests share one JVM: each test's
 * Application gets its own root (and no click time of an earlier test), as a new process would,
 * after the stand-in service is set.
 */
public final class NewProcess {

    private NewProcess() {
    }

    public static Application start(boolean onboarded) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Served.start(app);
        if (onboarded) {
            new PreferencesHelper(app).putString("prefs.onboarding.state", "finished");
        }
        return app;
    }

    /** Leaves no root and no click time to the next test, as the end of the process would. */
    public static void end() {
        ExecutionLimiterState.INSTANCE.setLastTimeRunOnceStamp(0);
        DependencyRootHolder.injector = null;
        ModuleDependencyRoot.ModuleDependencyRootProvider.getInstance().reset();
        AppDependencyRoot.AppDependencyRootProvider.getInstance().reset();
    }
}
