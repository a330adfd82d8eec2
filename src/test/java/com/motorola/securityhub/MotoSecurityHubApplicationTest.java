/*
 * Checks what the Application does at start, using the instance Robolectric builds from the
 * manifest. It expects the injected flag to be set and one component that is created once and then
 * kept. It also expects an AppLifecycleCallbacks among the registered activity callbacks and a
 * high-importance notification channel for installations.
 */
package com.motorola.securityhub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import com.motorola.motoaccount.AppLifecycleCallbacks;
import com.motorola.motoaccount.ApplicationComponent;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MotoSecurityHubApplicationTest {
    @Test
    public void startCreatesComponentCallbacksAndInstallChannel() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MotoSecurityHubApplication);
        MotoSecurityHubApplication hub = (MotoSecurityHubApplication) app;
        assertTrue(hub.injected);
        Object component = hub.generatedComponent();
        assertTrue(component instanceof ApplicationComponent);
        assertSame(app, ((ApplicationComponent) component).application);
        // A second call returns the same instance, so the component is cached rather than rebuilt.
        assertSame(component, hub.generatedComponent());

        // Application keeps registered callbacks in a private list field with no getter, so the
        // field is read by reflection.
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        assertTrue(callbacks.stream().anyMatch(c -> c instanceof AppLifecycleCallbacks));

        // getNotificationChannel returns null for an unknown id, so the channel must already have
        // been created during start-up.
        NotificationChannel channel = app.getSystemService(NotificationManager.class)
                .getNotificationChannel("installation_channel_id");
        assertEquals("Installed apps", channel.getName().toString());
        assertEquals("installation_notifier", channel.getDescription());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
    }
}
