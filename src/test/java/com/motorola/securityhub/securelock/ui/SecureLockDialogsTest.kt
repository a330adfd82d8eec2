/*
 * Tests the two dialog activities that choose their text and their action from the integer
 * extra_type. For AutoLockTurnOffActivity, type 0 asks about auto lock alone, 1 about two-factor
 * authentication alone and 2 about both. The tests seed both flags as on, tap a button, and check
 * which device-protected preferences and which two_factor_authentication system value were
 * cleared. For TwoFASetupDialogActivity, type 0 leads to SecureLockActivity and type 1 only closes
 * the dialog. Each test keeps the activity so that it can check isFinishing after the tap.
 */
package com.motorola.securityhub.securelock.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.motorola.android.provider.MotorolaSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** AutoLockTurnOffActivity and TwoFASetupDialogActivity started with extra_type. */
@RunWith(RobolectricTestRunner::class)
class SecureLockDialogsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = RuntimeEnvironment.getApplication()

    private fun prefs() = app.createDeviceProtectedStorageContext().getSharedPreferences("app_prefs_file", Context.MODE_PRIVATE)

    /**
     * Returns -1 when the setting was never written, so a 0 after a test means off was written
     * explicitly, not that the value is absent.
     */
    private fun twoFa() = MotorolaSettings.System.getInt(app.contentResolver, "two_factor_authentication", -1)

    /** Starts the activity with extra_type and returns it, so that isFinishing can be read after a click. */
    private fun <T : Activity> launch(cls: Class<T>, type: Int): Activity {
        lateinit var activity: Activity
        // Under Robolectric, onActivity runs its block before launch returns, so the lateinit is
        // set by the time it is returned.
        ActivityScenario.launch<T>(Intent(app, cls).putExtra("extra_type", type)).onActivity { activity = it }
        return activity
    }

    private fun enableBoth() {
        // commit writes synchronously, so the activity that launches next reads both flags as
        // true.
        prefs().edit().putBoolean("isSecureLockOn", true).putBoolean("isTwoFaLockOn", true).commit()
        MotorolaSettings.System.putInt(app.contentResolver, "two_factor_authentication", 1)
    }

    @Test
    fun turnOffBothWritesPrefsAnd2faSettingAndFinishes() {
        enableBoth()
        // Type 2 turns off both: both flags go false and the system value becomes 0.
        val activity = launch(AutoLockTurnOffActivity::class.java, 2)
        rule.onNodeWithText("Turn off auto lock and two-factor authentication?").assertIsDisplayed()
        rule.onNodeWithText("Turn off now").performClick()
        rule.waitForIdle()
        assertFalse(prefs().getBoolean("isSecureLockOn", true))
        assertFalse(prefs().getBoolean("isTwoFaLockOn", true))
        assertEquals(0, twoFa())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun turnOff2faOnlyLeavesAutoLockOn() {
        enableBoth()
        // Type 1 clears only isTwoFaLockOn and the system value, and isSecureLockOn stays true.
        launch(AutoLockTurnOffActivity::class.java, 1)
        rule.onNodeWithText("Turn off two-factor authentication?").assertIsDisplayed()
        rule.onNodeWithText("Turn off now").performClick()
        rule.waitForIdle()
        assertTrue(prefs().getBoolean("isSecureLockOn", false))
        assertFalse(prefs().getBoolean("isTwoFaLockOn", true))
        assertEquals(0, twoFa())
    }

    @Test
    fun notNowLeavesEverythingOnAndFinishes() {
        enableBoth()
        val activity = launch(AutoLockTurnOffActivity::class.java, 0)
        rule.onNodeWithText("Turn off auto lock?").assertIsDisplayed()
        // Not now writes nothing. The default given to getBoolean is false, so a true result means
        // the seeded value survived, and the system value stays 1.
        rule.onNodeWithText("Not now").performClick()
        rule.waitForIdle()
        assertTrue(prefs().getBoolean("isSecureLockOn", false))
        assertEquals(1, twoFa())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun setupDialogGoesToSecureLockSettingsAndFinishes() {
        // No preferences are seeded. Type 0 shows the setup prompt.
        val activity = launch(TwoFASetupDialogActivity::class.java, 0)
        rule.onNodeWithText("Set up two-factor authentication").assertIsDisplayed()
        rule.onNodeWithText("Go to settings").performClick()
        rule.waitForIdle()
        // nextStartedActivity takes the oldest intent from the started queue, so this checks the
        // first activity started after the tap.
        assertEquals(SecureLockActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun activatedDialogOkOnlyFinishes() {
        val activity = launch(TwoFASetupDialogActivity::class.java, 1)
        rule.onNodeWithText("Two-factor authentication is on").assertIsDisplayed()
        rule.onNodeWithText("OK").performClick()
        rule.waitForIdle()
        // Null means the OK tap started no activity.
        assertEquals(null, shadowOf(app).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }
}
