package com.motorola.metrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MetricsTest {
    private static final Uri SETTINGS = Uri.parse("content://com.motorola.metrics.provider");
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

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
        for (int i = 0; i < 100 && !expected.equals(row); i++) {
            Thread.sleep(50);
            try (Cursor c = resolver.query(SETTINGS, null, null, null, null)) {
                assertEquals(1, c.getCount());
                c.moveToFirst();
                row = c.getString(c.getColumnIndexOrThrow("metrics_enabled")) + " " + c.getString(c.getColumnIndexOrThrow("environment"));
            }
        }
        return row;
    }

    @Test
    public void settingsProviderStoresEnvironmentAndMetricsFlag() throws Exception {
        resolver.insert(SETTINGS, settings("DEVELOPMENT", true));
        assertEquals("true DEVELOPMENT", settingsRow("true DEVELOPMENT"));
        assertEquals(1, resolver.update(SETTINGS, settings("STAGING", false), null, null));
        assertEquals("false STAGING", settingsRow("false STAGING"));
        // An unknown name keeps the environment; the flag is still written.
        resolver.update(SETTINGS, settings("staging", true), null, null);
        assertEquals("true STAGING", settingsRow("true STAGING"));
        assertThrows(NullPointerException.class, () -> resolver.update(SETTINGS, settings(null, false), null, null));
    }
}
