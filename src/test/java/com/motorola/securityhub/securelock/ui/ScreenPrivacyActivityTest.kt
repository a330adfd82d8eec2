/*
 * Checks under Robolectric that ScreenPrivacyActivity shows the value stored in the
 * secure_locked_state system setting. The empty Compose rule attaches to whatever composition the
 * launched activity starts, and the test asserts on the text it shows.
 */
package com.motorola.securityhub.securelock.ui

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import com.motorola.android.provider.MotorolaSettings
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScreenPrivacyActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun showsTheStoredScreenPrivacyState() {
        // The value is written before launch, so the screen reads 1 on its first composition.
        MotorolaSettings.System.putInt(RuntimeEnvironment.getApplication().contentResolver, "secure_locked_state", 1)
        ActivityScenario.launch(ScreenPrivacyActivity::class.java)
        rule.onNodeWithText("Screen privacy is on").assertIsDisplayed()
        // Without a screen lock the screen asks for one.
        rule.onNodeWithText("Set a PIN, pattern or password for your phone before you turn this on.").assertIsDisplayed()
    }
}
