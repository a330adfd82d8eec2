/*
 * Binds LauncherDisableService with the EXPERIENCE action and checks both of its effects. The
 * launcher activity's component must become disabled, and the service must then stop itself.
 */
package com.motorola.securityhub.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

/** Binding with the EXPERIENCE action disables the launcher entry, then stops the service after 2 s. */
@RunWith(RobolectricTestRunner.class)
public class LauncherDisableServiceTest {
    @Test
    public void bindingWithExperienceDisablesTheLauncher() throws Exception {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        ComponentName launcher = new ComponentName("com.motorola.securityhub", "com.motorola.securityhub.ui.view.MainActivity");
        // bind() delivers this intent to the service, and its action is what triggers the disable.
        ServiceController<LauncherDisableService> controller = Robolectric.buildService(LauncherDisableService.class,
                new Intent("com.motorola.intent.action.EXPERIENCE")).create().bind();
        // The disable may land after bind returns, so this polls up to 200 times at 25 ms, about 5
        // s, and leaves early once the state reads disabled.
        for (int i = 0; i < 200 && packageManager.getComponentEnabledSetting(launcher)
                != PackageManager.COMPONENT_ENABLED_STATE_DISABLED; i++) {
            Thread.sleep(25);
        }
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, packageManager.getComponentEnabledSetting(launcher));
        // Advances the main looper's clock by 2 s, so the delayed self-stop runs without waiting
        // in real time.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    }
}
