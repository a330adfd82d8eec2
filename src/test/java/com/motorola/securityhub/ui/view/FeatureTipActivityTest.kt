package com.motorola.securityhub.ui.view

import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemProperties

/** J20: FeatureTipActivity draws FeatureTipsContent's tips of the feature it is given. */
@RunWith(RobolectricTestRunner::class)
class FeatureTipActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun launch(feature: String) = ActivityScenario.launch<FeatureTipActivity>(
        Intent(RuntimeEnvironment.getApplication(), FeatureTipActivity::class.java).putExtra("featureName", feature))

    @Test
    fun secureLockShowsAutoLockAndTwoFactorTips() {
        launch("SECURE_LOCK_FEATURE")
        rule.onNodeWithText("Auto lock").assertIsDisplayed()
        rule.onNodeWithText("Two-factor authentication").assertIsDisplayed()
    }

    @Test
    fun withoutAutoLockOnlyTheTwoFactorTipIsLeftAndScreenPrivacyHasItsOwn() {
        ShadowSystemProperties.override("ro.vendor.mot.security.auto_lock", "0")
        launch("SECURE_LOCK_FEATURE")
        rule.onNodeWithText("Auto lock").assertDoesNotExist()
        rule.onNodeWithText("Two-factor authentication").assertIsDisplayed()
        launch("SCREEN_PRIVACY_FEATURE")
        rule.onNodeWithText("Screen privacy").assertIsDisplayed()
    }
}
