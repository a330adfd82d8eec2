/*
 * Drives SecureLockActivity under Robolectric and checks that the auto lock switch and the
 * one-time onboarding leave the expected flags in device-protected shared preferences. Helpers set
 * the shadowed keyguard's secure flag and insert a trusted device row through the content provider
 * before launch, because the screen reads both when it starts. Each test launches the activity,
 * acts through Compose semantics, waits for idle and then reads the preferences directly.
 */
package com.motorola.securityhub.securelock.ui

import android.app.KeyguardManager
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SecureLockActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Reads the device-protected preferences file with false as the default, so a flag that was
     * never written reads as off.
     */
    private fun autoLockStored() = app.createDeviceProtectedStorageContext()
        .getSharedPreferences("app_prefs_file", Context.MODE_PRIVATE).getBoolean("isSecureLockOn", false)

    /**
     * Changes only what the shadow KeyguardManager reports as device-secure. The second test never
     * calls this and relies on the default being unsecured.
     */
    private fun setScreenLock(secure: Boolean) =
        shadowOf(app.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).setIsDeviceSecure(secure)

    /**
     * Inserts one row with is_trusted set to 1, the trusted item that the first test pairs with a
     * screen lock.
     */
    private fun saveTrustedDevice() {
        val device = ContentValues().apply {
            put("name", "Watch")
            put("mac_address", "AA:BB:CC:DD:EE:FF")
            put("connection_status", 0)
            put("is_trusted", 1)
        }
        app.contentResolver.insert(Uri.parse("content://com.motosecure.provider.trustedplacesprovider/trusteddevices"), device)
    }

    /**
     * Matches the single toggleable node. onNode fails when several nodes match, so a second
     * switch on this screen would break these tests.
     */
    private fun autoLockSwitch() = rule.onNode(isToggleable())

    @Test
    fun autoLockTurnsOnWithScreenLockAndTrustedDevice() {
        setScreenLock(true)
        saveTrustedDevice()
        ActivityScenario.launch(SecureLockActivity::class.java)
        rule.onNodeWithText("Use auto lock").assertIsDisplayed()
        autoLockSwitch().assertIsOff()
        autoLockSwitch().performClick()
        // The click's write is awaited before the preference is read, and the stored flag is
        // checked before the switch state.
        rule.waitForIdle()
        assertTrue(autoLockStored())
        autoLockSwitch().assertIsOn()
    }

    @Test
    fun withoutScreenLockTheSwitchAsksForOneAndStoresNothing() {
        // There is a trusted device but no screen lock, so the click must show the screen lock
        // prompt and store nothing.
        saveTrustedDevice()
        ActivityScenario.launch(SecureLockActivity::class.java)
        autoLockSwitch().performClick()
        rule.waitForIdle()
        rule.onNodeWithText("Set up a screen lock").assertIsDisplayed()
        assertFalse(autoLockStored())
        autoLockSwitch().assertIsOff()
    }

    @Test
    fun finishedOnboardingDoesNotComeBack() {
        // With the Bluetooth feature declared, the first launch is expected to show the onboarding
        // text.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true)
        val onboarding = hasText("Your phone locks itself", substring = true)
        ActivityScenario.launch(SecureLockActivity::class.java).use {
            // Polls for up to 5000 ms because the onboarding is not required to be on the first
            // frame.
            rule.waitUntil(5000) { rule.onAllNodes(onboarding).fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("OK").performClick()
            rule.waitForIdle()
        }
        // Tapping OK must store isAutoLockOnboardingDone in the same device-protected file before
        // the second launch reads it.
        assertTrue(app.createDeviceProtectedStorageContext().getSharedPreferences("app_prefs_file", Context.MODE_PRIVATE)
            .getBoolean("isAutoLockOnboardingDone", false))
        ActivityScenario.launch(SecureLockActivity::class.java).use {
            rule.onNodeWithText("Use auto lock").assertIsDisplayed()
            // Passes once no onboarding node is left within 5000 ms.
            rule.waitUntil(5000) { rule.onAllNodes(onboarding).fetchSemanticsNodes().isEmpty() }
        }
    }
}
