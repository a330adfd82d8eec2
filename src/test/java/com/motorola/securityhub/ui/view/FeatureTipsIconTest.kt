package com.motorola.securityhub.ui.view

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescriptionExactly
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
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

/** J20: the tips icon of the secure-lock hub's top bar (ComposableContentLambda kind 0) opens FeatureTipActivity. */
@RunWith(RobolectricTestRunner::class)
class FeatureTipsIconTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun secureLockTopBarTipsIconOpensTheSecureLockTips() {
        ActivityScenario.launch(SecureLockActivity::class.java)
        rule.onNode(hasClickAction() and hasContentDescriptionExactly("") and hasAnySibling(hasTestTag("btn_back"))).performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(FeatureTipActivity::class.java.name, started.component?.className)
        assertEquals("SECURE_LOCK_FEATURE", started.getStringExtra("featureName"))
    }
}
