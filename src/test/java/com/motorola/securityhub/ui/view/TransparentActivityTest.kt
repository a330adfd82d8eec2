/*
 * Robolectric tests that launch TransparentActivity with the PIN_DIALOG action and check what it
 * does in two keyguard states. When the device is not secure, it shows a prompt whose Set PIN
 * button starts the security settings with a fragment-args extra. When the shadow keyguard reports
 * a secure device and an activity for the PIN scramble action is registered, the activity starts
 * that action directly and shows no prompt.
 */
package com.motorola.securityhub.ui.view

import android.app.KeyguardManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The PIN_DIALOG action opens TransparentActivity, drawn by TransparentActivityContent. */
@RunWith(RobolectricTestRunner::class)
class TransparentActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = RuntimeEnvironment.getApplication()

    /**
     * setPackage limits resolution of the implicit PIN_DIALOG action to this app's own activities.
     */
    private fun launch() = ActivityScenario.launch<TransparentActivity>(
        Intent("com.motorola.securityhub.action.PIN_DIALOG").setPackage(app.packageName))

    @Test
    fun withoutScreenLockAsksForOneAndSetPinOpensTheLockSettings() {
        // No setIsDeviceSecure call precedes the launch, so the shadow keyguard reports a device
        // without a secure lock.
        launch()
        rule.onNodeWithText("Set a screen lock PIN first to scramble the PIN pad.").assertExists()
        rule.onNodeWithText("Set PIN").performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals("android.settings.SECURITY_SETTINGS", started.action)
        // Beyond the action, the intent must carry this string under the settings fragment-args
        // key.
        assertEquals("unlock_set_or_change", started.getStringExtra(":settings:fragment_args_key"))
    }

    @Test
    fun withScreenLockOpensThePinScrambleSettings() {
        // Marked secure before launch, because the activity checks it as it starts.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        val action = "com.motorola.intent.action.PIN_SCRAMBLE_SETTINGS"
        val settings = ComponentName("com.android.settings", "com.android.settings.PinScramble")
        shadowOf(app.packageManager).addActivityIfNotPresent(settings)
        // The default category lets the implicit PIN scramble intent match this filter.
        shadowOf(app.packageManager).addIntentFilterForActivity(settings, IntentFilter(action).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        launch()
        rule.waitForIdle()
        // Waiting for idle first lets the activity act; the prompt's button must then never have
        // appeared.
        rule.onNodeWithText("Set PIN").assertDoesNotExist()
        assertEquals(action, shadowOf(app).nextStartedActivity.action)
    }
}
