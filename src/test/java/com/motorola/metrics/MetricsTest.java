/*
 * Exercises three metrics pieces under Robolectric: a content provider that holds one settings
 * row, a job service that hands work to WorkManager, and the Room database. The provider test
 * writes through ContentResolver and then polls the single row with settingsRow, because the
 * writes land asynchronously. The job test starts WorkManager through WorkManagerSetup and runs
 * the scheduled job's service by hand. It then keeps reporting a network until the queued worker
 * publishes an auth failure. The reset after each test drops the WorkManager instance, so the next
 * test's new Application gets its own.
 */
package com.motorola.metrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import androidx.room.Room;
import androidx.work.NetworkType;
import com.motorola.metrics.database.MetricsDatabase;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import com.motorola.motoaccount.AuthError;
import com.motorola.motoaccount.AuthManagerFactory;
import com.motorola.securityhub.WorkManagerSetup;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class MetricsTest {
    /**
     * Insert, update and query all use this bare authority URI, with no path, selection or
     * arguments.
     */
    private static final Uri SETTINGS = Uri.parse("content://com.motorola.metrics.provider");
    private final Application app = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = app.getContentResolver();

    @After
    public void resetWorkManager() throws ReflectiveOperationException {
        WorkManagerSetup.reset();
    }

    /**
     * A null environment leaves that key out entirely; the last update in the provider test relies
     * on this to check that only the flag is written.
     */
    private static ContentValues settings(String environment, boolean enabled) {
        ContentValues values = new ContentValues();
        if (environment != null) {
            values.put("environment", environment);
        }
        values.put("metrics_enabled", enabled);
        return values;
    }

    /** The row as "metrics_enabled environment", once the asynchronous writes have landed (or after 5 s). */
    private String settingsRow(String expected) throws InterruptedException {
        String row = null;
        // Polls up to 100 times at 50 ms, about 5 s in all, and stops once the row matches. On a
        // timeout the last row read is returned, so the caller's assertEquals shows what was
        // actually stored.
        for (int i = 0; i < 100 && !expected.equals(row); i++) {
            Thread.sleep(50);
            try (Cursor c = resolver.query(SETTINGS, null, null, null, null)) {
                // Each poll also checks that the provider keeps exactly one row, so an insert
                // followed by updates must never add a second row.
                assertEquals(1, c.getCount());
                c.moveToFirst();
                // The flag column is expected to read back as the text true or false, joined to
                // the environment by one space.
                row = c.getString(c.getColumnIndexOrThrow("metrics_enabled")) + " " + c.getString(c.getColumnIndexOrThrow("environment"));
            }
        }
        return row;
    }

    @Test
    public void settingsProviderStoresEnvironmentAndMetricsFlag() throws Exception {
        resolver.insert(SETTINGS, settings("DEVELOPMENT", true));
        assertEquals("true DEVELOPMENT", settingsRow("true DEVELOPMENT"));
        // With no selection given, the update must still report exactly one row changed.
        assertEquals(1, resolver.update(SETTINGS, settings("STAGING", false), null, null));
        assertEquals("false STAGING", settingsRow("false STAGING"));
        // An unknown name keeps the environment; the flag is still written.
        resolver.update(SETTINGS, settings("staging", true), null, null);
        assertEquals("true STAGING", settingsRow("true STAGING"));
        // Without an environment name only the flag is written.
        resolver.update(SETTINGS, settings(null, false), null, null);
        assertEquals("false STAGING", settingsRow("false STAGING"));
    }

    @Test
    public void refreshSessionJobEnqueuesAuthWorkerThatPublishesMissingConfig() throws Exception {
        WorkManagerSetup.start(app);
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        // The job is scheduled by component name only, so the service class is loaded later by
        // reflection from the pending job.
        scheduler.schedule(new JobInfo.Builder(7, new ComponentName(app, "com.motorola.metrics.schedulers.RefreshSession")).build());
        ComponentName service = scheduler.getPendingJob(7).getService();
        // The manifest must declare the job service with the permission JobScheduler demands of
        // job services.
        assertEquals("android.permission.BIND_JOB_SERVICE", app.getPackageManager().getServiceInfo(service, 0).permission);
        JobService job = Robolectric.buildService(Class.forName(service.getClassName()).asSubclass(JobService.class)).create().get();
        // Passing null parameters means the service must not read them on this path. The false
        // result tells JobScheduler the job finished at once, leaving the WorkManager enqueue
        // checked next as its only effect.
        assertFalse(job.onStartJob(null));

        // get() blocks on the future. The unique work auth_worker must hold exactly one periodic
        // entry, with a 28-day interval and a connected-network constraint.
        List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork("auth_worker").get();
        assertEquals(1, infos.size());
        assertEquals(TimeUnit.DAYS.toMillis(28), infos.get(0).getPeriodicityInfo().getRepeatIntervalMillis());
        assertEquals(NetworkType.CONNECTED, infos.get(0).getConstraints().getRequiredNetworkType());
        // WorkManager runs the work once the network it asks for is reported.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // Capabilities of a validated internet network, fed below to every callback WorkManager
        // has registered so that its network constraint counts as met.
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        AuthError failure = null;
        // Up to 200 rounds of 25 ms, about 5 s. Each round idles the main looper, reports the
        // network again to any callbacks registered since the last round, and reads the auth
        // state, stopping once it holds a failure.
        for (int i = 0; i < 200 && failure == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
            for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
                callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), internet);
            }
            failure = AuthManagerFactory.authState.getValue();
        }
        assertEquals("SDK_NOT_INITIALISED", failure.reason);
    }

    @Test
    public void metricsDatabaseOpensThroughRoomWithItsTwoTables() {
        // allowMainThreadQueries lets the query run on the test thread. Room creates the schema on
        // first access, so the query below is what opens the file.
        MetricsDatabase database = Room.databaseBuilder(app, MetricsDatabase.class, "metrics.db").allowMainThreadQueries().build();
        // Both table names are filtered and sorted, so a count of 2 proves both tables exist, and
        // instant_metrics comes first alphabetically.
        try (Cursor c = database.query("SELECT name FROM sqlite_master WHERE type='table' AND name IN ('metrics', 'instant_metrics') ORDER BY name", null)) {
            assertEquals(2, c.getCount());
            c.moveToFirst();
            assertEquals("instant_metrics", c.getString(0));
        }
        database.close();
    }
}
