/*
 * Tests the trusted devices list and the pairing picker against a Robolectric Bluetooth adapter
 * and the trusted devices table of the provider. bondWatch prepares one bonded, named device, and
 * each screen is then expected to list it. Tapping the clickable node beside the device's name
 * must leave exactly one row with is_trusted set to 1, which trustedDevices reads back. Without
 * the permission, the list screen requests it and counts rationales in device-protected
 * preferences, while the pairing screen shows a toast and closes.
 */
package com.motorola.securityhub.securelock.ui

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.pm.PackageManager
import android.net.Uri
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TrustedDevicesActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * A getter, so each use asks RuntimeEnvironment again instead of holding the application from
     * construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** A bonded watch on Robolectric's Bluetooth adapter, with the nearby-devices permission granted. */
    private fun bondWatch() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true)
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        val watch = adapter.getRemoteDevice("AA:BB:CC:DD:EE:FF")
        shadowOf(watch).setName("Watch")
        shadowOf(adapter).setBondedDevices(setOf(watch))
    }

    /**
     * Reads name and is_trusted in cursor order, and use closes the cursor. The !! makes the test
     * fail if the query returns a null cursor.
     */
    private fun trustedDevices(): List<Pair<String, Int>> {
        val rows = ArrayList<Pair<String, Int>>()
        app.contentResolver.query(Uri.parse("content://com.motosecure.provider.trustedplacesprovider/trusteddevices"), arrayOf("name", "is_trusted"), null, null, null)!!
            .use { while (it.moveToNext()) rows.add(it.getString(0) to it.getInt(1)) }
        return rows
    }

    @Test
    fun bondedDeviceIsListedOnTheTrustedDevicesScreenAndItsSwitchStoresIt() {
        bondWatch()
        ActivityScenario.launch(TrustedDevicesActivity::class.java)
        // The list fills after launch, so the test polls for the name for up to 5000 ms before
        // going on.
        rule.waitUntil(5000) { rule.onAllNodesWithText("Watch").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Pair new device").assertExists()
        // Taps the first clickable node that has a sibling with the text Watch, which is expected
        // to be that row's switch.
        rule.onAllNodes(hasClickAction() and hasAnySibling(hasText("Watch")))[0].performClick()
        rule.waitForIdle()
        // Exactly one row is expected, so a duplicate insert or a second stored device fails.
        assertEquals(listOf("Watch" to 1), trustedDevices())
    }

    @Test
    fun withoutPermissionADueRationaleIsCountedAndThePermissionAsked() {
        // No permission is granted here. Only the rationale flag is set on the shadow package
        // manager.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.BLUETOOTH_CONNECT, true)
        ActivityScenario.launch(TrustedDevicesActivity::class.java).onActivity {
            // The last permission request must hold exactly one permission, because single throws
            // if it holds more or none.
            assertEquals(Manifest.permission.BLUETOOTH_CONNECT, shadowOf(it).lastRequestedPermission?.requestedPermissions?.single())
        }
        rule.waitForIdle()
        // Mode 0 is MODE_PRIVATE, the same file the other tests open by name.
        val prefs = app.createDeviceProtectedStorageContext().getSharedPreferences("app_prefs_file", 0)
        // The first pass counts the due rationale and asks; the pass after the refusal counts the second.
        assertEquals(2, prefs.getInt("bluetooth_rationale_count", 0))
    }

    @Test
    fun bondedDeviceMarkedTrustedIsStored() {
        bondWatch()
        ActivityScenario.launch(DevicePairingActivity::class.java)
        rule.onAllNodes(hasClickAction() and hasAnySibling(hasText("Watch")))[0].performClick()
        rule.waitForIdle()
        assertEquals(listOf("Watch" to 1), trustedDevices())
    }

    @Test
    fun pairingWithoutPermissionToastsAndFinishes() {
        // No permission is granted, so the pairing screen shows a toast and finishes during
        // launch, and the toast already exists when it is read.
        val scenario = ActivityScenario.launch(DevicePairingActivity::class.java)
        assertEquals("Nearby devices permission is needed to list paired devices", ShadowToast.getTextOfLatestToast())
        scenario.onActivity { assertTrue(it.isFinishing) }
    }
}
