/*
 * Sends Bluetooth and context-engine broadcasts to the manifest's receivers and checks what the
 * queued HandleSecureLockWorker writes back. That covers the connection columns of the trusted
 * devices and trusted Wi-Fi tables, the two_factor_authentication setting and the per-kind 2FA
 * counters. Rows are inserted through the trusted places provider and read back with intColumn and
 * count. waitFor polls a value while pumping the main looper, because the work runs on WorkManager
 * threads; where a test expects nothing to change, an unreachable target gives a fixed wait.
 * WorkManagerSetup is started before and reset after every test.
 */
package com.motorola.securityhub.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import com.motorola.android.provider.MotorolaSettings;
import java.util.function.IntSupplier;
import com.motorola.securityhub.WorkManagerSetup;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWifiInfo;

/** Broadcasts to the manifest's receivers; the enqueued HandleSecureLockWorker runs on WorkManager. */
@RunWith(RobolectricTestRunner.class)
public class SecureLockEventsTest {
    private static final Uri DEVICES = Uri.parse("content://com.motosecure.provider.trustedplacesprovider/trusteddevices");
    private static final Uri WIFI = Uri.parse("content://com.motosecure.provider.trustedplacesprovider/trustedwifi");
    /**
     * The same MAC is used for the stored row and for the Bluetooth device in the broadcast, so
     * the two can be matched.
     */
    private static final String WATCH = "AA:BB:CC:DD:EE:01";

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
     * trusted and connected are stored as is_trusted and connection_status. The name is built from
     * the MAC only to fill that column.
     */
    private void insertDevice(String mac, int trusted, int connected) {
        ContentValues values = new ContentValues();
        values.put("name", "Device " + mac);
        values.put("mac_address", mac);
        values.put("connection_status", connected);
        values.put("is_trusted", trusted);
        resolver.insert(DEVICES, values);
    }

    private int intColumn(Uri uri, String column, String where, String arg) {
        try (Cursor c = resolver.query(uri, new String[] {column}, where, new String[] {arg}, null)) {
            // Returns -99 when no row matches, a value none of the tests wait for, so a missing
            // row fails the assertion instead of passing.
            return c.moveToFirst() ? c.getInt(0) : -99;
        }
    }

    private static int count(Cursor cursor) {
        // Takes the cursor it is handed and closes it after counting, so callers can pass a query
        // result inline.
        try (Cursor c = cursor) {
            return c.getCount();
        }
    }

    /** Lets the broadcast and the work run; WorkManager runs work on its own threads. */
    private static void waitFor(IntSupplier value, int expected) throws InterruptedException {
        // Runs up to 200 rounds of main-looper idling and 25 ms sleeps, about 5 seconds, stopping
        // early once the value equals expected.
        for (int i = 0; i < 200 && value.getAsInt() != expected; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        // One more idle after the loop runs anything posted to the main thread around the time the
        // awaited value was written.
        ShadowLooper.idleMainLooper();
    }

    private BluetoothDevice bondedDevice(String mac) {
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        // Marked bonded in the shadow, so the broadcast carries a paired device.
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        return device;
    }

    @Test
    public void trustedDeviceConnectingMarksItConnectedAndClears2fa() throws Exception {
        // The device is trusted and not yet connected. 2FA starts at 2, so a drop to 0 shows that
        // the connect cleared it.
        insertDevice(WATCH, 1, 0);
        MotorolaSettings.System.putInt(resolver, "two_factor_authentication", 2);
        app.sendBroadcast(new Intent("android.bluetooth.device.action.ACL_CONNECTED")
                .putExtra(BluetoothDevice.EXTRA_DEVICE, bondedDevice(WATCH)));
        // The row write and the 2FA write are awaited one after the other, since they need not
        // land at the same moment.
        waitFor(() -> intColumn(DEVICES, "connection_status", "mac_address=?", WATCH), 1);
        assertEquals(1, intColumn(DEVICES, "connection_status", "mac_address=?", WATCH));
        waitFor(() -> MotorolaSettings.System.getInt(resolver, "two_factor_authentication", -1), 0);
        assertEquals(0, MotorolaSettings.System.getInt(resolver, "two_factor_authentication", -1));

        // A disconnect for the same device sets connection_status back from 1 to 0.
        app.sendBroadcast(new Intent("android.bluetooth.device.action.ACL_DISCONNECTED")
                .putExtra(BluetoothDevice.EXTRA_DEVICE, bondedDevice(WATCH)));
        waitFor(() -> intColumn(DEVICES, "connection_status", "mac_address=?", WATCH), 0);
        assertEquals(0, intColumn(DEVICES, "connection_status", "mac_address=?", WATCH));
    }

    @Test
    public void untrustedDeviceLeaves2faAndRowAsTheyWere() throws Exception {
        String phone = "AA:BB:CC:DD:EE:02";
        insertDevice(phone, 0, 0);
        MotorolaSettings.System.putInt(resolver, "two_factor_authentication", 1);
        app.sendBroadcast(new Intent("android.bluetooth.device.action.ACL_CONNECTED")
                .putExtra(BluetoothDevice.EXTRA_DEVICE, bondedDevice(phone)));
        // 1 never equals 2, so this always runs the full wait of about 5 seconds, giving the work
        // time to act before the checks that nothing changed.
        waitFor(() -> 1, 2);
        // The untrusted row stays unconnected, and 2FA keeps its value of 1.
        assertEquals(0, intColumn(DEVICES, "connection_status", "mac_address=?", phone));
        assertEquals(1, MotorolaSettings.System.getInt(resolver, "two_factor_authentication", -1));
    }

    @Test
    public void adapterTurningOffDisconnectsAllDevices() throws Exception {
        // One trusted and one untrusted device, both connected. Waiting for zero rows with
        // connection_status=1 shows that the adapter turning off clears both, regardless of trust.
        insertDevice("AA:BB:CC:DD:EE:03", 1, 1);
        insertDevice("AA:BB:CC:DD:EE:04", 0, 1);
        app.sendBroadcast(new Intent("android.bluetooth.adapter.action.STATE_CHANGED")
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        waitFor(() -> count(resolver.query(DEVICES, null, "connection_status=1", null, null)), 0);
        assertEquals(0, count(resolver.query(DEVICES, null, "connection_status=1", null, null)));
    }

    @Test
    public void contextEngineWifiConnectedMarksTheTrustedNetworkConnected() throws Exception {
        ContentValues wifi = new ContentValues();
        // The stored SSID keeps its quotes while the shadow connection gets the bare name; every
        // lookup below goes by bssid.
        wifi.put("ssid", "\"office\"");
        wifi.put("bssid", "00:11:22:33:44:55");
        wifi.put("connection_state", 0);
        wifi.put("is_trusted", 1);
        resolver.insert(WIFI, wifi);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setBSSID("00:11:22:33:44:55");
        shadowOf(info).setSSID("office");
        // COMPLETED makes the shadow report a finished association with this BSSID.
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(info);

        // A broadcast without a known context changes nothing.
        app.sendBroadcast(new Intent("com.motorola.mya.engine.CONTEXT_CHANGE").putExtra("transition_type", 0));
        // Full fixed wait; a broadcast with no context_id must leave connection_state at 0.
        waitFor(() -> 1, 2);
        assertEquals(0, intColumn(WIFI, "connection_state", "bssid=?", "00:11:22:33:44:55"));

        // With context_id connected_to_wifi and transition_type 0, connection_state goes from 0 to
        // 101.
        app.sendBroadcast(new Intent("com.motorola.mya.engine.CONTEXT_CHANGE")
                .putExtra("transition_type", 0).putExtra("context_id", "connected_to_wifi"));
        waitFor(() -> intColumn(WIFI, "connection_state", "bssid=?", "00:11:22:33:44:55"), 101);
        assertEquals(101, intColumn(WIFI, "connection_state", "bssid=?", "00:11:22:33:44:55"));

        // Leaving the network with trusted places on turns 2FA back on and counts a Wi-Fi 2FA only.
        app.createDeviceProtectedStorageContext().getSharedPreferences("app_prefs_file", 0).edit().putBoolean("isSecureLockOn", true).commit();
        // The shadow connection is dropped before the transition_type 1 broadcast, and
        // isSecureLockOn has just been set in device-protected preferences.
        shadowOf(info).setSupplicantState(SupplicantState.DISCONNECTED);
        app.sendBroadcast(new Intent("com.motorola.mya.engine.CONTEXT_CHANGE")
                .putExtra("transition_type", 1).putExtra("context_id", "connected_to_wifi"));
        // 2FA reaching 1 is the signal that the work is done; by then connection_state has moved
        // from 101 to 102.
        waitFor(() -> MotorolaSettings.System.getInt(resolver, "two_factor_authentication", -1), 1);
        assertEquals(102, intColumn(WIFI, "connection_state", "bssid=?", "00:11:22:33:44:55"));
        // The counters live in a separate device-protected preferences file. Only the Wi-Fi
        // counter rises, from 0 to 1, while the device counter stays 0.
        SharedPreferences counters = app.createDeviceProtectedStorageContext().getSharedPreferences("moto_secure_app_prefs", 0);
        assertEquals(1, counters.getInt("prefs_trusted_wifi_2fa_counter", 0));
        assertEquals(0, counters.getInt("pref_trusted_device_2fa_counter", 0));
    }
}
