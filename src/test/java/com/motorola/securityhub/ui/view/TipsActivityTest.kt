/*
 * Robolectric tests that launch TipsActivity with ActivityScenario; an empty Compose rule finds
 * and clicks the on-screen content. Each test first registers activities for the two
 * permission-controller actions, so intents for them resolve. It then waits in awaitStates until
 * the view model's stateL holds a value, and only then looks for tip texts. The started intent is
 * read back from the shadow application. The second test also writes a Motorola secure setting
 * before launch and expects a screen-lock prompt whose button starts the view model's
 * lockScreenIntent.
 */
package com.motorola.securityhub.ui.view

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import com.motorola.android.provider.MotorolaSettings
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TipsActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Robolectric's application, used for the package manager, the content resolver and the record
     * of started activities.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** The device's permission controller, answering the privacy dashboard and permission manager actions. */
    private fun installPermissionController() {
        val pm = shadowOf(app.packageManager)
        // Each action is used twice: as the class-name suffix and as the filter action. For
        // REVIEW_PERMISSION_USAGE the class becomes
        // com.android.permissioncontroller.com.motorola.intent.action.REVIEW_PERMISSION_USAGE.
        for (action in listOf("com.motorola.intent.action.REVIEW_PERMISSION_USAGE", "com.motorola.intent.action.MANAGE_PERMISSIONS")) {
            val component = ComponentName("com.android.permissioncontroller", "com.android.permissioncontroller.$action")
            pm.addActivityIfNotPresent(component)
            // Implicit startActivity intents carry the default category, so a filter without it
            // would not match them.
            pm.addIntentFilterForActivity(component, IntentFilter(action).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
    }

    /**
     * Polls for up to 10,000 ms. Each poll reads stateL on the main thread through onActivity and
     * stops once it is non-null. If it stays null, waitUntil throws and the test fails.
     */
    private fun awaitStates(scenario: ActivityScenario<TipsActivity>) = rule.waitUntil(10_000) {
        // A local flag is needed because onActivity gives back no value: the block sets it and the
        // poll reads it after the block has run.
        var loaded = false
        scenario.onActivity { loaded = it.getViewModel().stateL.value != null }
        loaded
    }

    @Test
    fun showsAvailableTipsAndTapOpensTheTipTarget() {
        installPermissionController()
        val scenario = ActivityScenario.launch(TipsActivity::class.java)
        // The feature states (lock screen security among them) load off the main thread.
        awaitStates(scenario)
        rule.onNodeWithText("Security tips").assertIsDisplayed()
        // Scrolls first because assertIsDisplayed fails for a node outside the visible area, and
        // these tips may sit below it.
        rule.onNodeWithText("Permission manager").performScrollTo().assertIsDisplayed()
        rule.onNodeWithText("Privacy dashboard").performScrollTo().assertIsDisplayed()
        rule.onNodeWithText("Privacy dashboard").performClick()
        rule.waitForIdle()
        val started = shadowOf(app).nextStartedActivity
        // The tap must start the privacy dashboard action that installPermissionController made
        // resolvable.
        assertEquals("com.motorola.intent.action.REVIEW_PERMISSION_USAGE", started.action)
    }

    @Test
    fun withoutScreenLockATipAsksForOneWhoseSettingsButtonOpensTheLockSettings() {
        installPermissionController()
        // Written before launch, so the states loaded during awaitStates read this value.
        MotorolaSettings.Secure.putInt(app.contentResolver, "network_security_settings", 0)
        val scenario = ActivityScenario.launch(TipsActivity::class.java)
        awaitStates(scenario)
        // In this case, tapping the dashboard tip brings up the screen-lock prompt checked on the
        // next line.
        rule.onNodeWithText("Privacy dashboard").performScrollTo().performClick()
        rule.onNodeWithText("Set up a screen lock").assertIsDisplayed()
        rule.onNodeWithText("Go to settings").performClick()
        rule.waitForIdle()
        var expected: String? = null
        // The expected action is read from the view model's lockScreenIntent rather than written
        // out, so the test follows whatever intent the view model builds.
        scenario.onActivity { expected = it.getViewModel().lockScreenIntent.action }
        assertEquals(expected, shadowOf(app).nextStartedActivity.action)
        // After the settings button is used, the prompt must be gone.
        rule.onNodeWithText("Set up a screen lock").assertDoesNotExist()
    }
}
