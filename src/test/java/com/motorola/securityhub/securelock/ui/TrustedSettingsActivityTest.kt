/*
 * Tests that the trusted settings screen counts the saved rows of three provider tables and that
 * each row opens its own screen. saveScenarios fills the places, devices and Wi-Fi tables through
 * the generic insert helper. The test then checks the count lines and taps each row with tapOpens,
 * which reads the intent that the tap started.
 */
package com.motorola.securityhub.securelock.ui

import android.content.ContentValues
import android.content.pm.PackageManager
import android.net.Uri
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TrustedSettingsActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Puts each pair into ContentValues by the value's type. The when has no other branch, so a
     * value that is not a String, Int or Double leaves its column unset.
     */
    private fun insert(table: String, vararg values: Pair<String, Any>) {
        val row = ContentValues()
        for ((key, value) in values) {
            when (value) {
                is String -> row.put(key, value)
                is Int -> row.put(key, value)
                is Double -> row.put(key, value)
            }
        }
        // The table name becomes the last path segment of the provider URI.
        app.contentResolver.insert(Uri.parse("content://com.motosecure.provider.trustedplacesprovider/$table"), row)
    }

    /**
     * Seeds two places, two devices of which only Watch is trusted, and three Wi-Fi networks. The
     * expected lines are 2, 1 and 3, so the device line counts only the row with is_trusted set to
     * 1.
     */
    private fun saveScenarios() {
        insert("trustedplaces", "name" to "Home", "latitude" to 41.9, "longitude" to -87.6, "radius" to 150.0)
        insert("trustedplaces", "name" to "Office", "latitude" to 41.8, "longitude" to -87.7, "radius" to 200.0)
        insert("trusteddevices", "name" to "Watch", "mac_address" to "AA:BB:CC:DD:EE:FF", "connection_status" to 0, "is_trusted" to 1)
        insert("trusteddevices", "name" to "Speaker", "mac_address" to "AA:BB:CC:DD:EE:00", "connection_status" to 0, "is_trusted" to 0)
        insert("trustedwifi", "ssid" to "office", "bssid" to "00:11:22:33:44:55", "connection_state" to 0)
        insert("trustedwifi", "ssid" to "home", "bssid" to "00:11:22:33:44:66", "connection_state" to 0)
        insert("trustedwifi", "ssid" to "cafe", "bssid" to "00:11:22:33:44:77", "connection_state" to 0)
    }

    private fun tapOpens(row: String, activity: Class<*>) {
        // Scrolls first, since a row may lie below the visible part of the list.
        rule.onNodeWithText(row).performScrollTo().performClick()
        rule.waitForIdle()
        // nextStartedActivity also removes the intent from the queue, so each tap is checked
        // against the activity it started itself.
        assertEquals(activity.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun rowsShowSavedCountsAndOpenTheirScreens() {
        // The Wi-Fi row is offered only on a device with Wi-Fi.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_WIFI, true)
        saveScenarios()
        ActivityScenario.launch(TrustedSettingsActivity::class.java)
        // The count text changes with the number: 2 places, but 1 device.
        rule.onNodeWithText("2 places saved").assertIsDisplayed()
        rule.onNodeWithText("1 device saved").assertIsDisplayed()
        rule.onNodeWithText("3 Wi-Fi networks saved").performScrollTo().assertIsDisplayed()
        tapOpens("Trusted places", TrustedPlacesActivity::class.java)
        tapOpens("Trusted devices", TrustedDevicesActivity::class.java)
        tapOpens("Trusted Wi-Fi", TrustedWifiActivity::class.java)
    }
}
