/*
 * Drives GeofenceBroadcastReceiver with hand-built geofence transition intents and a boot
 * broadcast, then checks what HandleSecureLockWorker writes to the trusted places table and the
 * two_factor_authentication setting. insertPlace stores a row and returns its id, transitionIntent
 * builds the intent for a set of those ids, and column reads one integer back by id. waitFor polls
 * while pumping the main looper, because the work runs on WorkManager threads. WorkManagerSetup is
 * started before and reset after every test.
 */
package com.motorola.securityhub.securelock.model;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.location.Geofence;
import com.motorola.android.provider.MotorolaSettings;
import java.util.ArrayList;
import java.util.function.IntSupplier;
import com.motorola.securityhub.WorkManagerSetup;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** GeofenceBroadcastReceiver: transitions and boot re-registration, through HandleSecureLockWorker on WorkManager. */
@RunWith(RobolectricTestRunner.class)
public class GeofenceReceiverTest {
    private static final Uri PLACES = Uri.parse("content://com.motosecure.provider.trustedplacesprovider/trustedplaces");

    private Application app;
    private ContentResolver resolver;

    @Before
    public void setUp() throws ReflectiveOperationException {
        app = RuntimeEnvironment.getApplication();
        resolver = app.getContentResolver();
        WorkManagerSetup.start(app);
    }

    @After
    public void resetWorkManager() throws ReflectiveOperationException {
        WorkManagerSetup.reset();
    }

    /**
     * Every place uses the same coordinates and 150 m radius that transitionIntent uses. The
     * returned id is parsed from the last path segment of the inserted row's URI.
     */
    private long insertPlace(String name, int transition, int registered) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("latitude", 41.88);
        values.put("longitude", -87.63);
        values.put("radius", 150f);
        values.put("transition", transition);
        values.put("is_registered", registered);
        return ContentUris.parseId(resolver.insert(PLACES, values));
    }

    private int column(long id, String column) {
        try (Cursor c = resolver.query(PLACES, new String[] {column}, "_id = ?", new String[] {String.valueOf(id)}, null)) {
            // Returns -99 when no row has this id, a value none of the tests wait for.
            return c.moveToFirst() ? c.getInt(0) : -99;
        }
    }

    /**
     * Up to 200 rounds of idling and 25 ms sleeps, then a final idle to run any main-thread work
     * posted at the end.
     */
    private static void waitFor(IntSupplier value, int expected) throws InterruptedException {
        for (int i = 0; i < 200 && value.getAsInt() != expected; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The intent Location Services sends to the registered PendingIntent: transition and the triggering geofences. */
    private Intent transitionIntent(int transition, long... placeIds) {
        ArrayList<byte[]> geofences = new ArrayList<>();
        for (long id : placeIds) {
            // The request id "geofence_" plus the row id links each geofence to its stored place;
            // in the test below, only the place named in the intent changes.
            Geofence geofence = new Geofence.Builder().setRequestId("geofence_" + id)
                    .setCircularRegion(41.88, -87.63, 150f).setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .setTransitionTypes(transition).build();
            Parcel parcel = Parcel.obtain();
            ((Parcelable) geofence).writeToParcel(parcel, 0);
            geofences.add(parcel.marshall());
            // marshall has already returned the bytes, so the parcel can be recycled right away.
            parcel.recycle();
        }
        // setClass makes the intent explicit, so it is delivered to this receiver class directly.
        return new Intent("com.motorola.securityhub.GEOFENCE_TRANSITION").setClass(app, GeofenceBroadcastReceiver.class)
                .putExtra("com.google.android.location.intent.extra.transition", transition)
                .putExtra("com.google.android.location.intent.extra.geofence_list", geofences);
    }

    private int twoFa() {
        return MotorolaSettings.System.getInt(resolver, "two_factor_authentication", -1);
    }

    @Test
    public void enteringThenLeavingAPlaceWritesItsTransition() throws Exception {
        // Both places start with transition 102 and is_registered 500, and 2FA starts at 1.
        long home = insertPlace("Home", 102, 500);
        long work = insertPlace("Work", 102, 500);
        MotorolaSettings.System.putInt(resolver, "two_factor_authentication", 1);
        app.sendBroadcast(transitionIntent(Geofence.GEOFENCE_TRANSITION_ENTER, home));
        // ENTER on home moves its transition from 102 to 100. Work is not in the intent and stays
        // at 102.
        waitFor(() -> column(home, "transition"), 100);
        assertEquals(100, column(home, "transition"));
        assertEquals(102, column(work, "transition"));
        // Entering the place also turns 2FA from 1 to 0.
        waitFor(this::twoFa, 0);
        assertEquals(0, twoFa());

        app.sendBroadcast(transitionIntent(Geofence.GEOFENCE_TRANSITION_EXIT, home));
        // EXIT on the same place moves its transition from 100 to 101.
        waitFor(() -> column(home, "transition"), 101);
        assertEquals(101, column(home, "transition"));
    }

    @Test
    public void transitionWithoutGeofencingEventLeavesPlacesAsTheyWere() throws Exception {
        long home = insertPlace("Home", 102, 500);
        MotorolaSettings.System.putInt(resolver, "two_factor_authentication", 1);
        // The intent has neither the transition nor the geofence-list extra, so it carries no
        // geofencing event.
        app.sendBroadcast(new Intent("com.motorola.securityhub.GEOFENCE_TRANSITION").setClass(app, GeofenceBroadcastReceiver.class));
        // 1 never equals 2, so this always runs the full wait before checking that the place and
        // 2FA are unchanged.
        waitFor(() -> 1, 2);
        assertEquals(102, column(home, "transition"));
        assertEquals(1, twoFa());
    }

    /**
     * Play services' geofencing app is absent here, so Location Services refuses every geofence: the
     * code's failure path marks each stored place 501 (registration failed, retried by the restore job)
     * and keeps its transition.
     */
    @Test
    public void bootReRegistersEveryStoredPlace() throws Exception {
        // Home starts at transition 100 and work at 102, so the asserts below show that boot keeps
        // each place's own value.
        long home = insertPlace("Home", 100, 500);
        long work = insertPlace("Work", 102, 500);
        // Turns secure lock on in device-protected storage before the boot broadcast.
        app.createDeviceProtectedStorageContext().getSharedPreferences("app_prefs_file", Context.MODE_PRIVATE)
                .edit().putBoolean("isSecureLockOn", true).commit();
        // Both location permissions are granted, so the failure described above comes from
        // Location Services rather than from a missing permission.
        Shadows.shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION");
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The sum of the two rows is 1002 once each has reached 501.
        waitFor(() -> column(home, "is_registered") + column(work, "is_registered"), 1002);
        assertEquals(501, column(home, "is_registered"));
        assertEquals(501, column(work, "is_registered"));
        assertEquals(100, column(home, "transition"));
        assertEquals(102, column(work, "transition"));
    }
}
