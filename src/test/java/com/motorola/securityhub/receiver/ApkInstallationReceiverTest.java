/*
 * Drives the package-added receiver the way the system would and checks that it queues one
 * MalwareScanWorker per named package. Only the package listed in the system property is recorded
 * as flagged, and the scan screen lists only that package. sendPackageAdded resolves the receiver
 * through the manifest filter and calls onReceive directly, and scans reads the queued work back
 * from WorkManager by tag. WorkManagerSetup is started in setUp and reset in the @After method
 * around every test. The compose rule inspects the activity launched through ActivityScenario.
 */
package com.motorola.securityhub.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.UserManager;
import android.os.SystemProperties;
import androidx.compose.ui.test.AssertionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.compose.ui.test.junit4.v2.AndroidComposeTestRule_androidKt;
import androidx.test.core.app.ActivityScenario;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import com.motorola.motoaccount.ValueTag;
import com.motorola.securityhub.WorkManagerSetup;
import com.motorola.securityhub.ui.view.MalwareScanActivity;
import com.motorola.securityhub.worker.MalwareScanWorker;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A package-added broadcast to the manifest's ApkInstallationReceiver queues MalwareScanWorker, which records a flagged package. */
@RunWith(RobolectricTestRunner.class)
public class ApkInstallationReceiverTest {
    @Rule
    public final ComposeTestRule rule = AndroidComposeTestRule_androidKt.createEmptyComposeRule(EmptyCoroutineContext.INSTANCE);
    private Application app;

    @Before
    public void setUp() throws ReflectiveOperationException {
        app = RuntimeEnvironment.getApplication();
        WorkManagerSetup.start(app);
    }

    @After
    public void resetWorkManager() throws ReflectiveOperationException {
        WorkManagerSetup.reset();
    }

    private List<WorkInfo> scans() throws Exception {
        // Work is looked up using the worker's class name as its tag, and get blocks until
        // WorkManager answers.
        return WorkManager.getInstance(app).getWorkInfosByTag(MalwareScanWorker.class.getName()).get();
    }

    /**
     * As the system delivers it: the manifest's filter (action and package: data) resolves the
     * receiver, which gets a new instance. Robolectric's sendBroadcast matches actions only.
     */
    private void sendPackageAdded(String uri) throws ReflectiveOperationException {
        Intent intent = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse(uri));
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(intent, 0);
        // Exactly one receiver must match the action together with its package: data, so a second
        // matching receiver, or a filter without that scheme, fails here.
        assertEquals(1, receivers.size());
        Class<?> receiver = Class.forName(receivers.get(0).activityInfo.name);
        ((BroadcastReceiver) receiver.getDeclaredConstructor().newInstance()).onReceive(app, intent);
        // Runs anything onReceive posted to the main looper before the caller checks the queued
        // work.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void scansFlagOnlyTheListedPackageAndTheScanScreenShowsIt() throws Exception {
        // Only the dropper package is named in the property, so notes is scanned but must not be
        // flagged.
        SystemProperties.set("persist.securityhub.malware_packages", "com.example.dropper");
        sendPackageAdded("package:com.example.dropper");
        sendPackageAdded("package:com.example.notes");
        // Polls up to 200 times with 25 ms sleeps, about 5 seconds, until every queued scan has
        // finished. allMatch is true on an empty list, so this relies on both scans already being
        // queued when sendPackageAdded returns.
        for (int i = 0; i < 200 && !scans().stream().allMatch(scan -> scan.getState().isFinished()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        // Both scans succeed, one for the flagged package and one for the clean one.
        assertEquals(2, scans().stream().filter(scan -> scan.getState() == WorkInfo.State.SUCCEEDED).count());
        // The flagged set is read from device-protected preferences and holds just the dropper.
        assertEquals(Set.of("com.example.dropper"), ValueTag.getMalwarePackages(ValueTag.getDeviceProtectedPrefs(app)));
        ActivityScenario.launch(MalwareScanActivity.class);
        // Substring, ignoreCase and unmerged-tree are all false, so the package name must appear
        // as a node's whole text.
        AssertionsKt.assertIsDisplayed(FindersKt.onNodeWithText(rule, "com.example.dropper", false, false, false));
        FindersKt.onNodeWithText(rule, "com.example.notes", false, false, false).assertDoesNotExist();
    }

    @Test
    public void noPackageNameOrLockedUserQueuesNothing() throws Exception {
        // "package:" carries an empty package name, and it queues no scan.
        sendPackageAdded("package:");
        // The user is locked only after the first broadcast, so the empty name is tested while
        // unlocked and the valid name while locked.
        shadowOf(app.getSystemService(UserManager.class)).setUserUnlocked(false);
        sendPackageAdded("package:com.example.notes");
        assertTrue(scans().isEmpty());
    }
}
