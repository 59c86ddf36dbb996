/*
 * Checks that the first root a provider creates for a module becomes the shared main root in
 * DependencyRootHolder, and that later providers and init calls cannot replace it. Provider
 * creates a new ModuleRoot, whose isModule is true, on each createRoot, so identical results show
 * the holder's root is being reused. The holder's injector is static state, so clearMainRoot
 * resets it before and after each test to keep tests independent.
 */
package com.garnolor.android.common.dependencyinjection;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Context;

import com.garnolor.android.common.dependencyinjection.injection.InjectionHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DependencyRootProviderTest {

    static final class ModuleRoot extends DependencyRoot {
        @Override
        public boolean isModule() {
            return true;
        }
    }

    static final class Provider extends DependencyRootProvider {
        @Override
        public DependencyRoot createRoot(Context context) {
            return new ModuleRoot();
        }
    }

    @Before
    @After
    public void clearMainRoot() {
        DependencyRootHolder.injector = null;
    }

    @Test
    public void firstModuleRootBecomesTheMainRootForEveryProvider() {
        Context context = RuntimeEnvironment.getApplication();
        Provider first = new Provider();
        // The first get caches the root in this provider and also installs it as the holder's
        // injector, as the two checks below show.
        DependencyRoot main = first.get(context);
        assertSame(main, first.get(context));
        assertSame(main, DependencyRootHolder.getInjector());

        Provider other = new Provider();
        // A second provider resolves to the existing main root without filling its own root field.
        assertSame(main, InjectionHelper.resolveRoot(other, context));
        assertSame(null, other.root);
        // A second init is refused with IllegalStateException and the first root stays in place.
        assertThrows(IllegalStateException.class, () -> DependencyRootHolder.init(new ModuleRoot()));
        assertSame(main, DependencyRootHolder.getInjector());
    }
}
