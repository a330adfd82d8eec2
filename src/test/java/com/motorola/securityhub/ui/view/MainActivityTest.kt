/*
 * Tests MainActivity's category list and what its items start when tapped, reading the started
 * intent from the shadow application. installSettings and installPinScramble register Settings
 * activities for an action so that the package manager resolves it. scrollTo brings an item into
 * view through the single scrollable node. Each test launches the activity, taps one item, and
 * checks either the component started or, for PIN pad scramble without a screen lock, the message
 * shown and that nothing started.
 */
package com.motorola.securityhub.ui.view

import android.content.ComponentName
import android.content.IntentFilter
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import com.motorola.motoaccount.ui.WebAuthActivity
import com.motorola.securityhub.securelock.ui.SecureLockActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = RuntimeEnvironment.getApplication()

    /** The device's Settings app, which answers the security-settings action the feature items resolve. */
    private fun installSettings() {
        val settings = ComponentName("com.android.settings", "com.android.settings.SecuritySettings")
        val pm = shadowOf(app.packageManager)
        // The activity is added only if absent, then given a filter with the default category,
        // which an implicit activity intent needs in order to resolve.
        pm.addActivityIfNotPresent(settings)
        pm.addIntentFilterForActivity(settings, IntentFilter("android.settings.SECURITY_SETTINGS").apply { addCategory("android.intent.category.DEFAULT") })
    }

    /** The PIN pad scramble settings screen, so that its card is enabled. */
    private fun installPinScramble() {
        val settings = ComponentName("com.android.settings", "com.android.settings.PinScrambleSettings")
        val pm = shadowOf(app.packageManager)
        pm.addActivityIfNotPresent(settings)
        pm.addIntentFilterForActivity(settings, IntentFilter("com.motorola.intent.action.PIN_SCRAMBLE_SETTINGS").apply { addCategory("android.intent.category.DEFAULT") })
    }

    private fun launch() = ActivityScenario.launch(MainActivity::class.java)

    /**
     * Expects exactly one scrollable node, and scrolls it until a node with the text is shown.
     */
    private fun scrollTo(text: String) = rule.onNode(hasScrollAction()).performScrollToNode(hasText(text))

    @Test
    fun showsTheFiveCategories() {
        launch()
        // Each category is scrolled to before the display check, since later ones may start off
        // screen.
        for (category in listOf("Data security", "Lock screen", "Network", "Privacy", "Safety & emergency")) {
            scrollTo(category)
            rule.onNodeWithText(category).assertIsDisplayed()
        }
    }

    @Test
    fun avatarSignedOutStartsTheSignIn() {
        launch()
        // No account is set up, so the test relies on the signed-out state; the avatar is matched
        // by its content description.
        rule.onNodeWithContentDescription("Moto account").performClick()
        rule.waitForIdle()
        assertEquals(WebAuthActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun autoLockItemOpensSecureLock() {
        // Settings is installed before launch, and the Auto lock item is expected to open
        // SecureLockActivity in this app.
        installSettings()
        launch()
        scrollTo("Auto lock")
        rule.onNodeWithText("Auto lock").performClick()
        rule.waitForIdle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(SecureLockActivity::class.java.name, started.component?.className)
    }

    @Test
    fun appLockItemStartsTheAppLockerIntent() {
        launch()
        // App lock is tapped without scrolling, and the started component is checked by its class
        // name in another package.
        rule.onNodeWithText("App lock").performClick()
        rule.waitForIdle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals("com.motorola.motosecurecore.activity.AppLockerActivity", started.component?.className)
    }

    @Test
    fun pinScrambleWithoutScreenLockAsksForOneFirst() {
        // The scramble screen is registered, but no screen lock is set, so the tap must show the
        // message instead of starting a screen.
        installPinScramble()
        launch()
        scrollTo("PIN pad scramble")
        rule.onNodeWithText("PIN pad scramble").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("Set a screen lock PIN first to scramble the PIN pad.").assertIsDisplayed()
        // Null means the tap started no activity.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
