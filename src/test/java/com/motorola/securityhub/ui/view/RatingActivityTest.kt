/*
 * Robolectric UI tests that launch RatingActivity through a Compose rule, click one of its buttons
 * and then check three outcomes: what the activity wrote to its own preference file, which
 * activity it started, and that it is finishing. The first test registers no store activity. The
 * second registers an activity for market: links in the shadow package manager before clicking.
 * Every preference read goes through prefs(), so the assertions see the values the activity
 * committed.
 */
package com.motorola.securityhub.ui.view

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RatingActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<RatingActivity>()

    /**
     * Opens RatingActivity.PREFS in private mode from the activity the rule launched. Each call
     * reads the values as they stand at that moment.
     */
    private fun prefs() = rule.activity.getSharedPreferences(RatingActivity.PREFS, Context.MODE_PRIVATE)

    /** Without the Play Store app the in-app review request fails: the card is answered unrated and the screen closes. */
    @Test
    fun rateNowWithoutPlayStoreTakesTheFailurePath() {
        rule.onNodeWithText("Enjoying Security?").assertIsDisplayed()
        rule.onNodeWithText("Rate now").performClick()
        rule.waitForIdle()
        // Runs whatever is still queued on the main looper, so work posted there after the click
        // has run before the preferences and the finishing state are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(prefs().getBoolean(RatingActivity.KEY_RATING_DISMISSED, false))
        // The default here is true, so this passes only if the activity stored false explicitly; a
        // missing key would fail it.
        assertFalse(prefs().getBoolean("pref_rating_given", true))
        assertTrue(rule.activity.isFinishing)
    }

    /** "Rate on Google Play" answers the card as rated and opens this app's store page. */
    @Test
    fun rateOnGooglePlayOpensTheStorePage() {
        // Registers an activity in the store's package with an ACTION_VIEW filter for the market
        // scheme. The filter has the default category, so an implicit market: intent resolves in
        // Robolectric's package manager.
        val store = ComponentName("com.android.vending", "com.google.android.finsky.activities.MainActivity")
        val pm = shadowOf(rule.activity.packageManager)
        pm.addActivityIfNotPresent(store)
        pm.addIntentFilterForActivity(store, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("market")
        })
        rule.onNodeWithText("Rate on Google Play").performClick()
        rule.waitForIdle()
        // The default false means only a stored true passes.
        assertTrue(prefs().getBoolean("pref_rating_given", false))
        // nextStartedActivity takes the oldest intent the shadow application recorded since
        // launch, which here must be the store intent.
        val started = shadowOf(rule.activity.application).nextStartedActivity
        // The id in the link is the app's package name, com.motorola.securityhub.
        assertEquals("market://details?id=com.motorola.securityhub", started.dataString)
        assertTrue(rule.activity.isFinishing)
    }
}
