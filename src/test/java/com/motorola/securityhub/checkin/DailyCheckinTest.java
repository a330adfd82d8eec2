/*
 * Tests the daily check-in path from both ends. Time-change broadcasts must schedule
 * CheckinSchedulerService for the next local midnight. Running that service must publish one
 * DailyStats event and schedule itself again. Data is seeded through the trusted-places content
 * provider and two device-protected preference files. runJob calls onStartJob directly, checks the
 * rescheduled job and returns the event's values; setUp empties the static list of published
 * events, so each test sees only its own event.
 */
package com.motorola.securityhub.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.UserManager;
import com.motorola.android.checkin.provider.CheckinEventWrapper;
import com.motorola.motoaccount.ValueTag;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The date/time receiver schedules the midnight job; the job publishes DailyStats and schedules the next run. */
@RunWith(RobolectricTestRunner.class)
public class DailyCheckinTest {
    /**
     * The table name is appended to this base, for example giving .../trusteddevices.
     */
    private static final String PROVIDER = "content://com.motosecure.provider.trustedplacesprovider/";
    private Application app;
    private Context deviceStorage;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The preferences are seeded in device-protected storage, the store whose values the job
        // is expected to report.
        deviceStorage = app.createDeviceProtectedStorageContext();
        CheckinEventWrapper.published.clear();
    }

    private JobInfo pendingJob() {
        // Exactly one pending job must exist, and its service must be CheckinSchedulerService.
        List<JobInfo> jobs = app.getSystemService(JobScheduler.class).getAllPendingJobs();
        assertEquals(1, jobs.size());
        assertEquals(CheckinSchedulerService.class.getName(), jobs.get(0).getService().getClassName());
        return jobs.get(0);
    }

    /**
     * The job computes its delay at some instant between before and after, so latency must lie
     * between midnight minus after and midnight minus before. For example, with before at
     * 23:00:00.000 and after 10 ms later, latency must fall between 3,599,990 and 3,600,000 ms.
     */
    private static void assertNextMidnight(JobInfo job, long before, long after) {
        Calendar midnight = Calendar.getInstance();
        midnight.setTimeInMillis(before);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        // Calendar.add rolls over the month and the year, so 31 December moves on to 1 January.
        midnight.add(Calendar.DATE, 1);
        long latency = job.getMinLatencyMillis();
        assertTrue(latency <= midnight.getTimeInMillis() - before && latency >= midnight.getTimeInMillis() - after);
        // The deadline is the latency plus a 3-minute window of 180,000 ms.
        assertEquals(latency + 180_000, job.getMaxExecutionDelayMillis());
        // A persisted job is kept across a reboot.
        assertTrue(job.isPersisted());
    }

    private void insert(String table, String key, String value, int trusted) {
        ContentValues values = new ContentValues();
        values.put(key, value);
        // is_trusted is 1 or 0; the expected counts include only rows stored with 1.
        values.put("is_trusted", trusted);
        app.getContentResolver().insert(Uri.parse(PROVIDER + table), values);
    }

    private Map<String, String> runJob() {
        long before = System.currentTimeMillis();
        // onStartJob gets null parameters, so this path must not read them. The timestamps taken
        // around the call bound the rescheduled latency.
        Robolectric.buildService(CheckinSchedulerService.class).create().get().onStartJob(null);
        assertNextMidnight(pendingJob(), before, System.currentTimeMillis());
        assertEquals(1, CheckinEventWrapper.published.size());
        CheckinEventWrapper event = CheckinEventWrapper.published.get(0);
        // Tag, event name and version are joined by spaces and compared as one string.
        assertEquals("MOTO_SECURE DailyStats 1.5", event.tag + " " + event.eventName + " " + event.version);
        return event.values;
    }

    @Test
    public void timeChangeSchedulesTheJobAtTheNextMidnight() {
        long before = System.currentTimeMillis();
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        ShadowLooper.idleMainLooper();
        assertNextMidnight(pendingJob(), before, System.currentTimeMillis());
    }

    @Test
    public void timeChangeBeforeFirstUnlockSchedulesNothing() {
        // With the user still locked, the broadcast must leave no pending job at all.
        shadowOf(app.getSystemService(UserManager.class)).setUserUnlocked(false);
        app.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
        ShadowLooper.idleMainLooper();
        assertTrue(app.getSystemService(JobScheduler.class).getAllPendingJobs().isEmpty());
    }

    @Test
    public void jobPublishesCountersAndTrustedCountsThenResetsTheCounters() {
        insert("trusteddevices", "mac_address", "AA:BB:CC:DD:EE:01", 1);
        insert("trusteddevices", "mac_address", "AA:BB:CC:DD:EE:02", 1);
        insert("trusteddevices", "mac_address", "AA:BB:CC:DD:EE:03", 0);
        insert("trustedwifi", "ssid", "office", 1);
        deviceStorage.getSharedPreferences("app_prefs_file", 0).edit().putBoolean("isSecureLockOn", true).commit();
        deviceStorage.getSharedPreferences("moto_secure_app_prefs", 0).edit().putInt("pref_usage_counter", 3).commit();
        // A malware list is seeded so the job can report it and then clear it, as the checks after
        // the run confirm.
        ValueTag.saveMalwarePackages(ValueTag.getDeviceProtectedPrefs(app), Set.of("com.example.dropper"));

        Map<String, String> values = runJob();
        assertEquals("com.example.dropper", values.get("mlp_l"));
        assertTrue(ValueTag.getMalwarePackages(ValueTag.getDeviceProtectedPrefs(app)).isEmpty());
        // Two of the three devices are trusted, so td_c is 2. The one trusted network gives a tw_c
        // of 1.
        assertEquals("2", values.get("td_c"));
        assertEquals("1", values.get("tw_c"));
        assertEquals("1", values.get("ales_c"));
        assertEquals("3", values.get("app_c"));
        assertEquals("true", values.get("al_e"));
        // The usage counter, 3 before the run, is published as app_c and then reset to 0.
        assertEquals(0, deviceStorage.getSharedPreferences("moto_secure_app_prefs", 0).getInt("pref_usage_counter", 0));
    }

    @Test
    public void withNeitherLockOnNoTrustedCountsAreSent() {
        insert("trusteddevices", "mac_address", "AA:BB:CC:DD:EE:01", 1);
        deviceStorage.getSharedPreferences("moto_secure_app_prefs", 0).edit().putInt("pref_usage_counter", 2).commit();

        Map<String, String> values = runJob();
        // No lock flag is set in this test, so even with a trusted device stored the td_c key is
        // absent, while app_c still carries the counter.
        assertFalse(values.containsKey("td_c"));
        assertEquals("2", values.get("app_c"));
    }
}
