/*
 * Tests the two ways a Wi-Fi network becomes trusted, and checks each by reading the trusted Wi-Fi
 * table back. Fine and background location are granted before every test. In one test, the
 * shadowed WifiManager reports a completed connection to Home, and the trusted Wi-Fi screen stores
 * it when tapped. In the other, it returns two scan results, and the scan screen stores the tapped
 * one and finishes. The stored connection_state differs between these two paths.
 */
package com.motorola.securityhub.securelock.ui

import android.Manifest
import android.net.Uri
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowScanResult
import org.robolectric.shadows.ShadowWifiInfo

@RunWith(RobolectricTestRunner::class)
class TrustedWifiActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Getters, so the service is looked up from the current application at each use.
     */
    private val wifi get() = app.getSystemService(WifiManager::class.java)!!

    @Before
    fun grantLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    }

    /**
     * Reads ssid and connection_state in cursor order, and !! fails the test on a null cursor.
     */
    private fun trustedWifi(): List<Pair<String, Int>> {
        val rows = ArrayList<Pair<String, Int>>()
        app.contentResolver.query(Uri.parse("content://com.motosecure.provider.trustedplacesprovider/trustedwifi"), arrayOf("ssid", "connection_state"), null, null, null)!!
            .use { while (it.moveToNext()) rows.add(it.getString(0) to it.getInt(1)) }
        return rows
    }

    @Test
    fun currentNetworkSetAsTrustedIsStored() {
        // SSID, BSSID and a COMPLETED supplicant state together make the shadow report a
        // connection to Home.
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID("Home")
        shadowOf(info).setBSSID("00:11:22:33:44:55")
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED)
        shadowOf(wifi).setConnectionInfo(info)
        val scenario = ActivityScenario.launch(TrustedWifiActivity::class.java)
        // The context engine was bound once and the Wi-Fi connected context subscribed.
        scenario.onActivity { assertTrue(it.contextEngine!!.subscriptions.containsKey("ms_trusted_wifi")) }
        rule.onNodeWithText("Home").assertExists()
        // Taps the first clickable node that has a sibling with the text Home.
        rule.onAllNodes(hasClickAction() and hasAnySibling(hasText("Home")))[0].performClick()
        rule.waitForIdle()
        // The current-network path stores connection_state 101, and only one row is expected.
        assertEquals(listOf("Home" to 101), trustedWifi())
    }

    @Test
    fun networkPickedFromTheScanIsStored() {
        // Each scan result gives the SSID, BSSID, capabilities, signal level in dBm and frequency
        // in MHz.
        shadowOf(wifi).setScanResults(listOf(
            ShadowScanResult.newInstance("Cafe", "00:11:22:33:44:66", "[WPA2-PSK-CCMP][ESS]", -50, 2412),
            ShadowScanResult.newInstance("Library", "00:11:22:33:44:77", "[ESS]", -70, 2437),
        ))
        val scenario = ActivityScenario.launch(WifiScanActivity::class.java)
        // Both scan results are listed, but only the tapped Cafe must be stored.
        rule.onNodeWithText("Library").assertExists()
        rule.onNodeWithText("Cafe").performClick()
        rule.waitForIdle()
        // The scan path stores 102, and Library is not saved.
        assertEquals(listOf("Cafe" to 102), trustedWifi())
        scenario.onActivity { assertTrue(it.isFinishing) }
    }
}
