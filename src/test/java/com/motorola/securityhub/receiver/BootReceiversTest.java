/*
 * Sends the boot, package-replaced, pre-boot and USB broadcasts and checks what each leaves
 * behind: a notification on the v4 features path, preferences copied into device-protected
 * storage, or a log line. setUp starts WorkManager and registers a content observer that counts
 * notifications on the features path, and the @After method resets WorkManager. waitFor polls a
 * condition while pumping the main looper. logged searches Robolectric's captured log for an exact
 * message.
 */
package com.motorola.securityhub.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.net.Uri;
import com.motorola.securityhub.WorkManagerSetup;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The boot, update and USB broadcasts reach the manifest's receivers, whose blocks and worker run to their end. */
@RunWith(RobolectricTestRunner.class)
public class BootReceiversTest {
    /**
     * Incremented by the observer and read from the polling lambdas; being atomic, a write from
     * another thread is seen by the test thread.
     */
    private final AtomicInteger featureChanges = new AtomicInteger();
    private Application app;

    @Before
    public void setUp() throws ReflectiveOperationException {
        app = RuntimeEnvironment.getApplication();
        WorkManagerSetup.start(app);
        app.getContentResolver().registerContentObserver(
                Uri.parse("content://com.motorola.securityhub.provider/v4/features"), false, new ContentObserver(null) {
                    @Override
                    public void onChange(boolean selfChange) {
                        featureChanges.incrementAndGet();
                    }
                });
    }

    @After
    public void resetWorkManager() throws ReflectiveOperationException {
        WorkManagerSetup.reset();
    }

    /**
     * Pumps the main looper and sleeps 25 ms up to 200 times, about 5 seconds. It returns even if
     * the condition never held, leaving the caller's assertion to report the failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
    }

    private static boolean logged(String message) {
        // Matches the full message under the app's log tag, so any change in wording fails the
        // check.
        return ShadowLog.getLogsForTag("MotoSecure>>").stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void packageReplacedRunsFeatureHandleWorker() throws Exception {
        app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        waitFor(() -> featureChanges.get() > 0);
        // Waits for the first notification, then requires the count to be exactly one at that
        // point.
        assertEquals(1, featureChanges.get());
    }

    @Test
    public void lockedBootRunsFeatureHandleBlock() throws Exception {
        app.sendBroadcast(new Intent(Intent.ACTION_LOCKED_BOOT_COMPLETED));
        waitFor(() -> featureChanges.get() > 0);
        assertEquals(1, featureChanges.get());
    }

    @Test
    public void preBootMovesAppPrefsToDeviceProtectedStorage() throws Exception {
        // The flag starts in ordinary credential-protected preferences, under the same file name
        // that is read back below from device-protected storage.
        app.getSharedPreferences("app_prefs_file", 0).edit().putBoolean("isSecureLockOn", true).commit();
        app.sendBroadcast(new Intent("android.intent.action.PRE_BOOT_COMPLETED"));
        // Waiting for this log line before reading avoids racing the pre-boot copy.
        waitFor(() -> logged("PreBootBlock - app prefs in device-protected storage"));
        SharedPreferences protectedPrefs = app.createDeviceProtectedStorageContext().getSharedPreferences("app_prefs_file", 0);
        assertTrue(protectedPrefs.getBoolean("isSecureLockOn", false));
    }

    @Test
    public void usbStateReadsTheStickyState() throws Exception {
        // A sticky broadcast stays stored after it is sent, which is what the receiver reads.
        // Idling the main looper delivers it before the log check.
        app.sendStickyBroadcast(new Intent("android.hardware.usb.action.USB_STATE").putExtra("connected", true));
        ShadowLooper.idleMainLooper();
        assertTrue(logged("UsbStateReceiver - usb connected : true"));
    }
}
