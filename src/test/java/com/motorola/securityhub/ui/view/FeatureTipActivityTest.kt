/*
 * Checks that the secure lock hub's top bar starts FeatureTipActivity with the feature name, and
 * which tips each feature name shows. The tests that only draw tips start FeatureTipActivity
 * directly with the featureName extra. One test overrides the auto lock system property, and then
 * expects the auto lock tip to be missing and the two-factor tip to remain.
 */
package com.motorola.securityhub.ui.view

import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescriptionExactly
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.motorola.securityhub.securelock.ui.SecureLockActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemProperties

/** The secure-lock hub's tips icon opens FeatureTipActivity, which draws FeatureTipsContent's tips of the feature it is given. */
@RunWith(RobolectricTestRunner::class)
class FeatureTipActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Builds the intent by hand with the same featureName key that the first test reads from the
     * hub's intent.
     */
    private fun launch(feature: String) = ActivityScenario.launch<FeatureTipActivity>(
        Intent(RuntimeEnvironment.getApplication(), FeatureTipActivity::class.java).putExtra("featureName", feature))

    @Test
    fun secureLockTopBarTipsIconOpensTheSecureLockTips() {
        ActivityScenario.launch(SecureLockActivity::class.java)
        // The tips icon is matched as the clickable node with an empty content description that
        // sits beside the node tagged btn_back.
        rule.onNode(hasClickAction() and hasContentDescriptionExactly("") and hasAnySibling(hasTestTag("btn_back"))).performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(FeatureTipActivity::class.java.name, started.component?.className)
        assertEquals("SECURE_LOCK_FEATURE", started.getStringExtra("featureName"))
    }

    @Test
    fun secureLockShowsAutoLockAndTwoFactorTips() {
        launch("SECURE_LOCK_FEATURE")
        rule.onNodeWithText("Auto lock").assertIsDisplayed()
        rule.onNodeWithText("Two-factor authentication").assertIsDisplayed()
    }

    @Test
    fun withoutAutoLockOnlyTheTwoFactorTipIsLeftAndScreenPrivacyHasItsOwn() {
        // The property is overridden before launch. The test then expects 0 to hide the Auto lock
        // tip.
        ShadowSystemProperties.override("ro.vendor.mot.security.auto_lock", "0")
        launch("SECURE_LOCK_FEATURE")
        rule.onNodeWithText("Auto lock").assertDoesNotExist()
        rule.onNodeWithText("Two-factor authentication").assertIsDisplayed()
        // A second activity is launched in the same test, and the Screen privacy text is expected
        // from it.
        launch("SCREEN_PRIVACY_FEATURE")
        rule.onNodeWithText("Screen privacy").assertIsDisplayed()
    }
}
