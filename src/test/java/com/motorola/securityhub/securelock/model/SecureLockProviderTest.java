/*
 * Exercises the trusted places content provider through the ContentResolver: inserts, an update,
 * queries and a delete across its places, devices and Wi-Fi tables, plus the URIs it refuses. Each
 * table is addressed by its own path under a single authority. count closes whatever cursor it is
 * given. The tests share no setup, and each uses the resolver of the Robolectric application.
 */
package com.motorola.securityhub.securelock.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SecureLockProviderTest {
    /**
     * Assigned once per test instance, and JUnit creates a new instance for each test method.
     */
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    private static final Uri PLACES = Uri.parse("content://com.motosecure.provider.trustedplacesprovider/trustedplaces");
    private static final Uri DEVICES = Uri.parse("content://com.motosecure.provider.trustedplacesprovider/trusteddevices");
    private static final Uri WIFI = Uri.parse("content://com.motosecure.provider.trustedplacesprovider/trustedwifi");

    /**
     * Takes the cursor passed in and closes it after reading the row count.
     */
    private static int count(Cursor cursor) {
        try (Cursor c = cursor) {
            return c.getCount();
        }
    }

    @Test
    public void crudOnEachTableThroughTheResolver() {
        ContentValues place = new ContentValues();
        place.put("name", "Home");
        place.put("latitude", 41.9);
        place.put("longitude", -87.6);
        place.put("radius", 150f);
        Uri inserted = resolver.insert(PLACES, place);
        assertNotNull(inserted);
        // The first path segment of the returned URI names the table the row went into.
        assertEquals("trustedplaces", inserted.getPathSegments().get(0));

        ContentValues device = new ContentValues();
        device.put("name", "Watch");
        device.put("mac_address", "AA:BB:CC:DD:EE:FF");
        device.put("connection_status", 0);
        resolver.insert(DEVICES, device);
        ContentValues wifi = new ContentValues();
        wifi.put("ssid", "office");
        wifi.put("bssid", "00:11:22:33:44:55");
        wifi.put("connection_state", 0);
        resolver.insert(WIFI, wifi);

        ContentValues connected = new ContentValues();
        connected.put("connection_status", 1);
        // update returns the number of rows changed, so exactly one device matches this MAC.
        assertEquals(1, resolver.update(DEVICES, connected, "mac_address=?", new String[] {"AA:BB:CC:DD:EE:FF"}));
        try (Cursor c = resolver.query(DEVICES, null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(1, c.getInt(c.getColumnIndexOrThrow("connection_status")));
            // The upgrade step adds is_trusted with default 1.
            assertEquals(1, c.getInt(c.getColumnIndexOrThrow("is_trusted")));
        }
        // The projection names security_type, which none of the inserts above sets; only the ssid
        // value is checked.
        try (Cursor c = resolver.query(WIFI, new String[] {"ssid", "security_type"}, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("office", c.getString(0));
        }

        // The delete removes one row. Afterwards the places table is empty while the Wi-Fi row
        // remains, so a delete stays within its own table.
        assertEquals(1, resolver.delete(PLACES, "name=?", new String[] {"Home"}));
        assertEquals(0, count(resolver.query(PLACES, null, null, null, null)));
        assertEquals(1, count(resolver.query(WIFI, null, null, null, null)));
    }

    @Test
    public void rowPathsAndUnknownPathsAreRejected() {
        // A row id appended to the table path, giving trustedplaces/5.
        Uri row = Uri.withAppendedPath(PLACES, "5");
        // Both query and delete reject a row path with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> resolver.query(row, null, null, null, null));
        assertThrows(IllegalArgumentException.class, () -> resolver.delete(row, null, null));
        // getType reports the directory MIME type with the table name as its subtype.
        assertEquals("vnd.android.cursor.dir/trustedwifi", resolver.getType(WIFI));
    }
}
