/*
 * Runs FDNWorker through a real WorkManager started by WorkManagerSetup. The test sets the
 * isFDNReminderSet flag in the device-protected preference file app_prefs_file, enqueues one
 * request and polls until the work finishes. It then expects success and a false flag.
 * WorkManagerSetup.reset runs after each test, paired with the start call made inside it.
 */
package com.motorola.securityhub.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.SharedPreferences;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import com.motorola.securityhub.WorkManagerSetup;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FDNWorkerTest {
    @After
    public void resetWorkManager() throws ReflectiveOperationException {
        // As an @After method, this runs even when the test fails.
        WorkManagerSetup.reset();
    }

    @Test
    public void workerRunThroughWorkManagerClearsTheReminderFlag() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WorkManagerSetup.start(app);
        // The flag lives in device-protected storage, so it must be read through that context;
        // mode 0 is MODE_PRIVATE.
        SharedPreferences prefs = app.createDeviceProtectedStorageContext().getSharedPreferences("app_prefs_file", 0);
        // commit writes synchronously, so the flag is stored before the worker can read it.
        prefs.edit().putBoolean("isFDNReminderSet", true).commit();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(FDNWorker.class).build();
        WorkManager workManager = WorkManager.getInstance(app);
        // Blocks until the enqueue operation completes, so the lookup by id that follows finds the
        // request.
        workManager.enqueue(request).getResult().get();
        WorkInfo info = workManager.getWorkInfoById(request.getId()).get();
        // Up to 200 rounds of 25 ms, about 5 s. Each round drains the main looper so work posted
        // there can run. The loop stops at any finished state: SUCCEEDED, FAILED or CANCELLED.
        for (int i = 0; i < 200 && !info.getState().isFinished(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
            info = workManager.getWorkInfoById(request.getId()).get();
        }
        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
        // The default true makes a missing key fail; only an explicitly stored false passes.
        assertFalse(prefs.getBoolean("isFDNReminderSet", true));
    }
}
