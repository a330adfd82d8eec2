/*
 * Drives the Compose clear-data prompt of ManageSpaceActivity under Robolectric through its two
 * buttons. prefs reads the device-protected preference file that the activity resets, and cleared
 * asks the shadow ActivityManager whether the app's user data was cleared. Delete must clear the
 * data, drop the lock flag and finish the activity; Cancel must finish without clearing.
 */
package com.motorola.securityhub

import android.app.ActivityManager
import android.content.Context
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ManageSpaceActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<ManageSpaceActivity>()

    private fun prefs() = rule.activity.createDeviceProtectedStorageContext()
        .getSharedPreferences("app_prefs_file", Context.MODE_PRIVATE)

    private fun cleared() =
        shadowOf(rule.activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).isApplicationUserDataCleared

    @Test
    fun deleteUnlocksClearsDataAndFinishes() {
        rule.onNodeWithText("Clear app data?").assertIsDisplayed()
        // commit writes synchronously, so the flag is stored before the click. The later read
        // defaults to true, so the check passes only if the activity wrote false or removed the
        // key.
        prefs().edit().putBoolean("isAppLocked", true).commit()
        rule.onNodeWithText("Delete").performClick()
        rule.waitForIdle()
        assertTrue(cleared())
        assertFalse(prefs().getBoolean("isAppLocked", true))
        assertTrue(rule.activity.isFinishing)
    }

    @Test
    fun cancelFinishesWithoutClearing() {
        rule.onNodeWithText("Cancel").performClick()
        rule.waitForIdle()
        assertFalse(cleared())
        assertTrue(rule.activity.isFinishing)
    }
}
