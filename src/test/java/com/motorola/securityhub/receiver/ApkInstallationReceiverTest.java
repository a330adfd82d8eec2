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
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import com.motorola.securityhub.WorkManagerSetup;
import com.motorola.securityhub.worker.MalwareScanWorker;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** J23: a package-changed broadcast to the manifest's ApkInstallationReceiver queues MalwareScanWorker. */
@RunWith(RobolectricTestRunner.class)
public class ApkInstallationReceiverTest {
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
        return WorkManager.getInstance(app).getWorkInfosByTag(MalwareScanWorker.class.getName()).get();
    }

    /**
     * As the system delivers it: the manifest's filter (action and package: data) resolves the
     * receiver, which gets a new instance. Robolectric's sendBroadcast matches actions only.
     */
    private void sendPackageChanged(String uri) throws ReflectiveOperationException {
        Intent intent = new Intent(Intent.ACTION_PACKAGE_CHANGED, Uri.parse(uri));
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(intent, 0);
        assertEquals(1, receivers.size());
        Class<?> receiver = Class.forName(receivers.get(0).activityInfo.name);
        ((BroadcastReceiver) receiver.getDeclaredConstructor().newInstance()).onReceive(app, intent);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void packageChangedQueuesAScanThatSucceeds() throws Exception {
        sendPackageChanged("package:com.example.notes");
        List<WorkInfo> scans = scans();
        assertEquals(1, scans.size());
        String id = scans.get(0).getId().toString();
        Data input = CompletableFuture.supplyAsync(() ->
                WorkManagerImpl.getInstance(app).getWorkDatabase().workSpecDao().getWorkSpec(id).input).get();
        assertEquals(11, input.getInt("check_type", -1));
        assertEquals("com.example.notes", input.getString("package_name"));
        for (int i = 0; i < 200 && !scans().get(0).getState().isFinished(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertEquals(WorkInfo.State.SUCCEEDED, scans().get(0).getState());
    }

    @Test
    public void noPackageNameOrLockedUserQueuesNothing() throws Exception {
        sendPackageChanged("package:");
        shadowOf(app.getSystemService(UserManager.class)).setUserUnlocked(false);
        sendPackageChanged("package:com.example.notes");
        assertTrue(scans().isEmpty());
    }
}
