/*
 * Queries the app's feature content provider through the ContentResolver, as another app would,
 * and checks which rows it returns under the v4 and v5 paths. The ids helper reduces a query to
 * its _ID column. installSecureVault adds the separate vault package to Robolectric's package
 * manager, so one test sees the feature list without that package and another sees it with the
 * package present. Each test queries the provider again, so the rows reflect the package and
 * preference state at the time of each query.
 */
package com.motorola.securityhub.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import com.motorola.securityhub.ui.view.MalwareScanActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The feature provider answers a ContentResolver through the manifest's authority. */
@RunWith(RobolectricTestRunner.class)
public class SecurityHubProviderTest {
    /**
     * Paths such as v4/features are appended directly, which is why the base keeps its trailing
     * slash.
     */
    private static final String BASE = "content://com.motorola.securityhub.provider/";
    private Application app;
    private ContentResolver resolver;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        resolver = app.getContentResolver();
    }

    /**
     * Collects the _ID of every row in provider order. The try-with-resources closes the cursor,
     * and getColumnIndexOrThrow fails the test if a path returns rows without an _ID column.
     */
    private List<String> ids(String path) {
        List<String> ids = new ArrayList<>();
        try (Cursor cursor = resolver.query(Uri.parse(BASE + path), null, null, null, null)) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(cursor.getColumnIndexOrThrow("_ID")));
            }
        }
        return ids;
    }

    /**
     * Registers an activity of the vault package with an intent filter for its launch action in
     * the DEFAULT category, which an implicit activity intent needs in order to resolve. The
     * vault's feature row appears only once this is in place.
     */
    private void installSecureVault() {
        ComponentName vault = new ComponentName("com.motorola.securevault", "com.motorola.securevault.VaultActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(vault);
        IntentFilter filter = new IntentFilter("com.motorola.securevault.LAUNCH_SECURE_VAULT");
        filter.addCategory("android.intent.category.DEFAULT");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(vault, filter);
    }

    @Test
    public void featuresAndFamiliesWithoutTheVaultApp() {
        List<String> features = ids("v4/features");
        assertTrue(features.containsAll(List.of("pin_scramble", "lock_screen_protection", "auto_lock",
                "phishing_detection", "security_scan")));
        // With no vault package installed, its row is left out, and network_protection is absent
        // in this setup as well.
        assertFalse(features.contains("secure_vault"));
        assertFalse(features.contains("network_protection"));
        // The security_scan row's action starts the app's own scan screen.
        try (Cursor cursor = resolver.query(Uri.parse(BASE + "v4/features"), null, null, null, null)) {
            // The empty-bodied loop advances the cursor until it rests on the security_scan row,
            // so the reads below take that row's columns.
            while (cursor.moveToNext() && !"security_scan".equals(cursor.getString(cursor.getColumnIndexOrThrow("_ID")))) {
            }
            // The row carries an action string and a target package. Setting the package limits
            // resolution to that app, and resolveActivity must land on the scan activity.
            Intent scan = new Intent(cursor.getString(cursor.getColumnIndexOrThrow("ACTION_INTENT")))
                    .setPackage(cursor.getString(cursor.getColumnIndexOrThrow("ACTION_PACKAGE")));
            assertEquals(MalwareScanActivity.class.getName(), app.getPackageManager().resolveActivity(scan, 0).activityInfo.name);
        }
        // Comparing the whole list means each version path returns exactly one family row.
        assertEquals(List.of("security"), ids("v4/families"));
        assertEquals(List.of("security"), ids("v5/families"));
    }

    @Test
    public void secureVaultRowWhenInstalledAndAllowed() {
        installSecureVault();
        assertTrue(ids("v5/features").contains("secure_vault"));
        // commit writes synchronously, so the next query already sees the vault disallowed. The
        // row drops out even though the package is still installed.
        app.getSharedPreferences("enterprise_internal", 0).edit().putBoolean("secure_vault_allowed", false).commit();
        assertFalse(ids("v5/features").contains("secure_vault"));
    }

    @Test
    public void unknownPathGivesNull() {
        // A version the provider does not serve gives a null cursor rather than an exception.
        assertNull(resolver.query(Uri.parse(BASE + "v6/features"), null, null, null, null));
    }
}
