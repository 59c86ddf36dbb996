/*
 * Checks that a service call failing with HRSException leaves a log entry queued in the Logz.io
 * sender. The test starts the app process, writes a consent preference and sends a detail
 * availability request through the component's SOAP controller. It then reads the reporter's
 * sender and that sender's queue by reflection.
 */
package com.garnolor.android.common.tracking.logzio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Context;

import com.garnolor.android.common.dependencyinjection.AppComponent2;
import com.garnolor.android.common.dependencyinjection.DependencyRootHolder;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException;
import com.garnolor.android.home.NewProcess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Collections;

import io.logz.sender.LogsQueue;

@RunWith(RobolectricTestRunner.class)
public class LogzioReporterTest {

    @Test
    public void aFailedServiceCallIsQueuedForTheSender() throws Exception {
        Application app = NewProcess.start(true);
        app.getSharedPreferences("onetrust_consent", Context.MODE_PRIVATE).edit()
                .putInt("2aa4c8b8-3d5b-4712-92f0-14882c5f0f6a", 1).commit();
        AppComponent2 component = (AppComponent2) ((ModuleDependencyRoot) DependencyRootHolder.getInjector()).component;
        // Stay dates: from is today plus 7 days, and to is a clone of from plus 1 day, so the
        // clone keeps from unchanged.
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DAY_OF_MONTH, 7);
        Calendar to = (Calendar) from.clone();
        to.add(Calendar.DAY_OF_MONTH, 1);
        // The request for hotel id "0" with these dates is expected to throw HRSException, and
        // that failure should produce the queued log.
        assertThrows(HRSException.class, () -> component.getSoapController().sendDetailAvailRequest(1,
                component.createSearchRequest().createDetailRequest("0", from, to, 0, 1, Collections.emptyList())));

        // logzioSender and logsQueue are looked up by field name, so renaming either field breaks
        // this test at runtime and not at compile time.
        Object sender = read(component.logzioReporterProvider.get(), "logzioSender");
        assertFalse(((LogsQueue) read(sender, "logsQueue")).isEmpty());
    }

    /**
     * getDeclaredField searches only the object's own runtime class, not its superclasses, and
     * setAccessible allows reading a private field.
     */
    private static Object read(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
