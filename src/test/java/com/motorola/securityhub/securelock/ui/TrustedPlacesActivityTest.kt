package com.motorola.securityhub.securelock.ui

import android.content.ContentValues
import android.content.pm.PackageManager
import android.net.Uri
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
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

@RunWith(RobolectricTestRunner::class)
class TrustedPlacesActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = RuntimeEnvironment.getApplication()
    private val places = Uri.parse("content://com.motosecure.provider.trustedplacesprovider/trustedplaces")

    private fun insertPlace(name: String, latitude: Double) {
        val row = ContentValues()
        row.put("name", name)
        row.put("latitude", latitude)
        row.put("longitude", -87.6)
        row.put("radius", 150.0)
        app.contentResolver.insert(places, row)
    }

    private fun savedNames(): List<String> {
        val names = ArrayList<String>()
        app.contentResolver.query(places, arrayOf("name"), null, null, null)!!.use { while (it.moveToNext()) names.add(it.getString(0)) }
        return names
    }

    @Test
    fun listsThePlacesAndRemovesOne() {
        // Secure lock runs on a device with location.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_LOCATION, true)
        insertPlace("Home", 41.9)
        insertPlace("Office", 41.8)
        ActivityScenario.launch(TrustedPlacesActivity::class.java)
        // The view model reads the provider on the IO dispatcher.
        rule.waitUntil(5000) { rule.onAllNodesWithText("Office").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Home").assertIsDisplayed()
        rule.onNodeWithText("Office").assertIsDisplayed()
        rule.onNodeWithText("Add trusted place").assertIsDisplayed()
        // Two places are saved, so removing one deletes it at once (no turn-off dialog).
        rule.onAllNodesWithText("Remove")[0].performClick()
        assertEquals(listOf("Office"), savedNames())
        rule.waitUntil(5000) { rule.onAllNodesWithText("Home").fetchSemanticsNodes().isEmpty() }
    }
}
